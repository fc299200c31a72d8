/*
 * Carries a Url along with an id, name and logo string, an IsSercret flag and a UserId, using
 * plain getters and setters and no other logic.
 */
package com.fensafen.mingshang.bean;

public class WebAddressBean {

    private String Url;
    private String SecretId;
    private String SecretName;
    private String SecretLogo;
    /**
     * A primitive boolean, so it reads false until setIsSercret is called; its getter keeps the
     * spelling isIsSercret.
     */
    private boolean IsSercret;
    private String UserId;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getSecretId() {
        return SecretId;
    }

    public void setSecretId(String secretId) {
        SecretId = secretId;
    }

    public String getSecretName() {
        return SecretName;
    }

    public void setSecretName(String secretName) {
        SecretName = secretName;
    }

    public String getSecretLogo() {
        return SecretLogo;
    }

    public void setSecretLogo(String secretLogo) {
        SecretLogo = secretLogo;
    }

    public boolean isIsSercret() {
        return IsSercret;
    }

    public void setIsSercret(boolean isSercret) {
        IsSercret = isSercret;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
