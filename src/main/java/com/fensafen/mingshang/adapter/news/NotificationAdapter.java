/*
 * Binds push notifications to rows showing title, content and post time, and picks the row icon
 * from the notification's tranTypeId. Several ids share one icon. Any id not listed, such as 9,
 * falls back to the default image.
 */
package com.fensafen.mingshang.adapter.news;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.NotificationBean;

import java.util.List;

public class NotificationAdapter extends BaseQuickAdapter<NotificationBean,BaseViewHolder> {

    public NotificationAdapter(@Nullable List<NotificationBean> data) {
        super(R.layout.item_notification,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationBean item) {
        helper.setText(R.id.tv_type,item.getJpushTitle());
        helper.setText(R.id.tv_content,item.getMsgContent());
        helper.setText(R.id.tv_time,item.getPostTime());
        // The image view is found with findViewById on the row's root view instead of through
        // helper.getView.
        ImageView imageView = helper.getConvertView().findViewById(R.id.iv_content);
        // Ids 1, 4, 7 and 8 share the wallet icon, and 2, 3, 5 and 6 share the mall icon. Ids 10
        // to 15 use the hotel order icon, 16 and 17 use the travel order icon, and 0 alone uses
        // icon_xtxx.
        switch (item.getTranTypeId()){
            case 0:
                Glide.with(mContext).load(R.drawable.icon_xtxx).into(imageView);
                break;
            case 1:
            case 4:
            case 7:
            case 8:
                Glide.with(mContext).load(R.drawable.icon_wallet_notification).into(imageView);
                break;
            case 2:
            case 3:
            case 5:
            case 6:
                Glide.with(mContext).load(R.drawable.icon_mall_notification).into(imageView);
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                Glide.with(mContext).load(R.drawable.icon_hotel_order).into(imageView);
                break;
            case 16:
            case 17:
                Glide.with(mContext).load(R.drawable.icon_order_travel).into(imageView);
                break;
            default:
                Glide.with(mContext).load(R.drawable.icon_default_100x100).into(imageView);
                break;
        }
    }
}
