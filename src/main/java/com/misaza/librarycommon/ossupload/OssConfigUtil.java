/*
 * Loads the upload settings and the upload credentials from the backend and stores them in the
 * OssUploadUtil singleton for the application held by CommonCenter. Both methods build
 * OssApiService from RetrofitClient and apply RxUtils' scheduler and exception transformers before
 * subscribing. getOssConfig falls back to OssUploadUtil's defaults on any unsuccessful, empty or
 * failed response. getOssToken stores the credentials and then reports to an OssGetTokenListener,
 * passing a message on failure.
 */
package com.misaza.librarycommon.ossupload;

import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.RetrofitClient;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.librarycommon.common.CommonCenter;
import com.misaza.librarycommon.ossupload.bean.OssConfigBean;
import com.misaza.librarycommon.ossupload.bean.OssTokenBean;

import io.reactivex.functions.Consumer;

/**
 * Fetches the upload settings and credentials from the backend and hands them to OssUploadUtil.
 */
public class OssConfigUtil {

    /** Loads the upload settings; without them the built-in defaults are used. */
    public static void getOssConfig() {
        // The singleton is fetched before the request, so both callbacks below feed the same
        // instance.
        OssUploadUtil ossUploadUtil = OssUploadUtil.getInstance(CommonCenter.getInstance().getApplication());
        RetrofitClient.getInstance().create(OssApiService.class)
                .getOssConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<TimeBasicResponse<OssConfigBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<OssConfigBean> response) {
                        // All three checks must pass (success flag, non-null data, non-null
                        // ossConfig inside it), otherwise the defaults are applied.
                        if (response.isSuccess() && response.getData() != null && response.getData().getOssConfig() != null) {
                            ossUploadUtil.ossConfigInit(response.getData().getOssConfig());
                        } else {
                            ossUploadUtil.ossConfigDefaultInit();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors also fall back to defaults, so each finished request ends in one
                        // of the two init methods.
                        ossUploadUtil.ossConfigDefaultInit();
                    }
                });
    }

    /** Loads new upload credentials into OssUploadUtil, then tells the listener. */
    public static void getOssToken(OssGetTokenListener listener) {
        RetrofitClient.getInstance().create(OssApiService.class)
                .getOssToken()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<TimeBasicResponse<OssTokenBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<OssTokenBean> response) {
                        // Only the success flag and non-null data are checked here; the token
                        // fields themselves are not inspected.
                        if (response.isSuccess() && response.getData() != null) {
                            // The credentials are stored before getTokenSuccess, so the listener
                            // can start an upload with them straight away.
                            OssUploadUtil.getInstance(CommonCenter.getInstance().getApplication()).ossTokenUpdate(response.getData());
                            listener.getTokenSuccess();
                        } else {
                            listener.getTokenFailed(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // ResponseThrowable carries its own message field, which is used in place
                        // of getMessage; other errors pass getMessage, which may be null.
                        listener.getTokenFailed(throwable instanceof ResponseThrowable
                                ? ((ResponseThrowable) throwable).message : throwable.getMessage());
                    }
                });
    }
}
