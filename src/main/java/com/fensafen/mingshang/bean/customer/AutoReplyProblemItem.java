/*
 * Wraps an item type and a list of QuestionTypeBean for a multi-type adapter. The type is fixed by
 * the constructor, since there is no setter for it, while the list can be replaced through
 * setData.
 */
package com.fensafen.mingshang.bean.customer;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AutoReplyProblemItem implements MultiItemEntity {

    private int itemType;
    private List<QuestionTypeBean> data;

    public AutoReplyProblemItem(int itemType, List<QuestionTypeBean> data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<QuestionTypeBean> getData() {
        return data;
    }

    public void setData(List<QuestionTypeBean> data) {
        this.data = data;
    }
}
