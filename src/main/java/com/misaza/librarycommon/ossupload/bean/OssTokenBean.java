/*
 * A holder with getters only, for the credentials from the getOssToken response. OssConfigUtil
 * passes it to OssUploadUtil.ossTokenUpdate, and the key id, secret and security token are used
 * together as one credential set.
 */
package com.misaza.librarycommon.ossupload.bean;

/**
 * STS credentials for uploads; tokenExpirationTimeStamp is the expiry in epoch milliseconds.
 */
public class OssTokenBean {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private long tokenExpirationTimeStamp;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public long getTokenExpirationTimeStamp() {
        return tokenExpirationTimeStamp;
    }
}
