/*
 * Wraps a single boolean State, false until set, with a plain getter and setter.
 */
package com.fensafen.mingshang.bean.im;

public class IsOnline {

    /**
     * State : true
     */

    private boolean State;

    public boolean isState() {
        return State;
    }

    public void setState(boolean State) {
        this.State = State;
    }
}
