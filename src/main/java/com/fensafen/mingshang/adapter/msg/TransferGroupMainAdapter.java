/*
 * Shows group members as single-select rows with avatar, remark name and checkbox, and ties the
 * selection to a right-side text view and to the host activity. A row click clears every member's
 * selected flag, toggles the clicked one, then asks the TransferGroupMainActivity to refresh,
 * which rebinds the rows. Each bind sets the checkbox from the member's flag, then shows tvRight
 * only while some member is selected and writes that member's user id, as a string, into the
 * activity's selectedId. The context must be that activity, since both the click and bind paths
 * cast to it.
 */
package com.fensafen.mingshang.adapter.msg;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.GetGroupAndMemberInfoBean;
import com.fensafen.mingshang.ui.chat.TransferGroupMainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TransferGroupMainAdapter extends BaseQuickAdapter<GetGroupAndMemberInfoBean.MemberListBean, BaseViewHolder> {
    /**
     * Text view owned by the caller, shown only while a member is selected.
     */
    private TextView tvRight;

    public TransferGroupMainAdapter(@Nullable List<GetGroupAndMemberInfoBean.MemberListBean> data,TextView tvRight) {
        super(R.layout.item_select_contacts, data);
        this.tvRight=tvRight;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GetGroupAndMemberInfoBean.MemberListBean item) {
        // Reads the row's member from mData by layout position rather than from the item argument.
        helper.setText(R.id.tv_name, mData.get(helper.getLayoutPosition()).getRemarks());

        Glide.with(mContext).load(mData.get(helper.getLayoutPosition()).getHeadUrl())
                .into((CircleImageView) helper.getView(R.id.iv_avatar));
        helper.itemView
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // single selection: clear all, then toggle the clicked member
                        for (int i = 0; i <mData.size() ; i++) {
                            mData.get(i).setSelected(false);
                        }
                        // Because every flag was cleared first, clicking the member that was
                        // already selected leaves no member selected.
                        mData.get(helper.getLayoutPosition())
                                .setSelected(
                                        !mData.get(helper.getLayoutPosition()).isSelected());
                        ((TransferGroupMainActivity) mContext)
                                .notifyDataSetChanged();
                    }
                });

        CheckBox cb = (CheckBox) helper.getView(R.id.cb);
        cb.setChecked(mData.get(helper.getLayoutPosition()).isSelected());
        // Visibility is reset to GONE on each pass and set VISIBLE at the first selected member,
        // so after the loop tvRight is visible only if one is selected; with none selected,
        // selectedId keeps whatever it held before.
        for (int i = 0; i < mData.size(); i++) {
            tvRight.setVisibility(View.GONE);
            if (mData.get(i).isSelected()) {
                tvRight.setVisibility(View.VISIBLE);
                ((TransferGroupMainActivity) mContext).selectedId=mData.get(i).getUserId()+"";
                break;
            }
        }

    }

    /**
     * Replaces the backing list without notifying the view and returns this so calls can be
     * chained.
     */
    public TransferGroupMainAdapter setDatas(List<GetGroupAndMemberInfoBean.MemberListBean> data) {
        this.mData = data;
        return this;
    }

}
