/*
 * Binds each file entry of a news item to one picture cell, loading the entry's file URL into the
 * cell's image view through GlideUtil; the list given to the constructor becomes the adapter's
 * data.
 */
package com.fensafen.mingshang.adapter.news;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.news.NewsListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class NewsMorePicsAdapter extends BaseQuickAdapter<NewsListBean.NewsBean.FileListBean,BaseViewHolder> {


    public NewsMorePicsAdapter(@Nullable List<NewsListBean.NewsBean.FileListBean> data) {
        // Every row inflates item_news_more_pics_, which must contain the R.id.iv image view that
        // convert reads.
        super(R.layout.item_news_more_pics_,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean.NewsBean.FileListBean item) {
        GlideUtil.displayEspImage(item.getFileUrl(),(ImageView) helper.getView(R.id.iv));
    }
}
