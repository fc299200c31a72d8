/*
 * Lists the options of a vote as checkboxes and keeps at most one selected. It does this by
 * toggling the beans' selected flags and then rebinding every row.
 */
package com.fensafen.mingshang.adapter.news;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.news.NewsVoteResultBean;

import java.util.List;

public class NewsVoteDetailsAdapter extends BaseQuickAdapter<NewsVoteResultBean.OptionListBean,BaseViewHolder> {
   private List<NewsVoteResultBean.OptionListBean> list;
   private boolean isSingleChoice;//单选

    public NewsVoteDetailsAdapter(List<NewsVoteResultBean.OptionListBean> data) {
        super(R.layout.item_vote_details,data);
        this.list = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewsVoteResultBean.OptionListBean item) {
        helper.setText(R.id.cb,item.getOptionName());
        helper.getView(R.id.cb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a checked option unchecks it and leaves none selected. Tapping an
                // unchecked one checks it and clears all other entries; for example, with option 1
                // selected, tapping option 3 leaves only option 3 set.
                if (item.isSelected()){
                    item.setSelected(false);
                }else {
                    item.setSelected(true);
                    for (int i = 0; i < list.size(); i++) {//只有点击的变为被选中，其余全是未选中
                        if (i != helper.getLayoutPosition()){
                            list.get(i).setSelected(false);
                        }
                    }
                }
                // A full refresh is needed because other rows' flags may have changed too. Each
                // rebind then copies its flag into its checkbox at the end of convert.
                notifyDataSetChanged();
            }
        });
        helper.setChecked(R.id.cb,item.isSelected());
    }
}
