/*
 * All fields are strings that stay null until set. FileUploadManager builds its OSS client from
 * Endpoint and the three STS values of each queued file's config.
 */
package com.veldavan.face.config;

/**
 * Where the OCR images are uploaded: the bucket and name prefix, and the OSS endpoint with STS credentials.
 */
public class OSSConfig {
    public String BucketName;
    public String FileNamePrefix;
    public String Endpoint;
    public String AccessKeyId;
    public String AccessKeySecret;
    public String SecurityToken;
}
