/*
 * Declares the user data operations implemented both by UserHttpDataSourceImpl, over Retrofit, and
 * by UserRepository, which delegates to another UserHttpDataSource, so callers can hold either
 * layer through this one type. The signatures mirror UserApiService with the same argument order,
 * except that uploadImage takes a local file path instead of a multipart part.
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

import java.util.List;

/**
 * @description 网络请求类
 */
public interface UserHttpDataSource {
    Observable<TimeBasicResponse<ConfigSwitchBean>> getConfigSwitch();
    Observable<TimeBasicResponse<List<HomeBannerBean>>> getGamebanner(Integer gameId);
    /**
     * loginToken is sent as the thirdToken form field and gameIdArr as gameList. Through
     * UserRepository a non-empty pwd is transformed before it reaches the network, while a null or
     * empty pwd goes through unchanged.
     */
    Observable<TimeBasicResponse<UserDataBean>> login(String devCode, Integer loginType, String loginToken, String email, String pwd, String accessTokenSecret, String gameIdArr);

    Observable<TimeBasicResponse<UserDataBean>> register(String email, String code, String devCode, String gameList
            , String pwd, int type);

    Observable<TimeBasicResponse<List<HeadResponse>>> getHeadCodeConfig();
    Observable<TimeBasicResponse<UserHeadResponse>> saveUserInfo(Integer gender, String headCode, String headUrl, String userName);
    Observable<TimeBasicResponse<SplashResponse>> getConfig();
    Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig();
    Observable<TimeBasicResponse<BlockBean>> blockList();
    /**
     * Takes a path on the local file system and leaves building the upload body to the
     * implementation.
     */
    Observable<TimeBasicResponse<List<String>>> uploadImage(String path);
    Observable<TimeBasicResponse<FollowGameIdBean>> getUserGame();
    Observable<TimeBasicResponse<TokenBean>> refreshToken(String refreshToken);
    Observable<TimeBasicResponse<UserHeadResponse>> updateHeadCode(String headCode);
    /**
     * These three return the raw TimeBasicResponse type with no type argument, so callers get no
     * typed payload.
     */
    Observable<TimeBasicResponse> updateHeadUrl(String headUrl);
    Observable<TimeBasicResponse> signature(String signature);
    Observable<TimeBasicResponse> editGender(int gender);
    Observable<TimeBasicResponse<ScreenResponse>> getOpenScreen();
    Observable<TimeBasicResponse<UserHeadResponse>> verifyEmail(String email, int emailType);
    Observable<TimeBasicResponse<BindEmail>> checkUserEmail();
    /**
     * The argument order is email, type, code, pwd, matching the form fields of
     * UserApiService.resetPwd, and UserRepository transforms pwd here the same way as in login and
     * register.
     */
    Observable<TimeBasicResponse<ForgetPwdSendCodeEmail>> resetPwd(String email, int type, String code,String pwd);
    Observable<TimeBasicResponse> boundUserEmail(String email, String code);
    Observable<TimeBasicResponse<ModeratorPermission>> getModeratorPermission();
}
