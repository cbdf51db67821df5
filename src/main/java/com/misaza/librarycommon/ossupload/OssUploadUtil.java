/*
 * Uploads local files to an OSS bucket through one shared client, naming each object from a
 * per-type folder, a date and a random number. Settings come from either ossConfigInit, which
 * reads them from a config bean, or ossConfigDefaultInit, which picks them by build flavor; each
 * fills the endpoint, bucket, CDN host and the type-to-folder map. ossTokenUpdate stores temporary
 * STS credentials and then creates the OSS client or swaps its credentials. While no security
 * token is stored, ossAsyncUpload does not upload: it asks OssConfigUtil for a token and reports
 * back through the listener. Once a token is held, it starts an asynchronous put and passes
 * progress, the public URL or errors to the listener on the UI thread. A 403 token error from the
 * service starts another fetch through the shared tokenUpdateStatus flag.
 */
package com.misaza.librarycommon.ossupload;

import android.app.Application;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CannedAccessControlList;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.StorageClass;
import com.blankj.utilcode.util.ThreadUtils;
import com.misaza.basiclib.utils.BuildConfigUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ossupload.bean.OssConfigBean;
import com.misaza.librarycommon.ossupload.bean.OssTokenBean;
import com.misaza.librarycommon.utils.FileUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class OssUploadUtil {
    private static final String TAG = "OssUploadUtil";
    private Application application;

    /**
     * Empty strings mean "not set yet": ossClientInit refuses to build a client while any
     * credential or the endpoint is empty, and ossAsyncUpload treats an empty security token as a
     * reason to fetch one.
     */
    private String OSS_ENDPOINT = "";
    private String OSS_BUCKET_NAME = "";
    private String OSS_ACCESS_KEY_ID = "";
    private String OSS_ACCESS_KEY_SECRET = "";
    private String OSS_SECURITY_TOKEN = "";
    private String OSS_CDN_URL = "";

    /**
     * Maps each TYPE_ key to the first folder of the object path; a type missing from this map
     * makes ossAsyncUpload log and return without calling the listener.
     */
    private Map<String, String> dictionaryMap = new HashMap<>();

    public static final String TYPE_POST = "type_post";
    public static final String TYPE_HEAD = "type_head";
    public static final String TYPE_FEEDBACK = "type_feedback";
    public static final String TYPE_SHARE = "type_share";
    public static final String TYPE_CHAT = "type_chat";

    private long OSS_TOKEN_EFFECTIVE_TIME = 0;           //获取token有效时间
    private long OSS_TOKEN_START_STAMP = 0;              //获取token的时间戳

    private OSS oss = null;
    private OSSAsyncTask task = null;

    /**
     * Shared by ossRefreshSecurityToken and the upload failure callback; only TOKEN_UPDATED lets a
     * refresh request be answered at once without a new fetch.
     */
    private int tokenUpdateStatus = TOKEN_NEED_UPDATE;
    public static final int TOKEN_NEED_UPDATE  = 0;
    public static final int TOKEN_UPDATING     = 1;
    public static final int TOKEN_UPDATED      = 2;

    private OssUploadUtil(Application context) {
        this.application = context;
    }

    /**
     * volatile makes the double-checked lock in getInstance safe, so other threads never see a
     * half-built instance.
     */
    private static volatile OssUploadUtil INSTANCE;

    /**
     * Only the first caller's Application is stored; the argument is ignored on every later call.
     */
    public static OssUploadUtil getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (OssUploadUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OssUploadUtil(application);
                }
            }
        }
        return INSTANCE;
    }

    public void ossConfigInit(OssConfigBean.OssConfig ossConfigBean) {
        OSS_ENDPOINT = ossConfigBean.getEndpoint();
        OSS_BUCKET_NAME = ossConfigBean.getBucketName();
        OSS_CDN_URL = ossConfigBean.getCdnUrl();

        // Cleared first so a type left out of the new list can no longer be uploaded, instead of
        // keeping its old folder.
        dictionaryMap.clear();

        // Server codes 1 to 5 map to the five TYPE_ keys and other codes are skipped; if a code
        // repeats, the last path wins, e.g. two entries of type 2 with paths "a" then "b" leave
        // TYPE_HEAD mapped to "b".
        for (OssConfigBean.OssConfig.ImageType imageTypeBean : ossConfigBean.getImageTypeList()) {
            if (imageTypeBean.getType() == 1) dictionaryMap.put(TYPE_POST, imageTypeBean.getPath());
            else if (imageTypeBean.getType() == 2) dictionaryMap.put(TYPE_HEAD, imageTypeBean.getPath());
            else if (imageTypeBean.getType() == 3) dictionaryMap.put(TYPE_FEEDBACK, imageTypeBean.getPath());
            else if (imageTypeBean.getType() == 4) dictionaryMap.put(TYPE_SHARE, imageTypeBean.getPath());
            else if (imageTypeBean.getType() == 5) dictionaryMap.put(TYPE_CHAT, imageTypeBean.getPath());
        }
    }

    /**
     * Only the "product" flavor sets a CDN host; other builds leave it empty, so their success
     * URLs use the bucket-and-endpoint form.
     */
    public void ossConfigDefaultInit() {
        if ("product".equals(BuildConfigUtils.getValue("FLAVOR"))) {
            OSS_ENDPOINT = "oss-accelerate.aliyuncs.com";
            OSS_BUCKET_NAME = "sample-bucket-pro";
            OSS_CDN_URL = "img.cdn.example";
        } else {
            OSS_ENDPOINT = "oss-ap-southeast-1.aliyuncs.com";
            OSS_BUCKET_NAME = "sample-bucket-dev";
            OSS_CDN_URL = "";
        }

        dictionaryMap.clear();

        dictionaryMap.put(TYPE_POST, "post");
        dictionaryMap.put(TYPE_HEAD, "userHead");
        dictionaryMap.put(TYPE_FEEDBACK, "feedback");
        dictionaryMap.put(TYPE_SHARE, "share");
        dictionaryMap.put(TYPE_CHAT, "im");
    }

    public void ossTokenUpdate(OssTokenBean tokenBean) {
        OSS_ACCESS_KEY_ID = tokenBean.getAccessKeyId();
        OSS_ACCESS_KEY_SECRET = tokenBean.getAccessKeySecret();
        OSS_SECURITY_TOKEN = tokenBean.getSecurityToken();
        OSS_TOKEN_START_STAMP = System.currentTimeMillis();
        // Keeps a five-minute margin before the server's expiry: an expiry 3,600,000 ms after now
        // gives 3,600,000 - 300,000 = 3,300,000 ms.
        OSS_TOKEN_EFFECTIVE_TIME = tokenBean.getTokenExpirationTimeStamp() - OSS_TOKEN_START_STAMP - 5 * 60 * 1000;
        // Must run after the three credential fields are set, because the client update builds its
        // credential provider from them.
        ossClientUpdate();
    }

    private void ossClientInit() {
        if (OSS_ACCESS_KEY_ID.isEmpty() || OSS_ACCESS_KEY_SECRET.isEmpty() ||
                OSS_SECURITY_TOKEN.isEmpty() || OSS_ENDPOINT.isEmpty()) {
            Log.e(TAG, "not all params has been initiated");
        } else {
            OSSCredentialProvider credentialProvider =
                    new OSSStsTokenCredentialProvider(OSS_ACCESS_KEY_ID, OSS_ACCESS_KEY_SECRET, OSS_SECURITY_TOKEN);
            // The client is made once here and kept; later token changes go through
            // ossClientUpdate, which reuses it.
            oss = new OSSClient(application, OSS_ENDPOINT, credentialProvider);
        }
    }

    private void ossClientUpdate() {
        if (oss == null)
            ossClientInit();
        else {
            OSSCredentialProvider credentialProvider =
                    new OSSStsTokenCredentialProvider(OSS_ACCESS_KEY_ID, OSS_ACCESS_KEY_SECRET, OSS_SECURITY_TOKEN);
            // Swapping only the credential provider keeps the existing client and its endpoint; a
            // later endpoint change is not applied to it.
            oss.updateCredentialProvider(credentialProvider);
        }
    }

    /**
     * synchronized covers only the status check and the switch to TOKEN_UPDATING; the callbacks
     * run later, outside the lock. A call made while a fetch is in progress starts another fetch,
     * because only TOKEN_UPDATED returns early.
     */
    private synchronized void ossRefreshSecurityToken(OssUploadListener ossUploadListener) {
        if(tokenUpdateStatus == TOKEN_UPDATED) {
            ossUploadListener.ossTokenRefreshed();
            return;
        }
        tokenUpdateStatus = TOKEN_UPDATING;
        OssConfigUtil.getOssToken(new OssGetTokenListener() {
            @Override
            public void getTokenSuccess() {
                ossUploadListener.ossTokenRefreshed();
                tokenUpdateStatus = TOKEN_UPDATED;
            }

            @Override
            public void getTokenFailed(String msg) {
                // Resetting lets the next upload or refresh request try a new fetch.
                tokenUpdateStatus = TOKEN_NEED_UPDATE;
                ossUploadListener.ossUploadFailed(msg);
            }
        });
    }

    public void ossAsyncUpload(String type, String srcFilePath, OssUploadListener ossUploadListener) {
        if (!dictionaryMap.containsKey(type)) {
            Log.d(TAG, "error type");
            return;
        }

        if(OSS_SECURITY_TOKEN.equals("")) {
            // This call ends here; the file is not uploaded, and the listener gets only
            // ossTokenRefreshed or ossUploadFailed.
            ossRefreshSecurityToken(ossUploadListener);
        }
        else {
            // Gives a six-digit number from 100000 to 999999, so two uploads in the same second
            // are unlikely to share a key.
            final Integer RND = new Random().nextInt(900000) + 100000;
            final long timestamp = System.currentTimeMillis() / 1000;     //秒级时间戳

            //get file name with suffix
            String fileName = FileUtil.getFileName(srcFilePath);

            if (fileName == null) {
                Log.e(TAG, "file path is not correct");
                return;
            }

            // Keeps the dot, e.g. "a.jpg" gives ".jpg"; a name with no dot gives an empty
            // suffix.
            int dotIndex = fileName.lastIndexOf(".");
            // The dot is kept: "a.jpg" gives ".jpg", and a name with no dot gives "".
            String fileSuffix = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
            String language = SPUtils.getLanguageString(application, Constants.LOCALE_LANGUAGE);
            String country = SPUtils.getLanguageString(application, Constants.LOCALE_COUNTRY);
            // Any saved language outside the six supported ones, or an empty one, falls back to
            // English with country US for the date formatter.
            if ("".equals(language) || (!Constants.en.equals(language) && !Constants.es.equals(language)
                    && !Constants.th.equals(language) && !Constants.in.equals(language)
                    && !Constants.pt.equals(language) && !Constants.zh.equals(language))) {
                language = "en";
                country = "US";
            }
            Locale locale = new Locale(language, country);
            // The date uses the device's time zone, in yyyyMMdd form.
            String currentDate = new SimpleDateFormat("yyyyMMdd",locale).format(new Date(System.currentTimeMillis()));
            // With the default map, TYPE_POST, seconds 1000 and RND 123456, a file "x.jpg" gives
            // "post/DATE/1000123456.jpg", where DATE is the formatted day.
            final String objPath = dictionaryMap.get(type) + "/" + currentDate + "/" + timestamp + RND + fileSuffix;

            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setHeader("x-oss-storage-class", StorageClass.Standard.toString());
            // Public-read ACL lets the URL built in onSuccess be opened without a signature.
            metadata.setHeader("x-oss-object-acl", CannedAccessControlList.PublicRead);

            PutObjectRequest putObjectRequest = new PutObjectRequest(OSS_BUCKET_NAME, objPath, srcFilePath, metadata);

            putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(final PutObjectRequest request, final long currentSize, final long totalSize) {
                    // The SDK calls back off the main thread, so each progress update is posted to
                    // the UI thread before it reaches the listener.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
                            // E.g. 512 of 2048 bytes gives 25; a totalSize of 0 reports no
                            // progress.
                            if (totalSize > 0) {
                                ossUploadListener.ossUploadProgress((int) (currentSize * 100 / totalSize));
                            }
                        }
                    });
                }
            });

            // Only the latest task is kept; a new upload replaces it, so ossCancelUpload can stop
            // only the most recent one.
            task = oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e(TAG, "oss upload success! ETag = " + result.getETag() + "," +
                                    "RequestId = " + result.getRequestId());
                            String uploadedFileUrl;
                            if (OSS_CDN_URL.isEmpty()) {
                                uploadedFileUrl = "https://" + OSS_BUCKET_NAME + "." +
                                        OSS_ENDPOINT.replace("http://", "") + "/" + objPath;
                            }
                            else
                                uploadedFileUrl = "https://" + OSS_CDN_URL + "/" + objPath;
                            ossUploadListener.ossUploadSuccess(uploadedFileUrl);
                        }
                    });
                }

                @Override
                public void onFailure(final PutObjectRequest request, final ClientException clientException, final ServiceException serviceException) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The two checks are independent, so if both exceptions are non-null
                            // the listener gets two failure calls.
                            if (clientException != null) {
                                // 本地异常，如网络异常等
                                clientException.printStackTrace();
                                ossUploadListener.ossUploadFailed("client error:" + clientException.getMessage());
                            }
                            if (serviceException != null) {
                                // 服务异常
                                Log.e("ErrorCode", serviceException.getErrorCode());
                                Log.e("RequestId", serviceException.getRequestId());
                                Log.e("HostId", serviceException.getHostId());
                                Log.e("RawMessage", serviceException.getRawMessage());
                                Log.e("StatusCode", String.valueOf(serviceException.getStatusCode()));
                                // For these token errors the file is not uploaded again here; the
                                // listener gets ossTokenRefreshed, or ossUploadFailed if the fetch
                                // fails, instead of a success.
                                if(serviceException.getStatusCode() == 403 && ("SecurityTokenExpired".equals(serviceException.getErrorCode()) ||
                                        "InvalidSecurityToken".equals(serviceException.getErrorCode()) ||
                                        "InvalidAccessKeyId".equals(serviceException.getErrorCode()))) {
                                    // A stale TOKEN_UPDATED is cleared so the refresh really
                                    // fetches; a fetch already in progress keeps its
                                    // TOKEN_UPDATING status.
                                    if(tokenUpdateStatus != TOKEN_UPDATING)
                                        tokenUpdateStatus = TOKEN_NEED_UPDATE;
                                    ossRefreshSecurityToken(ossUploadListener);
                                }
                                else
                                    ossUploadListener.ossUploadFailed(serviceException.getErrorCode());
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Cancels only the task held in the task field, which is the most recently started upload.
     */
    private void ossCancelUpload(){
        if (task != null){
            task.cancel();
        }
    }
}
