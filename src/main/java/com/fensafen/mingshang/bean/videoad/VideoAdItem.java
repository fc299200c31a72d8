/*
 * Wraps a list of VideoAdListBean with an item type through the MultiItemEntity interface, whose
 * getItemType the library's multi-type adapters read to choose a row layout; the type is fixed at
 * construction, while the list can be replaced.
 */
package com.fensafen.mingshang.bean.videoad;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class VideoAdItem implements MultiItemEntity {

    private int itemType;
    private List<VideoAdListBean> data;

    public VideoAdItem(int itemType, List<VideoAdListBean> data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<VideoAdListBean> getData() {
        return data;
    }

    public void setData(List<VideoAdListBean> data) {
        this.data = data;
    }
}
