/*
 * Binds group summaries into item_group_chat rows through BaseQuickAdapter, which calls convert
 * for each visible row with that row's bean. Each row shows the group name, an avatar loaded
 * through GlideUtil with a default group image, an optional creation date and the member count.
 */
package com.fensafen.mingshang.adapter.msg;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.GroupListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupChatAdapter extends BaseQuickAdapter<GroupListBean,BaseViewHolder> {

    private List<GroupListBean> list;

    public GroupChatAdapter(List<GroupListBean> data) {
        super(R.layout.item_group_chat, data);
        list=data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,GroupListBean bean) {
        baseViewHolder.setText(R.id.tv_name,bean.getGroupName());
        ((CircleImageView)baseViewHolder.getView(R.id.iv_avatar)).setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.displayEspImage(bean.getGroupImgUrl(), (CircleImageView) baseViewHolder.getView(R.id.iv_avatar),R.drawable.nim_avatar_group);
        // The creation date line is written when addtime is set and cleared otherwise.
        if (bean.getAddtime()!=null) {

            baseViewHolder.setText(R.id.tv_time,mContext.getString(R.string.creation_date)+bean.getAddtime());
        } else {
            baseViewHolder.setText(R.id.tv_time,"");
        }
        // The member count is wrapped in brackets; for example, a peopleNum of 12 shows as (12).
        baseViewHolder.setText(R.id.tv_num,"("+bean.getPeopleNum()+")");

    }
}
