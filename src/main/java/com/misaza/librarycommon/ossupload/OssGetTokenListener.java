/*
 * getOssToken calls getTokenSuccess after storing the credentials, or getTokenFailed with a
 * message.
 */
package com.misaza.librarycommon.ossupload;

/**
 * Result of OssConfigUtil.getOssToken.
 */
public interface OssGetTokenListener {
    void getTokenSuccess();

    void getTokenFailed(String msg);
}
