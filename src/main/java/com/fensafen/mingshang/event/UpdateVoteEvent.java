/*
 * Immutable event holding the id of the vote category to reload.
 */
package com.fensafen.mingshang.event;

/**
 * 投票发布/投票成功，刷新该分类
 */
public class UpdateVoteEvent {
    private int classId;

    public UpdateVoteEvent(int classId) {
        this.classId = classId;
    }

    public int getClassId() {
        return classId;
    }
}
