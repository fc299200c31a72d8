/*
 * Holds one shipment's carrier details together with a list of tracking entries, each entry made
 * of a time and a text. Every member is a field with a plain getter and setter. Nothing is
 * computed, validated or copied, so readers see exactly what was last set.
 */
package com.fensafen.mingshang.bean.me;

import java.util.List;

public class OrderLogisticsBean {

    /// 物流公司名字
    private String ExpName;
    /// 物流公司编码
    private String SimpleName;
    /// 物流单号
    private String ExpNo;
    /// 物流公司官网地址
    private String Url;
    /// 物流公司电话
    private String Phone;
    /// 物流公司logo
    private String ImgUrl;
    /// 物流公司地址
    private String Address;
    
    /// 状态
    private int Status;
    
    /**
     * Tracking entries for the shipment; this stays null until setData is called, so code that
     * iterates it must handle null as well as an empty list.
     */
    private List<DataBean> data;
    public String getExpName() {
        return ExpName;
    }
    
    public void setExpName(String expName) {
        ExpName = expName;
    }
    
    public String getSimpleName() {
        return SimpleName;
    }
    
    public void setSimpleName(String simpleName) {
        SimpleName = simpleName;
    }
    
    public String getExpNo() {
        return ExpNo;
    }
    
    public void setExpNo(String expNo) {
        ExpNo = expNo;
    }
    
    public String getImgUrl() {
        return ImgUrl;
    }
    
    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }
    
    public String getPhone() {
        return Phone;
    }
    
    public void setPhone(String phone) {
        Phone = phone;
    }
    
    public String getUrl() {
        return Url;
    }
    
    public void setUrl(String url) {
        Url = url;
    }
    
    public String getAddress() {
        return Address;
    }
    
    public void setAddress(String address) {
        Address = address;
    }
    
    /**
     * Status is a primitive int, so an instance that never had it set reports 0 rather than an
     * absent value.
     */
    public int getStatus() {
        return Status;
    }
    
    public void setStatus(int status) {
        Status = status;
    }
    
    public List<DataBean> getData() {
        return data;
    }
    
    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }
    
    /**
     * One tracking entry; time and context are both free strings, and no format is enforced here.
     */
    public static class DataBean {
        
        private String time;
        private String context;
        
        public String getTime() {
            return time;
        }
        
        public void setTime(String time) {
            this.time = time;
        }
        
        public String getContext() {
            return context;
        }
        
        public void setContext(String context) {
            this.context = context;
        }
    }
}
