/*
 * Event carrying one isBusiness flag, set at construction, read through isBusiness() and changed
 * through setBusiness().
 */
package com.fensafen.mingshang.event;

/**
 * 客态页面，首页底部刷新
 */
public class HomePageLoadMoreEvent {
    private boolean isBusiness;

    public HomePageLoadMoreEvent(boolean isBusiness) {
        this.isBusiness = isBusiness;
    }

    public boolean isBusiness() {
        return isBusiness;
    }

    public void setBusiness(boolean business) {
        isBusiness = business;
    }
}
