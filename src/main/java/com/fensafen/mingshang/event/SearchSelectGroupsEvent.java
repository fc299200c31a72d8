/*
 * Immutable event with the group id picked from search results, set at construction.
 */
package com.fensafen.mingshang.event;

/**
 * 搜索里选中的群
 */
public class SearchSelectGroupsEvent {
    private String groupId;

    public SearchSelectGroupsEvent(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
