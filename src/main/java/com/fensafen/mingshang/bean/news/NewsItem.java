/*
 * Wraps a list of NewsListBean.NewsBean with a view type so a BaseRecyclerViewAdapterHelper
 * multi-type adapter can choose a row layout through getItemType.
 */
package com.fensafen.mingshang.bean.news;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NewsItem implements MultiItemEntity {
    private int itemType;

    private List<NewsListBean.NewsBean> data;

    /**
     * The type is fixed here and has no setter; the list is kept by reference, not copied.
     */
    public NewsItem(int itemType, List<NewsListBean.NewsBean> data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<NewsListBean.NewsBean> getData() {
        return data;
    }

    public void setData(List<NewsListBean.NewsBean> data) {
        this.data = data;
    }
}
