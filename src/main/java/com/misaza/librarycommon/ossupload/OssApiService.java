package com.misaza.librarycommon.ossupload;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.ossupload.bean.OssConfigBean;
import com.misaza.librarycommon.ossupload.bean.OssTokenBean;

import io.reactivex.Observable;
import retrofit2.http.POST;

/**
 * Backend calls for uploads.
 */
public interface OssApiService {
    /** Endpoint, bucket, CDN host and key prefixes. */
    @POST("config/getOssConfig")
    Observable<TimeBasicResponse<OssConfigBean>> getOssConfig();

    /** STS credentials for the current user. */
    @POST("config/getOssToken")
    Observable<TimeBasicResponse<OssTokenBean>> getOssToken();
}
