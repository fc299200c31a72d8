/*
 * Immutable event holding the new nickname, set once in the constructor.
 */
package com.fensafen.mingshang.event;

/**
 * 昵称修改成功
 */
public class UpdateNicknamEvent {
    private String nickName;

    public UpdateNicknamEvent(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
