/*
 * Holds a user count, an arrived-user count and an arrival rate as three independent stored values
 * with no logic linking them.
 */
package com.fensafen.mingshang.bean.seveneleven;

public class ArrivalRateBean {

    private int UserNum;
    private int UserArrivalNum;
    /**
     * The rate is stored, not computed: setting UserNum to 10 and UserArrivalNum to 5 leaves it at
     * 0.0 until setUserArrivalRate is called.
     */
    private float UserArrivalRate;

    public int getUserNum() {
        return UserNum;
    }

    public void setUserNum(int UserNum) {
        this.UserNum = UserNum;
    }

    public int getUserArrivalNum() {
        return UserArrivalNum;
    }

    public void setUserArrivalNum(int UserArrivalNum) {
        this.UserArrivalNum = UserArrivalNum;
    }

    public float getUserArrivalRate() {
        return UserArrivalRate;
    }

    public void setUserArrivalRate(float UserArrivalRate) {
        this.UserArrivalRate = UserArrivalRate;
    }
}
