/*
 * Immutable event with the user id picked from search results, set at construction.
 */
package com.fensafen.mingshang.event;

/**
 * 搜索里选中的联系人
 */
public class SearchSelectContactsEvent {
    private String userId;

    public SearchSelectContactsEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
