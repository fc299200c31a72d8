/*
 * Binds followed-author news rows in the one-picture news layout: the main figure with
 * icon_default_100x100 as the default image, title, source, and the add time parsed by
 * CommonUtils.getTime and formatted by getStandardDate. Unlike the multi-type adapters, it reads
 * the bound item directly, so a header row does not shift which bean a row shows.
 */
package com.fensafen.mingshang.adapter.news;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.news.FollowNewsListBean;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class NewsMineAdapter extends BaseQuickAdapter<FollowNewsListBean,BaseViewHolder> {

    public NewsMineAdapter(@Nullable List<FollowNewsListBean> data) {
        super(R.layout.item_news_one_pics, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FollowNewsListBean item) {
        GlideUtil.displayEspImage(item.getMainFigure(), (ImageView) holder.getView(R.id.iv),R.drawable.icon_default_100x100);
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_source, item.getSource());
        holder.setText(R.id.tv_time, CommonUtils.getStandardDate(mContext, CommonUtils.getTime(item.getAddtime())));
    }
}
