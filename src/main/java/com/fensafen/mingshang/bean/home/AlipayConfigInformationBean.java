/*
 * Holds five string settings for Alipay: app id, character set, private key, and the synchronous
 * and asynchronous callback urls. The accessors only read or write these fields and nothing is
 * checked. Unlike several beans in this package, the class is not Serializable.
 */
package com.fensafen.mingshang.bean.home;

public class AlipayConfigInformationBean {

    private String AppId;
    private String CharSet;
    private String PrivateKey;
    private String SynchCallbackUrl;
    private String AsynchCallbackUrl;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    public String getCharSet() {
        return CharSet;
    }

    public void setCharSet(String CharSet) {
        this.CharSet = CharSet;
    }

    public String getPrivateKey() {
        return PrivateKey;
    }

    public void setPrivateKey(String PrivateKey) {
        this.PrivateKey = PrivateKey;
    }

    public String getSynchCallbackUrl() {
        return SynchCallbackUrl;
    }

    public void setSynchCallbackUrl(String SynchCallbackUrl) {
        this.SynchCallbackUrl = SynchCallbackUrl;
    }

    public String getAsynchCallbackUrl() {
        return AsynchCallbackUrl;
    }

    public void setAsynchCallbackUrl(String AsynchCallbackUrl) {
        this.AsynchCallbackUrl = AsynchCallbackUrl;
    }
}
