/*
 * Wraps a list of AuthorIndexBean with a view type so a BaseRecyclerViewAdapterHelper multi-type
 * adapter can pick a row layout through getItemType.
 */
package com.fensafen.mingshang.bean.news;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AuthorIndexItem implements MultiItemEntity {
    private int itemType;

    private List<AuthorIndexBean> data;

    /**
     * The type is set only here and has no setter; the list is stored as given, not copied.
     */
    public AuthorIndexItem(int itemType, List<AuthorIndexBean> data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<AuthorIndexBean> getData() {
        return data;
    }

    public void setData(List<AuthorIndexBean> data) {
        this.data = data;
    }
}
