/*
 * Pairs a post list with a fixed item type so a multi-type adapter can choose the layout by
 * getItemType; the list reference is kept as passed, not copied.
 */
package com.fensafen.mingshang.bean.follow;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 动态列表的一项，itemType：1 图片，3 视频
 */
public class FollowDynamicPhotoItem implements MultiItemEntity {

    private int itemType;
    private List<PostDynamicListData> data;

    public FollowDynamicPhotoItem(int itemType, List<PostDynamicListData> data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<PostDynamicListData> getData() {
        return data;
    }
}
