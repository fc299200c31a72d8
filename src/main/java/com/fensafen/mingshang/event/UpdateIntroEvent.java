/*
 * Immutable event holding the new personal introduction text.
 */
package com.fensafen.mingshang.event;

/**
 * 个人简介修改成功
 */
public class UpdateIntroEvent {
    private String intro;

    public UpdateIntroEvent(String intro) {
        this.intro = intro;
    }

    public String getIntro() {
        return intro;
    }
}
