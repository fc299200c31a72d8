/*
 * Gives the OSS SDK its credentials by reading the stored key ID, secret, security token and
 * expiration afresh every time a token is asked for. Values stored in between calls are therefore
 * picked up without rebuilding the client.
 */
package com.fensafen.mingshang.oss;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.utils.SPUtils;

//从本地存储读取STS凭证，生成OSSFederationToken

public class STSGetter extends OSSFederationCredentialProvider{

    private App context;
    private String Endpoint;
    private String BucketName;
    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    private String Expiration;



    @Override
    public OSSFederationToken getFederationToken() {
        // Takes the context from the application object instead of from a constructor argument, so
        // the provider can be built with no arguments, as initOSS does.
        context= App.getApplication();
        AccessKeyId = SPUtils.fetchString(context,Constant.ACCESS_KEY_ID);
        BucketName = SPUtils.fetchString(context,Constant.BucketName);
        Endpoint = SPUtils.fetchString(context,Constant.Endpoint);
        AccessKeySecret = SPUtils.fetchString(context, Constant.ACCESS_KEY_SECRET);
        SecurityToken = SPUtils.fetchString(context, Constant.SECURITY_TOKEN);
        Expiration = SPUtils.fetchString(context, Constant.Expiration);


        // Arguments go in the order key ID, secret, security token, expiration, and the expiration
        // string is passed on exactly as it was stored.
        return new OSSFederationToken(AccessKeyId,AccessKeySecret,SecurityToken,Expiration);
    }
}
