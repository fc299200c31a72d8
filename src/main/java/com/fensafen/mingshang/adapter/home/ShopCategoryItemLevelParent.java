/*
 * Holds one category title, the subcategory rows beneath it and an expanded flag that the
 * expandable list switches when the row is opened or closed.
 */
package com.fensafen.mingshang.adapter.home;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.bean.home.ShopCategoryItemLevelChild;

import java.util.ArrayList;
import java.util.List;

/**
 * Level-0 row of the shop category list: a category title whose subcategories (level 1) expand
 * below it.
 */
public class ShopCategoryItemLevelParent implements IExpandable<ShopCategoryItemLevelChild>, MultiItemEntity {
    public String title;
    private boolean expanded;
    /**
     * Children keep the order in which addSubItem adds them, and they appear in that order when
     * the row is expanded.
     */
    private final List<ShopCategoryItemLevelChild> subItems = new ArrayList<>();

    public ShopCategoryItemLevelParent(String title) {
        this.title = title;
    }

    public void addSubItem(ShopCategoryItemLevelChild child) {
        subItems.add(child);
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<ShopCategoryItemLevelChild> getSubItems() {
        return subItems;
    }

    @Override
    public int getLevel() {
        // Always level 0, the top of the category tree.
        return 0;
    }

    @Override
    public int getItemType() {
        // Ties this row to the level-0 view type of ShopCategoryItemAdapter.
        return ShopCategoryItemAdapter.TYPE_LEVEL_0;
    }
}
