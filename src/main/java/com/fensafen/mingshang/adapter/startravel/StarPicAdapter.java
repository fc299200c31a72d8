/*
 * Shows a star's poster images as a list, loading each item's poster file into the row's image
 * view through GlideUtil, with no click handling.
 */
package com.fensafen.mingshang.adapter.startravel;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.StarTravel.StarTravelDetailsBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class StarPicAdapter extends BaseQuickAdapter<StarTravelDetailsBean.StarProfileInfoBean.PosterFileListBean,BaseViewHolder> {

    public StarPicAdapter(@Nullable List<StarTravelDetailsBean.StarProfileInfoBean.PosterFileListBean> data) {
        super(R.layout.item_star_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StarTravelDetailsBean.StarProfileInfoBean.PosterFileListBean  item) {
        // Placeholder and error handling for the load are left entirely to
        // GlideUtil.displayEspImage.
        GlideUtil.displayEspImage(item.getPosterFile(),(ImageView)holder.getView(R.id.iv));
    }
}
