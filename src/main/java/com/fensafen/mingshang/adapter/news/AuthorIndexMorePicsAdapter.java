/*
 * Binds each file entry of a multi-picture article to one image cell, loading its file URL through
 * GlideUtil with icon_default_100x100 as the default image; AuthorIndexListAdapter uses it as the
 * nested three-column grid adapter.
 */
package com.fensafen.mingshang.adapter.news;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.news.AuthorIndexBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class AuthorIndexMorePicsAdapter extends BaseQuickAdapter<AuthorIndexBean.FileListBean,BaseViewHolder> {

    public AuthorIndexMorePicsAdapter(@Nullable List<AuthorIndexBean.FileListBean> data) {
        super(R.layout.item_news_more_pics_, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthorIndexBean.FileListBean item) {
        GlideUtil.displayEspImage(item.getFileUrl(), (ImageView) helper.getView(R.id.iv),R.drawable.icon_default_100x100);
    }
}
