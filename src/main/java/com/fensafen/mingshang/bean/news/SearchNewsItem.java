/*
 * Wraps a whole list of news entries together with a type code, so a multi-type list adapter from
 * the imported library can read getItemType to choose the layout for this row. The type is fixed
 * at construction, while the list can be replaced through setData.
 */
package com.fensafen.mingshang.bean.news;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SearchNewsItem implements MultiItemEntity {


    private int itemType;
    private List<SearchNewsBean.NewsBean> data;


    public SearchNewsItem(int itemType, List<SearchNewsBean.NewsBean> data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<SearchNewsBean.NewsBean> getData() {
        return data;
    }

    public void setData(List<SearchNewsBean.NewsBean> data) {
        this.data = data;
    }
}
