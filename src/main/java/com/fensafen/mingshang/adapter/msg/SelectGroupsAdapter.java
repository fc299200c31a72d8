/*
 * Binds groups to item_select_groups rows, showing the name and the member count in parentheses,
 * such as (5) for five members. The group image loads through GlideUtil with a default group
 * avatar.
 */
package com.fensafen.mingshang.adapter.msg;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.GroupListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SelectGroupsAdapter extends BaseQuickAdapter<GroupListBean, BaseViewHolder> {

    public SelectGroupsAdapter(@Nullable List<GroupListBean> data) {
        super(R.layout.item_select_groups, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListBean item) {
        helper.setText(R.id.tv_num, "(" + item.getMemberList().size() + ")");
        helper.setText(R.id.tv_name, item.getGroupName());
        GlideUtil.displayEspImage((item.getGroupImgUrl()),
                ((CircleImageView) helper.getView(R.id.iv_avatar)),
                R.drawable.nim_avatar_group);
        // A null addtime clears the time text so a recycled row does not keep an earlier group's
        // creation date.
        if (item.getAddtime() != null) {
            String addtime = mContext.getString(R.string.creation_date) + item.getAddtime();
            helper.setText(R.id.tv_time, addtime);
        } else {
            helper.setText(R.id.tv_time, "");
        }
    }
}
