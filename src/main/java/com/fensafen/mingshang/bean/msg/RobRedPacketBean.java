/*
 * Result of grabbing a red packet: an int Status and an Amount String, both read-only.
 */
package com.fensafen.mingshang.bean.msg;

/**
 * 抢红包结果
 * Status：2 抢到，3、4、5 见ReceiveRedPacketActivity
 */
public class RobRedPacketBean {

    private int Status;
    private String Amount;

    public int getStatus() {
        return Status;
    }

    public String getAmount() {
        return Amount;
    }
}
