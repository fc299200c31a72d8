/*
 * ObjectBox entity storing one time string per row.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 调试用时间记录
 */
@Entity
public class TestLog {
    @Id
    long id;
    String time;
}
