/*
 * Binds group members to selectable rows and mirrors the selection into a caller-owned id list and
 * a title-bar ok button. A row click flips one member's selected flag in mData and asks the
 * hosting SelectGroupMembersActivity to refresh. Every bind rebuilds ids from all of mData and
 * tells the activity whether all members are chosen.
 */
package com.fensafen.mingshang.adapter.msg;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.GetGroupAndMemberInfoBean;
import com.fensafen.mingshang.ui.chat.SelectGroupMembersActivity;

import java.util.List;

public class SelectGroupMembersAdapter extends BaseQuickAdapter<GetGroupAndMemberInfoBean.MemberListBean, BaseViewHolder> {

    /**
     * Cleared and refilled on each bind with the selected members' user ids as strings.
     */
    private List<String> ids;
    private TextView tvRight;

    public SelectGroupMembersAdapter(@Nullable List<GetGroupAndMemberInfoBean.MemberListBean> data, List<String> ids, TextView tvRight) {
        super(R.layout.item_select_contacts, data);
        this.ids = ids;
        this.tvRight = tvRight;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GetGroupAndMemberInfoBean.MemberListBean item) {
        helper.setText(R.id.tv_name, item.getRemarks());
        Glide.with(mContext).load(item.getHeadUrl()).into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setChecked(R.id.cb, item.isSelected());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mData index is the layout position minus one, so the row at layout position
                // 1 toggles the first member.
                mData.get(helper.getLayoutPosition()- 1).setSelected(!mData.get(helper.getLayoutPosition()- 1).isSelected());
                ((SelectGroupMembersActivity)mContext).notifyDataSetChanged();
            }
        });

        ids.clear();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelected()) {
                ids.add(mData.get(i).getUserId()+"");
            }
        }
        tvRight.setVisibility(ids.size()>0 ?View.VISIBLE : View.INVISIBLE);
        tvRight.setText(mContext.getResources().getString(R.string.ok) + "(" + ids.size() + ")");
        tvRight.setTextColor(mContext.getResources().getColor(R.color.color_f74940));
        ((SelectGroupMembersActivity)mContext).isAllChoose(ids.size() == mData.size());
    }
}
