/*
 * Holds two lists, Total and StrTime, in package-private fields; nothing ties their lengths
 * together or copies either list.
 */
package com.fensafen.mingshang.bean.seveneleven;

import java.util.List;

public class ReportListBean {

    List<Integer> Total;
    List<String> StrTime;

    public List<String> getStrTime() {
        return StrTime;
    }

    public void setStrTime(List<String> strTime) {
        StrTime = strTime;
    }

    public List<Integer> getTotal() {
        return Total;
    }

    public void setTotal(List<Integer> total) {
        Total = total;
    }
}
