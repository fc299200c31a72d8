/*
 * Collects the inputs for arranging a meeting with a shop, all as strings with pass-through
 * getters and setters and no validation. AboutTime is free text, so its format is whatever the
 * caller supplies. The bean requires no field, and any field left unset stays null.
 */
package com.fensafen.mingshang.bean.home;

public class PostInDtoBean {

    /**
     * ShopId : 商铺编号,
     * AboutTime : 见面时间,
     * AboutAddress : 见面地址,
     * Contacts : 联系人,
     * ContactsPhone : 联系电话,
     * UserId : 用户编号,
     * Remark : 简介
     */

    private String ShopId;
    private String AboutTime;
    private String AboutAddress;
    private String Contacts;
    /**
     * ContactsPhone is a string, so leading zeros and symbols are kept exactly as given.
     */
    private String ContactsPhone;
    private String UserId;
    private String Remark;

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getAboutTime() {
        return AboutTime;
    }

    public void setAboutTime(String aboutTime) {
        AboutTime = aboutTime;
    }

    public String getAboutAddress() {
        return AboutAddress;
    }

    public void setAboutAddress(String aboutAddress) {
        AboutAddress = aboutAddress;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String contacts) {
        Contacts = contacts;
    }

    public String getContactsPhone() {
        return ContactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        ContactsPhone = contactsPhone;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
