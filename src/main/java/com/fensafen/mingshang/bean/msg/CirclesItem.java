/*
 * Wraps a list of CircleListBean under a fixed view type, so that a multi-type adapter from
 * BaseRecyclerViewAdapterHelper can pick a layout through getItemType(). The type is set only in
 * the constructor, while the list can be replaced later with setData.
 */
package com.fensafen.mingshang.bean.msg;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.bean.circle.CircleListBean;

import java.util.List;

public class CirclesItem implements MultiItemEntity {
    private int itemType;
    private List<CircleListBean> data;

    public CirclesItem(int itemType, List<CircleListBean> data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<CircleListBean> getData() {
        return data;
    }

    public void setData(List<CircleListBean> data) {
        this.data = data;
    }
}
