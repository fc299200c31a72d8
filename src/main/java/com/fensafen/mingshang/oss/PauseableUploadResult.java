/*
 * Copies the bucket, key, ETag, location, request ID, response headers and status code of a
 * finished multipart upload result into an instance of this subclass.
 */
package com.fensafen.mingshang.oss;

import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;

public class PauseableUploadResult extends CompleteMultipartUploadResult {

    public PauseableUploadResult(CompleteMultipartUploadResult result) {
        setBucketName(result.getBucketName());
        setObjectKey(result.getObjectKey());
        setETag(result.getETag());
        setLocation(result.getLocation());
        setRequestId(result.getRequestId());
        setResponseHeader(result.getResponseHeader());
        setStatusCode(result.getStatusCode());
    }

}
