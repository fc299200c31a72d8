/*
 * Binds friends to selectable item_select_contacts rows and keeps three caller-owned lists (ids,
 * head URLs and names) and a title-bar confirm button in step with the selection. A row click
 * toggles the item's selected flag, clearing all others first under the single-choice flags, then
 * asks the hosting SelectContactsActivity to refresh. Each bind clears the three lists and
 * rebuilds them from the whole of mData, so they match the current selection once any row is
 * bound.
 */
package com.fensafen.mingshang.adapter.msg;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.FriendListBean;
import com.fensafen.mingshang.ui.chat.SelectContactsActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SelectContactsAdapter extends BaseQuickAdapter<FriendListBean, BaseViewHolder> {

    /**
     * Owned by the caller and rewritten on every bind; ids holds user ids as strings, in the same
     * order as headUrls and names.
     */
    private List<String> ids;
    private List<String> headUrls;

    private List<String> names;

    private TextView tvTitleRight;

    public SelectContactsAdapter(@Nullable List<FriendListBean> data, List<String> ids, List<String> headUrls, List<String> names, TextView tvTitleRight) {
        super(R.layout.item_select_contacts, data);
        this.ids = ids;
        this.headUrls = headUrls;
        this.names = names;
        this.tvTitleRight = tvTitleRight;
    }

    @Override
    protected void convert(final BaseViewHolder helper, FriendListBean item) {
        GlideUtil.displayEspImage(item.getHeadUrl(),
                (CircleImageView)helper.getView(R.id.iv_avatar),
                R.drawable.pic_touxiang_normal);
        helper.setText(R.id.tv_name, item.getNickName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof SelectContactsActivity) {
                    // For flags 4 to 8, selection is single-choice. Clicking an already selected
                    // row first clears it and the toggle then selects it again, so a chosen row
                    // stays chosen.
                    if (((SelectContactsActivity) mContext).flag == 4 ||
                            ((SelectContactsActivity) mContext).flag == 5 ||
                            ((SelectContactsActivity) mContext).flag == 6 ||
                            ((SelectContactsActivity) mContext).flag == 7||
                            ((SelectContactsActivity) mContext).flag == 8
                    ){
                        for (int i = 0; i < mData.size(); i++) {
                                mData.get(i).setSelected(false);
                        }
                    }
                }
                // The context must be a SelectContactsActivity, since its notifyDataSetChanged is
                // called through a cast outside the instanceof check.
                mData.get(helper.getLayoutPosition()).setSelected(!mData.get(helper.getLayoutPosition()).isSelected());
                ((SelectContactsActivity)mContext).notifyDataSetChanged();
            }
        });

        CheckBox checkBox = (CheckBox) helper.getView(R.id.cb);
        checkBox.setChecked(mData.get(helper.getLayoutPosition()).isSelected());
        headUrls.clear();
        ids.clear();
        names.clear();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelected()) {
                ids.add(mData.get(i).getUserId()+"");
                headUrls.add(mData.get(i).getHeadUrl());
                names.add(mData.get(i).getNickName());
            }
        }
        // The confirm button is hidden when nothing is selected; with three selected rows it shows
        // the Confirm string followed by (3).
        tvTitleRight.setVisibility(ids.size()>0 ?View.VISIBLE : View.INVISIBLE);

        tvTitleRight.setText(mContext.getString(R.string.Confirm) + "(" + ids.size() + ")");
        tvTitleRight.setTextColor(mContext.getResources().getColor(R.color.color_f74940));
    }

    /**
     * Replaces the backing list without notifying; the caller has to refresh the view.
     */
    public SelectContactsAdapter setDatas(List mData) {
        this.mData = mData;
        return this;
    }
}
