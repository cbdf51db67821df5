/*
 * Gives the app a single UserHttpDataSource instance that forwards each call to the data source it
 * was built with and returns that Observable unchanged. It changes arguments only in login,
 * register and resetPwd. There a non-empty password is passed through MD5.getStringMD5, the
 * resulting string is turned into bytes with the platform default charset, and those bytes are
 * Base64-encoded with Base64Utils before being passed on. A null or empty password skips this and
 * is forwarded as is. The first getInstance call creates the instance, which keeps that call's
 * data source until destroyInstance.
 */
package com.valvatra.oversea.userlogin.data.http;

import android.text.TextUtils;

import com.google.android.gms.common.util.Base64Utils;
import com.misaza.basiclib.base.BaseModel;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserDataBean;
import com.misaza.librarycommon.utils.MD5;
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

import java.util.List;

public class UserRepository extends BaseModel implements UserHttpDataSource{
    /**
     * Volatile for the double-checked locking in getInstance, so a thread reading a non-null value
     * sees the constructed repository with mHttpDataSource set.
     */
    private static volatile UserRepository INSTANCE = null;
    /**
     * Final and set once, and every operation delegates to it, so switching to another data source
     * takes destroyInstance followed by a new getInstance.
     */
    private final UserHttpDataSource mHttpDataSource;

    private UserRepository(UserHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }


    /**
     * The argument is used only when no instance exists yet; after that it is ignored and the
     * existing repository, with its original data source, is returned.
     */
    public static UserRepository getInstance(UserHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (UserRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears only this static reference and keeps the UserHttpDataSourceImpl singleton, so
     * UserInjection would wrap that same data source again.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public Observable<TimeBasicResponse<UserDataBean>> login(String devCode, Integer loginType, String loginToken, String email, String pwd, String accessTokenSecret, String gameIdArr) {
        // TextUtils.isEmpty treats null and an empty string alike, so both are forwarded
        // unchanged. Any other pwd is replaced by the Base64 text of the default-charset bytes of
        // MD5.getStringMD5(pwd). register and resetPwd use the same expression, so all three must
        // change together to keep sending the same value for the same password.
        return mHttpDataSource.login(devCode,loginType, loginToken, email,
                !TextUtils.isEmpty(pwd) ? Base64Utils.encode(MD5.getStringMD5(pwd).getBytes()) : pwd,accessTokenSecret,gameIdArr);
    }

    @Override
    public Observable<TimeBasicResponse<UserDataBean>> register(String email, String code, String devCode, String gameList, String pwd, int type) {
        // Applies the same password transformation as login; the other arguments pass through in
        // order.
        return mHttpDataSource.register(email, code, devCode, gameList,
                !TextUtils.isEmpty(pwd) ? Base64Utils.encode(MD5.getStringMD5(pwd).getBytes()) : pwd,type);
    }

    @Override
    public Observable<TimeBasicResponse<List<HeadResponse>>> getHeadCodeConfig() {
        return mHttpDataSource.getHeadCodeConfig();
    }

    @Override
    public Observable<TimeBasicResponse<UserHeadResponse>> saveUserInfo(Integer gender, String headCode, String headUrl, String userName) {
        return mHttpDataSource.saveUserInfo(gender, headCode, headUrl,userName);
    }

    @Override
    public Observable<TimeBasicResponse<SplashResponse>> getConfig() {
        return mHttpDataSource.getConfig();
    }

    @Override
    public Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig() {
        return mHttpDataSource.getGameConfig();
    }

    @Override
    public Observable<TimeBasicResponse<BlockBean>> blockList() {
        return mHttpDataSource.blockList();
    }

    /**
     * Takes a file path; the data source, not this class, builds the multipart body.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String picPath) {
        return mHttpDataSource.uploadImage(picPath);
    }

    @Override
    public Observable<TimeBasicResponse<FollowGameIdBean>> getUserGame() {
        return mHttpDataSource.getUserGame();
    }

    @Override
    public Observable<TimeBasicResponse<TokenBean>> refreshToken(String refreshToken) {
        return mHttpDataSource.refreshToken(refreshToken);
    }

    @Override
    public Observable<TimeBasicResponse> updateHeadUrl(String headUrl) {
        return mHttpDataSource.updateHeadUrl(headUrl);
    }

    @Override
    public Observable<TimeBasicResponse<UserHeadResponse>> updateHeadCode(String headCode) {
        return mHttpDataSource.updateHeadCode(headCode);
    }

    @Override
    public Observable<TimeBasicResponse> signature(String signature) {
        return mHttpDataSource.signature(signature);
    }

    @Override
    public Observable<TimeBasicResponse> editGender(int gender) {
        return mHttpDataSource.editGender(gender);
    }

    @Override
    public Observable<TimeBasicResponse<ScreenResponse>> getOpenScreen() {
        return mHttpDataSource.getOpenScreen();
    }

    @Override
    public Observable<TimeBasicResponse<UserHeadResponse>> verifyEmail(String email, int emailType) {
        return mHttpDataSource.verifyEmail(email, emailType);
    }

    @Override
    public Observable<TimeBasicResponse<BindEmail>> checkUserEmail() {
        return mHttpDataSource.checkUserEmail();
    }

    @Override
    public Observable<TimeBasicResponse<ForgetPwdSendCodeEmail>> resetPwd(String email, int type, String code, String pwd) {
        // Only the new password is transformed, by the same rule as login; email, type and code go
        // through unchanged.
        return mHttpDataSource.resetPwd(email,type, code,
                !TextUtils.isEmpty(pwd) ? Base64Utils.encode(MD5.getStringMD5(pwd).getBytes()) : pwd);
    }

    @Override
    public Observable<TimeBasicResponse> boundUserEmail(String email, String code) {
        return mHttpDataSource.boundUserEmail(email, code);
    }

    @Override
    public Observable<TimeBasicResponse<List<HomeBannerBean>>> getGamebanner(Integer gameId) {
        return mHttpDataSource.getGamebanner(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<ConfigSwitchBean>> getConfigSwitch() {
        return mHttpDataSource.getConfigSwitch();
    }

    @Override
    public Observable<TimeBasicResponse<ModeratorPermission>> getModeratorPermission() {
        return mHttpDataSource.getModeratorPermission();
    }
}
