package com.misaza.librarycommon.ossupload;

/**
 * Result of OssUploadUtil.ossAsyncUpload, delivered on the UI thread.
 */
public interface OssUploadListener {
    /** url: public address of the uploaded file. */
    void ossUploadSuccess(String url);

    void ossUploadFailed(String msg);

    /** percent: 0 to 100. */
    void ossUploadProgress(int percent);

    /** A new upload token arrived; the caller starts the upload again. */
    void ossTokenRefreshed();
}
