/*
 * ObjectBox entity for one self-run mall search keyword; id and isSelected have no accessors here.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 自营商城搜索历史
 */
@Entity
public class DBSelfSearchHistory {
    @Id
    long id;
    String keyWord;
    boolean isSelected;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
