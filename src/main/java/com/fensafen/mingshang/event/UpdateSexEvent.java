/*
 * Immutable event holding the new sex as an int code.
 */
package com.fensafen.mingshang.event;

/**
 * 性别修改成功（0 女，1 男）
 */
public class UpdateSexEvent {
    private int sex;

    public UpdateSexEvent(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }
}
