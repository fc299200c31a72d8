/*
 * Models a child row in a shop category list, with public title and id fields set by the
 * constructor.
 */
package com.fensafen.mingshang.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShopCategoryItemLevelChild implements MultiItemEntity {
    public String title;
    public int id;

    public ShopCategoryItemLevelChild(String title, int id) {
        this.id = id;
        this.title = title;
    }

    @Override
    public int getItemType() {
        // Every instance reports type 1, which a multi-item adapter uses to pick this row's
        // layout.
        return 1;
    }
}
