/*
 * Shows each image entry's first image URL in a grid row. Tapping any row opens MyHomePageActivity
 * for the one userId given at construction, no matter which image was tapped.
 */
package com.fensafen.mingshang.adapter.secret;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.secret.AnchorDetailsBean;
import com.fensafen.mingshang.ui.me.MyHomePageActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class AnchorMainPicAdapter extends BaseQuickAdapter<AnchorDetailsBean.ImageListBean, BaseViewHolder> {
    private Context context;
    private String userId;

    /**
     * userId is fixed for the life of the adapter, so every row links to the same user. Showing
     * another user's images with working links needs a new adapter.
     */
    public AnchorMainPicAdapter(Context context, @Nullable List<AnchorDetailsBean.ImageListBean> data, String userId) {
        super(R.layout.item_anchor_main_pic, data);
        this.context = context;
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorDetailsBean.ImageListBean bean) {
        GlideUtil.displayImage(bean.getFirstImgUrl(), (ImageView) helper.getView(R.id.iv));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is passed under the extra key "UserId", and extra keys are
                // case-sensitive.
                context.startActivity(new Intent(context, MyHomePageActivity.class)
                        .putExtra("UserId", userId));
            }
        });
    }
}
