/*
 * Shows the outcome of a vote theme. The id extra drives a getVoteTheme request whose option list
 * fills the list shared with NewsVoteResultAdapter. The options' vote counts are summed to give
 * the participant total. The theme's expiry is compared with the server time carried in the
 * response to choose between the in-progress icon and the ended icon.
 */
package com.fensafen.mingshang.ui.chat.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.news.NewsVoteResultAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.news.NewsVoteResultBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;

import java.math.BigInteger;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 投票结果界面
 */
public class NewsVoteResultActivity extends BaseActivity {

    private ImageView ivLogo, ivState;
    private TextView tvTitle, tvType, tvCount, tvDeadline;
    private RecyclerView rv;

    /**
     * Shared with the adapter, so the response is appended into it rather than replacing the
     * reference.
     */
    private List<NewsVoteResultBean.OptionListBean> list;
    private NewsVoteResultAdapter resultAdapter;

    private String voteId;
    private long voteThemeRD;

    /**
     * True while the expiry stamp is still later than the server time; it stays false when either
     * date fails to parse.
     */
    private boolean isRunning;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        voteId = getIntent().getStringExtra("id");
        ivLogo = (ImageView) findViewById(R.id.iv_logo);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvCount = (TextView) findViewById(R.id.tv_count);
        ivState = (ImageView) findViewById(R.id.iv_state);
        tvDeadline = (TextView) findViewById(R.id.tv_deadline);
        rv = (RecyclerView) findViewById(R.id.rv);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获取数据源
        list = new ArrayList<>();

        //设置适配器
        resultAdapter = new NewsVoteResultAdapter(list);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(resultAdapter);

        //请求数据
        SPUtils.fetchUserString(this, "UserId");
        SPUtils.fetchUserString(this, "TOKEN");
        NewsSubscribe.getVoteTheme(voteId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<NewsVoteResultBean>() {
            @Override
            public void onSuccess(NewsVoteResultBean bean, BaseResponse baseResponse) {
                Glide.with(NewsVoteResultActivity.this).load(bean.getImgUrl()).apply(new RequestOptions().placeholder(R.drawable.icon_default_100x100).dontAnimate()).into(ivLogo);
                tvTitle.setText(bean.getTitle());
                // The total is the sum of getVoteNum over all options, so options with 4 and 6
                // votes show 10; this also writes the count text that the count extra sets below.
                int count = 0;
                for (int i = 0; i < bean.getOptionList().size(); i++) {
                    count += bean.getOptionList().get(i).getVoteNum();
                }
                tvCount.setText(getString(R.string.have_people_join).replace("%", "" + count));
                tvDeadline.setText(bean.getExpireDate());

                String expireDate = bean.getExpireDate();
                try {
                    // Both dates become stamps held as decimal strings, and BigInteger parses them
                    // so the difference is taken on whole numbers. An expiry of 5000 minus a
                    // server time of 3000 gives 2000, which is positive, so the vote shows as
                    // running.
                    String startDate = CommonUtils.dateToStampHms(expireDate);
                    String endDate = CommonUtils.dateToStampHms(baseResponse.getServerTime());
                    long timeDifference = new BigInteger(startDate).subtract(new BigInteger(endDate)).longValue();
                    isRunning = timeDifference > 0;

                    if (isRunning) ivState.setImageResource(R.drawable.icon_vote_ing);
                    else ivState.setImageResource(R.drawable.icon_vote_end);

                } catch (ParseException e) {
                    // On a parse failure the state icon keeps whatever the layout gives it and
                    // isRunning is not updated, but the options below are still listed.
                    e.printStackTrace();
                }

                list.addAll(bean.getOptionList());
                resultAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));

        // Sets the count from the extra; onSuccess also writes the count, and whichever runs last
        // is the value that stays visible.
        tvCount.setText(getString(R.string.have_people_join).replace("%", "" + getIntent().getIntExtra("count", 0)));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_news_vote_result;
    }
}
