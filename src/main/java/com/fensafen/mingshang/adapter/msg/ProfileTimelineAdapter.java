/*
 * Binds each friend-circle post of a friend's profile into the item_profile_timeline layout, which
 * the business-entry adapter also uses, and loads the post's first image through GlideUtil.
 */
package com.fensafen.mingshang.adapter.msg;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.FriendDetailsBean;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.LogUtils;

import java.util.List;

public class ProfileTimelineAdapter extends BaseQuickAdapter<FriendDetailsBean.FriendCircleListBean,BaseViewHolder>{


    public ProfileTimelineAdapter(@Nullable List<FriendDetailsBean.FriendCircleListBean> data) {
        super(R.layout.item_profile_timeline,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendDetailsBean.FriendCircleListBean item) {
        // Only circle type 2 shows the video marker; the goods marker, which the business adapter
        // shows for type 3, is always hidden here.
        helper.setVisible(R.id.iv_video,item.getCircleType()==2);
        helper.setVisible(R.id.iv_goods,false);
        LogUtils.e("zsfzsfzsf",item.getFirstImgUrl());
        GlideUtil.displayEspImage(item.getFirstImgUrl(),(ImageView) helper.getView(R.id.iv),R.drawable.app_launcher);
    }
}
