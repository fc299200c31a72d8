/*
 * Renders vote topics as list rows whose look depends on whether the topic has expired relative to
 * the server time held in VoteChildFragment. A running topic previews up to three option names
 * and, when voting is allowed, shows the voting block. In every other case a result link is shown
 * instead. Taps on the voting block or the bt button open the vote details screen, and taps on the
 * result link open the result screen; each passes the topic id as a string and its participant
 * count.
 */
package com.fensafen.mingshang.adapter.news;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.news.VoteThemeListBean;
import com.fensafen.mingshang.ui.chat.news.NewsVoteDetailsActivity;
import com.fensafen.mingshang.ui.chat.news.NewsVoteResultActivity;
import com.fensafen.mingshang.ui.chat.news.VoteChildFragment;
import com.fensafen.mingshang.utils.CommonUtils;

import java.math.BigInteger;
import java.text.ParseException;
import java.util.List;

public class NewsVoteListAdapter extends BaseQuickAdapter<VoteThemeListBean, BaseViewHolder> {

    /**
     * Recomputed on every bind, so it only reflects the row bound last.
     */
    private boolean isRunning;
    private Context context;

    public NewsVoteListAdapter(List<VoteThemeListBean> data, Context context) {
        super(R.layout.item_news_vote_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteThemeListBean item) {
        // The divider is visible only on the first row and gone on all later rows.
        helper.setGone(R.id.divider,helper.getLayoutPosition() == 0);
        Glide.with(context).load(item.getImgUrl()).apply(new RequestOptions().placeholder(R.drawable.icon_default_100x100).dontAnimate()).into((ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_title,item.getTitle());//标题
        int countSum = item.getCountSum();//参与人数
        // The "%" in the string resource is replaced by the count; for example, a count of 12 puts
        // "12" in its place.
        helper.setText(R.id.tv_count, mContext.getResources().getString(R.string.have_people_join).replace("%",""+countSum));//参与人数
        String expireDate = item.getExpireDate();//截止时间
        try {
            // Both dates go through CommonUtils.dateToStampHms and BigInteger. The topic is
            // running only when the expiry stamp minus the server stamp is above zero: an expiry
            // of 1000 against a server time of 900 gives 100 and counts as running, while equal
            // stamps give 0 and count as ended.
            isRunning = new BigInteger(CommonUtils.dateToStampHms(expireDate)).subtract(new BigInteger(CommonUtils.dateToStampHms(VoteChildFragment.serverTime))).longValue()>0;
            if (isRunning) {//投票正在进行中
                helper.setImageResource(R.id.iv_state,R.drawable.icon_vote_ing);
                // With one or two options the third label is hidden, and the second label is
                // blanked when only one option exists. With three or more, the first three names
                // are shown. With none, the last branch hides the voting block.
                if (item.getOptionList().size()<3 && item.getOptionList().size()>0){
                    helper.setVisible(R.id.tv_3,false);
                    helper.setText(R.id.tv_1,item.getOptionList().get(0).getOptionName());
                    helper.setText(R.id.tv_2,item.getOptionList().size()>1 ? item.getOptionList().get(1).getOptionName() : "");
                }else if (item.getOptionList().size()>=3) {
                    helper.setText(R.id.tv_1,item.getOptionList().get(0).getOptionName());
                    helper.setText(R.id.tv_2,item.getOptionList().get(1).getOptionName());
                    helper.setText(R.id.tv_3,item.getOptionList().get(2).getOptionName());
                }else {
                    helper.setGone(R.id.ll_vote,false);
                }
                helper.setText(R.id.tv_result,R.string.voted_see_result);
            } else {
                helper.setImageResource(R.id.iv_state,R.drawable.icon_vote_end);
                helper.setText(R.id.tv_result,mContext.getResources().getString(R.string.vote_end_result));//结束查看结果
            }
            // These two calls set the final visibility. The voting block appears only for a
            // running topic that allows voting, and the result link appears in every other case,
            // so exactly one of the two is shown.
            helper.setGone(R.id.ll_vote,isRunning && item.isIsAllowVote());//是否允许投票
            helper.setGone(R.id.tv_result,!(isRunning && item.isIsAllowVote()));//已投票，显示查看结果
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.getView(R.id.tv_result).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,NewsVoteResultActivity.class).putExtra("id", item.getId()+"")
                        .putExtra("count",item.getCountSum()));
            }
        });
        helper.getView(R.id.ll_vote).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,NewsVoteDetailsActivity.class)
                        .putExtra("id", item.getId()+"")
                        .putExtra("count",item.getCountSum()));
            }
        });
        helper.getView(R.id.bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,NewsVoteDetailsActivity.class)
                        .putExtra("id", item.getId()+"")
                        .putExtra("count",item.getCountSum()));
            }
        });
    }
}
