/*
 * Binds each business entry of a friend's profile into the item_profile_timeline layout and loads
 * its first image through GlideUtil, passing the launcher drawable as the fallback image.
 */
package com.fensafen.mingshang.adapter.msg;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.FriendDetailsBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class ProfileBusinessAdapter extends BaseQuickAdapter<FriendDetailsBean.BusinessListBean,BaseViewHolder>{


    public ProfileBusinessAdapter(@Nullable List<FriendDetailsBean.BusinessListBean> data) {
        super(R.layout.item_profile_timeline,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendDetailsBean.BusinessListBean item) {
        // Circle type 2 shows the video marker and type 3 shows the goods marker; any other type
        // hides both.
        helper.setVisible(R.id.iv_video,item.getCircleType()==2);
        helper.setVisible(R.id.iv_goods,item.getCircleType()==3);
        GlideUtil.displayEspImage(item.getFirstImgUrl(),(ImageView) helper.getView(R.id.iv),R.drawable.app_launcher);
    }
}
