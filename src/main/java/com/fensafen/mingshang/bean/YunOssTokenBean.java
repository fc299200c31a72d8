/*
 * Holds a set of storage connection strings as plain fields with getters and setters and no logic:
 * a domain, an access key id and key, a token, an expiry, a bucket name and an endpoint.
 */
package com.fensafen.mingshang.bean;

public class YunOssTokenBean {

    private String DomainName;
    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    /**
     * Expiration is an unparsed string, and nothing here compares it with the current time, so
     * holding this bean says nothing about whether its values are still usable.
     */
    private String Expiration;
    private String BucketName;
    private String Endpoint;

    public String getDomainName() {
        return DomainName;
    }

    public void setDomainName(String DomainName) {
        this.DomainName = DomainName;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId = AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }

    public String getBucketName() {
        return BucketName;
    }

    public void setBucketName(String BucketName) {
        this.BucketName = BucketName;
    }

    public String getEndpoint() {
        return Endpoint;
    }

    public void setEndpoint(String Endpoint) {
        this.Endpoint = Endpoint;
    }

    public String getExpiration() {
        return Expiration;
    }

    /**
     * The bare field assignment relies on the parameter differing from the field in case.
     */
    public void setExpiration(String expiration) {
        Expiration = expiration;
    }
}
