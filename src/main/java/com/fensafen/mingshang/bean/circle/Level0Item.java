/*
 * Header row of a date-grouped list for an expandable multi-type adapter: getItemType and getLevel
 * both return 0, and the CircleListBean entries of that group sit in its sub-item list. The two
 * expansion flags are independent fields, so setting one leaves the other unchanged. Callers set
 * the year flag on each header.
 */
package com.fensafen.mingshang.bean.circle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页朋友圈按日期分组的组头，下面是这一天的朋友圈（CircleListBean）
 * title : 2019-05-20 （日期在空格前）
 */
public class Level0Item implements MultiItemEntity, IExpandable<CircleListBean> {

    public String title;
    public String subTitle;
    /**
     * 列表展开状态（adapter的expand/collapse改它）
     */
    private boolean expanded;
    /**
     * 箭头图标和“全部展开”用的状态
     */
    private boolean expand;
    /**
     * 同一年的相邻组头只显示一次年份
     */
    private boolean yearVisible;
    /**
     * Created empty and never replaced, so getSubItems does not return null and addSubItem keeps
     * entries in call order.
     */
    private List<CircleListBean> subItems = new ArrayList<>();

    public Level0Item(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<CircleListBean> getSubItems() {
        return subItems;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public void addSubItem(CircleListBean subItem) {
        subItems.add(subItem);
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isYearVisible() {
        return yearVisible;
    }

    public void setYearVisible(boolean yearVisible) {
        this.yearVisible = yearVisible;
    }
}
