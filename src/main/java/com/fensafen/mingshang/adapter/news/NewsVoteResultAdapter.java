/*
 * Shows each vote option's name, vote count and a progress bar for its share of all votes. The
 * total is re-summed across the whole option list on every bind.
 */
package com.fensafen.mingshang.adapter.news;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.news.NewsVoteResultBean;

import java.util.List;

public class NewsVoteResultAdapter extends BaseQuickAdapter<NewsVoteResultBean.OptionListBean,BaseViewHolder> {
   private int count;
   private List<NewsVoteResultBean.OptionListBean> list;

    public NewsVoteResultAdapter(List<NewsVoteResultBean.OptionListBean> data) {
        super(R.layout.item_vote_result,data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsVoteResultBean.OptionListBean item) {
        helper.setText(R.id.tv,item.getOptionName());
        helper.setText(R.id.tv_count,item.getVoteNum()+mContext.getString(R.string.tickets));
        count = 0;
        for (int i=0;i<list.size();i++){
            count += list.get(i).getVoteNum();
        }
        // A total of zero gives an empty bar instead of dividing by zero. Otherwise integer
        // division rounds down; for example, 1 vote of 3 gives 33.
        if (count == 0){
            helper.setProgress(R.id.pb,0);
        }else {
            helper.setProgress(R.id.pb,item.getVoteNum()*100/count);
        }
    }
}
