/*
 * Immutable event that returns the chosen country's area code, name and int id to its listeners.
 */
package com.fensafen.mingshang.event;

/**
 * 选择国家/地区成功，结束页面
 */
public class FinishCountryEvent {
    /**
     * Kept as a String, so a leading plus sign or zero survives unchanged.
     */
    private String areaCode;
    private String countryName;
    private int countryId;

    public FinishCountryEvent(String areaCode, String countryName, int countryId) {
        this.areaCode = areaCode;
        this.countryName = countryName;
        this.countryId = countryId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getCountryId() {
        return countryId;
    }
}
