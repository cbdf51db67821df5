/*
 * Adapts the Retrofit-built UserApiService to UserHttpDataSource. Each method passes its arguments
 * straight through in the same order and returns the service's Observable unchanged, so no request
 * goes out until a caller subscribes. uploadImage is the one method with logic of its own: it
 * wraps a file path into a multipart body. One instance per process lives in a static field;
 * getInstance creates it lazily from the service given on the first call, and destroyInstance
 * drops it.
 */
package com.valvatra.oversea.userlogin.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserDataBean;
import com.valvatra.oversea.profile.entity.BlockBean;
import com.valvatra.oversea.userlogin.entity.BindEmail;
import com.valvatra.oversea.userlogin.entity.ConfigSwitchBean;
import com.valvatra.oversea.userlogin.entity.FollowGameIdBean;
import com.valvatra.oversea.userlogin.entity.ForgetPwdSendCodeEmail;
import com.valvatra.oversea.userlogin.entity.HeadResponse;
import com.valvatra.oversea.userlogin.entity.HomeBannerBean;
import com.valvatra.oversea.userlogin.entity.ModeratorPermission;
import com.valvatra.oversea.userlogin.entity.ScreenResponse;
import com.valvatra.oversea.userlogin.entity.SplashResponse;
import com.valvatra.oversea.userlogin.entity.TokenBean;
import com.valvatra.oversea.userlogin.entity.UserHeadResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserHttpDataSourceImpl implements UserHttpDataSource{
    /**
     * Volatile so that a thread seeing a non-null value also sees the fully constructed object
     * with apiService set, which the double-checked locking in getInstance relies on.
     */
    private static volatile UserHttpDataSourceImpl INSTANCE = null;
    /**
     * Set once in the constructor and never reassigned; every method reads it.
     */
    private UserApiService apiService;

    /**
     * Only the first call's service is used. Later calls return the existing instance and ignore
     * their argument, so a different service takes effect only after destroyInstance.
     */
    public static UserHttpDataSourceImpl getInstance(UserApiService service) {
        // This unlocked first check keeps the common path, where the instance already exists, free
        // of synchronization.
        if (INSTANCE == null) {
            synchronized (UserHttpDataSourceImpl.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (INSTANCE == null) {
                    INSTANCE = new UserHttpDataSourceImpl(service);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this, the next getInstance builds a new instance from its argument, while objects
     * already holding the old instance keep using it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private UserHttpDataSourceImpl(UserApiService service) {
        apiService = service;
    }

    /**
     * loginToken goes into the service's thirdToken position and gameIdArr into gameList; nothing
     * is transformed at this layer.
     */
    @Override
    public Observable<TimeBasicResponse<UserDataBean>> login(String devCode, Integer loginType, String loginToken, String email, String pwd, String accessTokenSecret, String gameIdArr) {
       return apiService.login(devCode, loginType, loginToken,email, pwd,accessTokenSecret,gameIdArr);
    }

    @Override
    public Observable<TimeBasicResponse<UserDataBean>> register(String email, String code, String devCode, String gameList, String pwd, int type) {
       return apiService.register(email, code, devCode, gameList, pwd, type);
    }

    @Override
    public Observable<TimeBasicResponse<List<HeadResponse>>> getHeadCodeConfig() {
       return apiService.getHeadCodeConfig();
    }

    @Override
    public Observable<TimeBasicResponse<UserHeadResponse>> saveUserInfo(Integer gender, String headCode, String headUrl, String userName) {
       return apiService.saveUserInfo(gender, headCode, headUrl, userName);
    }

    @Override
    public Observable<TimeBasicResponse<SplashResponse>> getConfig() {
       return apiService.getConfig();
    }

    @Override
    public Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig() {
       return apiService.getGameConfig();
    }

    @Override
    public Observable<TimeBasicResponse<BlockBean>> blockList() {
       return apiService.blockList();
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String picPath) {
        // File only wraps the path, and nothing here checks that it exists. OkHttp reads the bytes
        // when it writes the request body, so a missing or unreadable file fails during the
        // request rather than in this method.
        File file = new File(picPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The server receives the part under the form name files, with the last path segment as
        // the filename; for example, the path /sdcard/a.jpg gives a.jpg.
        MultipartBody.Part photoPart = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
        return apiService.uploadImage(photoPart);
    }

    @Override
    public Observable<TimeBasicResponse<FollowGameIdBean>> getUserGame() {
        return apiService.getUserGame();
    }

    @Override
    public Observable<TimeBasicResponse<TokenBean>> refreshToken(String refreshToken) {
        return apiService.refreshToken(refreshToken);
    }

    @Override
    public Observable<TimeBasicResponse<UserHeadResponse>> updateHeadCode(String headCode) {
       return apiService.updateHeadCode(headCode);
    }

    @Override
    public Observable<TimeBasicResponse> updateHeadUrl(String headUrl) {
        return apiService.updateHeadUrl(headUrl);
    }

    @Override
    public Observable<TimeBasicResponse> signature(String signature) {
        return apiService.signature(signature);
    }

    @Override
    public Observable<TimeBasicResponse> editGender(int gender) {
        return apiService.editGender(gender);
    }

    @Override
    public Observable<TimeBasicResponse<ScreenResponse>> getOpenScreen() {
        return apiService.getOpenScreen();
    }

    @Override
    public Observable<TimeBasicResponse<UserHeadResponse>> verifyEmail(String email, int emailType) {
        return apiService.verifyEmail(email,emailType);
    }

    @Override
    public Observable<TimeBasicResponse<BindEmail>> checkUserEmail() {
        return apiService.checkUserEmail();
    }

    @Override
    public Observable<TimeBasicResponse<ForgetPwdSendCodeEmail>> resetPwd(String email,int type, String code, String pwd) {
        return apiService.resetPwd(email,type,code, pwd);
    }

    @Override
    public Observable<TimeBasicResponse> boundUserEmail(String email, String code) {
        return apiService.boundUserEmail(email, code);
    }

    @Override
    public Observable<TimeBasicResponse<List<HomeBannerBean>>> getGamebanner(Integer gameId) {
        return apiService.getGamebanner(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<ConfigSwitchBean>> getConfigSwitch() {
        return apiService.getConfigSwitch();
    }

    @Override
    public Observable<TimeBasicResponse<ModeratorPermission>> getModeratorPermission() {
        return apiService.getModeratorPermission();
    }
}
