/*
 * Immutable event with just the chosen country name, with no id or code.
 */
package com.fensafen.mingshang.event;

/**
 * 所选国家没有省市，国家就是最后一级地址
 */
public class NoCityEvent {
    private String countryName;

    public NoCityEvent(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryName() {
        return countryName;
    }
}
