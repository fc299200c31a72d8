/*
 * Binds file entries from news search results to picture cells, loading each entry's file URL into
 * the cell's R.id.iv image view.
 */
package com.fensafen.mingshang.adapter.news;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.news.SearchNewsBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class NewsSearchMorePicsAdapter extends BaseQuickAdapter<SearchNewsBean.NewsBean.FileListBean,BaseViewHolder> {


    public NewsSearchMorePicsAdapter(@Nullable List<SearchNewsBean.NewsBean.FileListBean> data) {
        super(R.layout.item_news_more_pics_,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchNewsBean.NewsBean.FileListBean item) {
        // Unlike the plain news variant, this one passes R.drawable.nim_default_img as a third
        // argument to GlideUtil.displayEspImage.
        GlideUtil.displayEspImage(item.getFileUrl(),(ImageView) helper.getView(R.id.iv),R.drawable.nim_default_img);
    }
}
