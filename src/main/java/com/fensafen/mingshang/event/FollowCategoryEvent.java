/*
 * Event object carrying a main class id and a keyword together; the constructor sets both, either
 * can be replaced later through the setters, and neither is checked.
 */
package com.fensafen.mingshang.event;

/**
 * 关注类别
 */
public class FollowCategoryEvent {
    private int mainClassID;
    private String keyWord;

    public FollowCategoryEvent(int mainClassID, String keyWord) {
        this.mainClassID = mainClassID;
        this.keyWord = keyWord;
    }

    public int getMainClassID() {
        return mainClassID;
    }

    public void setMainClassID(int mainClassID) {
        this.mainClassID = mainClassID;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
