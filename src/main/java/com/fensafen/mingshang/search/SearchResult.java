/*
 * Holds the outcome of one local search: the search text, the matching friends, the ids of
 * matching groups, and two maps from string keys to member lists. It is a plain holder with
 * getters and setters that copies nothing, so the lists and maps passed in stay shared with the
 * caller, and each field stays null until it is set.
 */
package com.fensafen.mingshang.search;

import com.fensafen.mingshang.bean.msg.FriendListBean;
import com.fensafen.mingshang.bean.msg.GroupListBean;

import java.util.List;
import java.util.Map;

/**
 * 本地搜索结果：搜索词及匹配到的好友、群
 */
public class SearchResult {

    private String filterStr;
    private List<FriendListBean> filterFriendList;
    private List<String> filterGroupId;
    /**
     * Kept apart from filterGroupMemberNameListMap, so matches on group names and matches on
     * member names can be shown separately.
     */
    private Map<String, List<GroupListBean.MemberListBean>> filterGroupNameListMap;
    private Map<String, List<GroupListBean.MemberListBean>> filterGroupMemberNameListMap;

    public String getFilterStr() {
        return filterStr;
    }

    public void setFilterStr(String filterStr) {
        this.filterStr = filterStr;
    }

    public List<FriendListBean> getFilterFriendList() {
        return filterFriendList;
    }

    public void setFilterFriendList(List<FriendListBean> filterFriendList) {
        this.filterFriendList = filterFriendList;
    }

    public List<String> getFilterGroupId() {
        return filterGroupId;
    }

    public void setFilterGroupId(List<String> filterGroupId) {
        this.filterGroupId = filterGroupId;
    }

    public Map<String, List<GroupListBean.MemberListBean>> getFilterGroupNameListMap() {
        return filterGroupNameListMap;
    }

    public void setFilterGroupNameListMap(Map<String, List<GroupListBean.MemberListBean>> filterGroupNameListMap) {
        this.filterGroupNameListMap = filterGroupNameListMap;
    }

    public Map<String, List<GroupListBean.MemberListBean>> getFilterGroupMemberNameListMap() {
        return filterGroupMemberNameListMap;
    }

    public void setFilterGroupMemberNameListMap(Map<String, List<GroupListBean.MemberListBean>> filterGroupMemberNameListMap) {
        this.filterGroupMemberNameListMap = filterGroupMemberNameListMap;
    }
}
