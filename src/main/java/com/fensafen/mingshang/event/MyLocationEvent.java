/*
 * Event carrying a detailed address string and a LatLonPoint coordinate together; the constructor
 * stores both references as given, null included, and the setters replace either one.
 */
package com.fensafen.mingshang.event;

import com.amap.api.services.core.LatLonPoint;

/**
 * 地址选择成功，结束页面
 * 向上一页面传递数据
 */
public class MyLocationEvent {
    private String detailsAddress;
    private LatLonPoint latLonPoint;

    public MyLocationEvent(String detailsAddress, LatLonPoint latLonPoint) {
        this.detailsAddress = detailsAddress;
        this.latLonPoint = latLonPoint;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public String getDetailsAddress() {
        return detailsAddress;
    }

    public void setDetailsAddress(String detailsAddress) {
        this.detailsAddress = detailsAddress;
    }
}
