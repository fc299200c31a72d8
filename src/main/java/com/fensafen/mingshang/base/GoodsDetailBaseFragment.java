/*
 * Extends BaseFragment with an abstract goTop action and a getBean that returns null unless
 * overridden.
 */
package com.fensafen.mingshang.base;

public abstract class GoodsDetailBaseFragment extends BaseFragment {
    /**
     * 置顶
     */
    public abstract void goTop();

    public <T> T getBean() {
        return null;
    }
}
