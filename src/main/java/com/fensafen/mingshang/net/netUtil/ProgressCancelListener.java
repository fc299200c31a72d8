/*
 * Single callback that OnSuccessAndFaultSub implements by disposing its subscription.
 */
package com.fensafen.mingshang.net.netUtil;

public interface ProgressCancelListener {
    void onCancelProgress();
}
