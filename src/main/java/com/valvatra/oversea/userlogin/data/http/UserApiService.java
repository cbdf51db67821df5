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

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * @description 网络请求服务类
 */
public interface UserApiService {
    /**
     * 获取配置开关
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("config/switchAll")
    Observable<TimeBasicResponse<ConfigSwitchBean>> getConfigSwitch();

    /**
     * 获取轮播图
     * @return
     */
    @FormUrlEncoded
    @POST("config/getGamebanner")
    Observable<TimeBasicResponse<List<HomeBannerBean>>> getGamebanner(@Field("gameId") Integer gameId);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<TimeBasicResponse<UserDataBean>> login(
            @Field("devCode") String devCode,
            @Field("loginType") Integer loginType,
            @Field("thirdToken") String thirdToken,
            @Field("email") String email,
            @Field("pwd") String pwd,
            @Field("accessTokenSecret") String accessTokenSecret,
            @Field("gameList") String gameList);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<TimeBasicResponse<UserDataBean>> register(
            @Field("email") String email,
            @Field("code") String code,
            @Field("devCode") String devCode,
            @Field("gameList") String gameList,
            @Field("pwd") String pwd,
            @Field("type") int type
    );

    /**
     * 获取用户关注的游戏
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/user/getUserGame")
    Observable<TimeBasicResponse<FollowGameIdBean>> getUserGame();

    /**
     * 刷新 Token
     * @return
     */
    @FormUrlEncoded
    @POST("user/refreshToken")
    Observable<TimeBasicResponse<TokenBean>> refreshToken(@Field("refreshToken") String refreshToken);

    /**
     * 获取用户头像
     * @return
     */
    @POST("config/getHeadCodeConfig")
    Observable<TimeBasicResponse<List<HeadResponse>>> getHeadCodeConfig();

    /**
     * 保存资料
     * @return
     */
    @FormUrlEncoded
    @POST("user/saveUserInfo")
    Observable<TimeBasicResponse<UserHeadResponse>> saveUserInfo(
            @Field("gender") Integer gender,
            @Field("headCode") String headCode,
            @Field("headUrl") String headUrl,
            @Field("userName") String userName);

    /**
     * 修改用户头像
     * @return
     */
    @FormUrlEncoded
    @POST("/user/updateHeadCode")
    Observable<TimeBasicResponse<UserHeadResponse>> updateHeadCode(
            @Field("headCode") String headCode
    );

    /**
     * 黑名单
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("user/block/list")
    Observable<TimeBasicResponse<BlockBean>> blockList();

    /**
     * 获取配置
     * @return
     */
    @POST("config/getConfig")
    Observable<TimeBasicResponse<SplashResponse>> getConfig();

    /**
     * 获取游戏配置
     * @return
     */
    @POST("config/getGameConfigV2")
    Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig();

    /**
     * Sends a single multipart part as the request body and gets back a list of strings. The
     * caller sets the part's form name and file name, and UserHttpDataSourceImpl sets them to
     * files and the file's own name.
     */
    @Multipart
    @POST("user/img/uploadHead")
    Observable<TimeBasicResponse<List<String>>> uploadImage(@Part MultipartBody.Part file);

    /**
     * 更新头像
     * @return
     */
    @FormUrlEncoded
    @POST("user/updateHeadUrl")
    Observable<TimeBasicResponse> updateHeadUrl(
            @Field("headUrl") String headUrl
    );

    /**
     * 更新用户签名
     * @return
     */
    @FormUrlEncoded
    @POST("user/edit/signature")
    Observable<TimeBasicResponse> signature(
            @Field("newSignature") String newSignature
    );

    /**
     * 更新用户性别
     * @return
     */
    @FormUrlEncoded
    @POST("user/editGender")
    Observable<TimeBasicResponse> editGender(
            @Field("gender") int gender
    );

    /**
     * 获取开屏页面
     * @return
     */
    @POST("config/getOpenScreen")
    Observable<TimeBasicResponse<ScreenResponse>> getOpenScreen();

    /**
     * 获取邮箱验证码
     * @return
     */
    @FormUrlEncoded
    @POST("user/verifyEmail")
    Observable<TimeBasicResponse<UserHeadResponse>> verifyEmail(
            @Field("email") String email
            , @Field("emailType") int emailType
    );

    /**
     * 查询是否绑定邮箱
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("user/checkUserEmail")
    Observable<TimeBasicResponse<BindEmail>> checkUserEmail();

    /**
     * 重置密码
     * @return
     */
    @FormUrlEncoded
    @POST("user/resetPwd")
    Observable<TimeBasicResponse<ForgetPwdSendCodeEmail>> resetPwd(
            @Field("email") String email
            , @Field("type") int type
            ,@Field("code") String code
            ,@Field("pwd") String pwd);

    /**
     * 绑定邮箱
     * @return
     */
    @FormUrlEncoded
    @POST("user/boundUserEmail")
    Observable<TimeBasicResponse> boundUserEmail(
            @Field("email") String email,
            @Field("code") String code
    );


    /**
     * 获取是否可以编辑
     * @return
     */
    @POST("user/moderator/getModeratorPermission")
    Observable<TimeBasicResponse<ModeratorPermission>> getModeratorPermission();
}
