/*
 * Event carrying one isBusiness flag, set by the constructor, read with isBusiness() and replaced
 * with setBusiness().
 */
package com.fensafen.mingshang.event;

/**
 * 圈子刷新完成
 */
public class UpdateCircleEvent {
    private boolean isBusiness;

    public UpdateCircleEvent(boolean isBusiness) {
        this.isBusiness = isBusiness;
    }

    public boolean isBusiness() {
        return isBusiness;
    }

    public void setBusiness(boolean business) {
        isBusiness = business;
    }
}
