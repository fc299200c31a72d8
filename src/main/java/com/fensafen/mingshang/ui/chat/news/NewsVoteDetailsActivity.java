/*
 * Shows one vote theme so the user can take part in it. The id extra drives a getVoteTheme
 * request, and the options it returns fill the list shared with NewsVoteDetailsAdapter. The vote
 * button sends the chosen option back with userVote. When the server reports that voting is not
 * allowed, or once a vote succeeds, the screen opens NewsVoteResultActivity with the same id. The
 * theme's classId is kept from the load so that the success path can post an UpdateVoteEvent for
 * that class.
 */
package com.fensafen.mingshang.ui.chat.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.news.NewsVoteDetailsAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.news.NewsVoteResultBean;
import com.fensafen.mingshang.event.UpdateVoteEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户参与一条投票的时候展示的Activity
 */
public class NewsVoteDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivLogo, ivState;
    private TextView tvTitle, tvType, tvCount, tvDeadline;
    private RecyclerView rv;
    private Button btVote;

    /**
     * The adapter holds this same list instance, so the response is appended into it and
     * notifyDataSetChanged redraws it; assigning a new list here would leave the adapter showing
     * the old one.
     */
    private List<NewsVoteResultBean.OptionListBean> list;
    private NewsVoteDetailsAdapter detailsAdapter;

    private String voteId, userId, token;
    private long voteThemeRD;

    /**
     * Set in onSuccess before the options are added, so any vote that gets past the selection
     * check already carries the loaded class.
     */
    private int classId;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvCount = (TextView) findViewById(R.id.tv_count);
        ivState = (ImageView) findViewById(R.id.iv_state);
        rv = (RecyclerView) findViewById(R.id.rv);
        tvDeadline = (TextView) findViewById(R.id.tv_deadline);
        btVote = (Button) findViewById(R.id.bt_vote);
        ivLogo = (ImageView) findViewById(R.id.iv_logo);


        btVote.setOnClickListener(this);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取数据源
        list = new ArrayList<>();
        // The vote theme id from the launching Intent, reused for the vote request and passed on
        // as the id extra to the result screen.
        voteId = getIntent().getStringExtra("id");

        //设置适配器
        detailsAdapter = new NewsVoteDetailsAdapter(list);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(detailsAdapter);

        //请求数据
        voteThemeRD = (long) (Math.random() * 10000);
        userId = SPUtils.fetchUserString(this, "UserId");
        token = SPUtils.fetchUserString(this, "TOKEN");
        NewsSubscribe.getVoteTheme(voteId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<NewsVoteResultBean>() {
            @Override
            public void onSuccess(NewsVoteResultBean bean, BaseResponse baseResponse) {
                classId = bean.getClassId();
                Glide.with(NewsVoteDetailsActivity.this).load(bean.getImgUrl()).apply(new RequestOptions().placeholder(R.drawable.icon_default_100x100).dontAnimate()).into(ivLogo);
                tvTitle.setText(bean.getTitle());
                tvDeadline.setText(bean.getExpireDate());

                list.addAll(bean.getOptionList());
                detailsAdapter.notifyDataSetChanged();

                // A theme that no longer accepts votes goes straight to the result view; the list
                // has already been filled, but this screen finishes at once.
                if (!bean.isIsAllowVote()) {
                    startActivity(new Intent(NewsVoteDetailsActivity.this, NewsVoteResultActivity.class).putExtra("id", voteId));
                    finish();
                }
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));

        // The % placeholder in have_people_join is replaced by the count extra, which defaults to
        // 0 when the caller sent none; a count of 12 turns "%" into "12".
        tvCount.setText(getString(R.string.have_people_join).replace("%", "" + getIntent().getIntExtra("count", 0)));
    }

    @Override
    public void onClick(View view) {
        // Only one id is sent: each selected option overwrites optionIds, so with options 3 and 7
        // selected the string ends as "7". An empty string means nothing was selected, and that
        // includes the case where the list has not loaded yet.
        String optionIds = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                optionIds = "" + list.get(i).getId();
            }
        }
        if (optionIds.isEmpty()) {
            ToastUtils.showShort(getString(R.string.please_choose_min_one_tip));
            return;
        }

        NewsSubscribe.userVote(voteId, optionIds, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse baseResponse) {
                ToastUtils.showShort(R.string.Submit_success);
                // Finishing before startActivity still launches the result screen; the event then
                // lets listeners refresh the vote's class.
                finish();
                startActivity(new Intent(NewsVoteDetailsActivity.this, NewsVoteResultActivity.class).putExtra("id", voteId));
                EventBus.getDefault().post(new UpdateVoteEvent(classId));
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_news_vote_details;
    }
}
