/*
 * Wraps a list of SportInformationBean with a view type so a BaseRecyclerViewAdapterHelper
 * multi-type adapter can pick a row layout through getItemType; it has the same shape as NewsItem
 * and AuthorIndexItem but a different element type.
 */
package com.fensafen.mingshang.bean.news;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.bean.sport.SportInformationBean;

import java.util.List;

public class NewsSportItem implements MultiItemEntity {
    private int itemType;

    private List<SportInformationBean> data;

    /**
     * The type is fixed here and has no setter; setData can replace the list, which is stored by
     * reference, not copied.
     */
    public NewsSportItem(int itemType, List<SportInformationBean> data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<SportInformationBean> getData() {
        return data;
    }

    public void setData(List<SportInformationBean> data) {
        this.data = data;
    }
}
