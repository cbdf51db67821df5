/*
 * Declares the profile-area HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each method becomes one POST whose body is built from its annotated
 * parameters. Every method returns an RxJava Observable of TimeBasicResponse: typed with a payload
 * bean when data comes back, raw when only the outcome matters. Most methods send form-encoded
 * @Field values and uploadImage sends multipart parts. msgListDetail and postListDetail post the
 * same path with the same fields and differ only in the payload type they parse, so a caller must
 * pick the one that matches the type value it sends.
 */
package com.valvatra.oversea.profile.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.entity.RolesDetailBean;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.valvatra.oversea.home.entity.VoteDetailEntity;
import com.valvatra.oversea.information.entity.MessageListBean;
import com.valvatra.oversea.profile.entity.AcewarBean;
import com.valvatra.oversea.profile.entity.BannerBean;
import com.valvatra.oversea.profile.entity.BindGameBean;
import com.valvatra.oversea.profile.entity.CancleStatus;
import com.valvatra.oversea.profile.entity.DraftBean;
import com.valvatra.oversea.profile.entity.HistoryBean;
import com.valvatra.oversea.profile.entity.MineFansBean;
import com.valvatra.oversea.profile.entity.MineFollowBean;
import com.valvatra.oversea.profile.entity.NewRoleList;
import com.valvatra.oversea.profile.entity.NotifySwitchEntity;
import com.valvatra.oversea.profile.entity.PrivateSetBean;
import com.valvatra.oversea.profile.entity.ProfileLoadResponse;
import com.valvatra.oversea.profile.entity.ProfileResponse;
import com.valvatra.oversea.profile.entity.ServerDataEntity;
import com.valvatra.oversea.profile.entity.settingBlackBean;
import com.valvatra.oversea.profile.entity.settingMsgShiledBean;
import com.valvatra.oversea.profile.entity.settingPostShiledBean;
import com.valvatra.oversea.userlogin.entity.FollowGameIdBean;
import com.valvatra.oversea.userlogin.entity.HomeBannerBean;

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
 * Retrofit's RxJava 2 adapter sends a request only when the returned Observable is subscribed, and
 * sends it again on each new subscription.
 */
public interface ProfileApiService {

    /**
     * The leading slash makes this path resolve from the host root, so any path segment in the
     * base URL is dropped. Paths without the slash, like the ones below, are appended to the base
     * URL's path. searchType and type are primitives, so both are always sent.
     */
    @FormUrlEncoded
    @POST("/user/mine")
    Observable<TimeBasicResponse<ProfileResponse>> mine(@Field("otherUserId") String otherUserId, @Field("searchType") int searchType, @Field("type") int type);

    /**
     * Sends only otherUserId but parses the same ProfileResponse payload as mine, so callers can
     * handle either reply the same way.
     */
    @FormUrlEncoded
    @POST("/user/mineV2")
    Observable<TimeBasicResponse<ProfileResponse>> mineV2(@Field("otherUserId") String otherUserId);

    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("forum/more/topBanner")
    Observable<TimeBasicResponse<BannerBean>> getBanner();

    /**
     * Paging here uses pageIndex, while fans, follow and the block lists use pageNo. The server
     * field name must match each endpoint.
     */
    @FormUrlEncoded
    @POST("forum/getMinePost")
    Observable<TimeBasicResponse<ProfileLoadResponse>> getMinePost(@Field("otherUserId") String otherUserId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("searchType") int searchType, @Field("type") int type);

    /**
     * Parses ProfileResponse, the same type as mine, not the ProfileLoadResponse that getMinePost
     * uses.
     */
    @FormUrlEncoded
    @POST("user/notice/mine")
    Observable<TimeBasicResponse<ProfileResponse>> getMineComment(@Field("otherUserId") String otherUserId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * postId is a long, while gameId is an int here. Some other endpoints take gameId as a String.
     */
    @FormUrlEncoded
    @POST("forum/viewCount")
    Observable<TimeBasicResponse> viewCount(@Field("gameId") int gameId, @Field("postId") long postId);

    /**
     * All nine fields are primitives or a String, and only a null String is left out of the form.
     * So a like on a post with no comment still sends postCommentId=0 and postCommentReplyId=0
     * rather than omitting them.
     */
    @FormUrlEncoded
    @POST("forum/like")
    Observable<TimeBasicResponse> like(@Field("forumId") int forumId, @Field("gameId") int gameId, @Field("likeType") int likeType, @Field("operateType") int operateType, @Field("postCommentId") long postCommentId, @Field("postCommentReplyId") long postCommentReplyId, @Field("postId") long postId, @Field("postType") int postType, @Field("toUserId") String toUserId);

    @FormUrlEncoded
    @POST("user/more/feedback")
    Observable<TimeBasicResponse> feedback(@Field("listPic") String listPic, @Field("proDesc") String proDesc, @Field("proDate") String proDate, @Field("email") String email);

    /**
     * 获取游戏分区列表
     */
    @POST("config/getGameConfigV2")
    Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig();

    @Multipart
    @POST("forum/uploadForumImg")
    Observable<TimeBasicResponse<List<String>>> uploadImage(@Part List<MultipartBody.Part> files);


    /**
     * The Java parameter is page but it goes out as pageNo. follow below does the same.
     */
    @FormUrlEncoded
    @POST("user/fans")
    Observable<TimeBasicResponse<MineFansBean>> fans(@Field("otherUserId") String otherUserId, @Field("pageNo") int page, @Field("pageSize") int pageSize, @Field("type") int type);

    @FormUrlEncoded
    @POST("user/follow")
    Observable<TimeBasicResponse<MineFollowBean>> follow(@Field("otherUserId") String otherUserId, @Field("pageNo") int page, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * operateType is sent unchanged as the collect operation code. toUserId goes along with
     * postId.
     */
    @FormUrlEncoded
    @POST("forum/collect")
    Observable<TimeBasicResponse> collect(@Field("operateType") int operateType, @Field("postId") long postId, @Field("toUserId") String toUserId);

    /**
     * Same operateType convention as collect, applied to following a user instead of a post.
     */
    @FormUrlEncoded
    @POST("user/followUser")
    Observable<TimeBasicResponse> followUser(@Field("followUserId") String followUserId, @Field("operateType") int operateType);

    @FormUrlEncoded
    @POST("forum/historyView")
    Observable<TimeBasicResponse<HistoryBean>> historyView(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * Both ids are Strings, and a null one is omitted, so a block aimed only at a user or only at
     * a post sends one id plus type.
     */
    @FormUrlEncoded
    @POST("user/block/other")
    Observable<TimeBasicResponse> blockOther(@Field("blockPostId") String blockPostId, @Field("blockUserId") String blockUserId, @Field("type") int type);

    /**
     * Only toUserId and type are sent. getUserBlackList pages through the results.
     */
    @FormUrlEncoded
    @POST("user/blackUser")
    Observable<TimeBasicResponse> blackUser(@Field("toUserId") String toUserId, @Field("type") int type);

    /**
     * 屏蔽评论或帖子
     */
    @FormUrlEncoded
    @POST("user/block/listDetail")
    Observable<TimeBasicResponse<settingMsgShiledBean>> msgListDetail(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * 屏蔽评论或帖子
     */
    @FormUrlEncoded
    @POST("user/block/listDetail")
    Observable<TimeBasicResponse<settingPostShiledBean>> postListDetail(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * Uses pageIndex, unlike the two block-list detail calls above, which page with pageNo.
     */
    @FormUrlEncoded
    @POST("user/getUserBlackList")
    Observable<TimeBasicResponse<settingBlackBean>> getUserBlackList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * Posts to the confirmCancel path, sending only the type code.
     */
    @FormUrlEncoded
    @POST("user/more/confirmCancel")
    Observable<TimeBasicResponse> reActiveAccount(@Field("type") int type);

    @FormUrlEncoded
    @POST("user/verifyEmail")
    Observable<TimeBasicResponse> verifyEmail(@Field("email") String email, @Field("emailType") int emailType);

    @FormUrlEncoded
    @POST("user/cleanFansNew")
    Observable<TimeBasicResponse> cleanFansNew(@Field("type") int type, @Field("userFollowId") String userFollowId);

    /**
     * timeStamp is sent as a String, so the caller formats it. internationalCode goes in its own
     * field, separate from mobile.
     */
    @FormUrlEncoded
    @POST("user/sms/sendSms")
    Observable<TimeBasicResponse> sendSms(@Field("mobile") String mobile, @Field("timeStamp") String timeStamp, @Field("type") int type, @Field("internationalCode") String internationalCode);

    /**
     * Completes the mobile binding with the code from sendSms. It sends the number as newMobile
     * with the same separate internationalCode.
     */
    @FormUrlEncoded
    @POST("user/boundMobile")
    Observable<TimeBasicResponse> boundMobile(@Field("newMobile") String newMobile, @Field("code") String code, @Field("internationalCode") String internationalCode);

    /**
     * Pairs the email with its verification code in one request.
     */
    @FormUrlEncoded
    @POST("user/boundUserEmail")
    Observable<TimeBasicResponse> boundUserEmail(@Field("email") String email, @Field("code") String code);

    /**
     * cancelReason is a boxed Integer, so passing null leaves the field out entirely instead of
     * sending 0.
     */
    @FormUrlEncoded
    @POST("user/more/cancel")
    Observable<TimeBasicResponse> cancle(@Field("cancelReason") Integer cancelReason, @Field("reasonDetail") String reasonDetail);

    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/more/getCancelStatus")
    Observable<TimeBasicResponse<CancleStatus>> getCancelStatus();

    /**
     * Sends only the code string.
     */
    @FormUrlEncoded
    @POST("user/more/cancelCode")
    Observable<TimeBasicResponse> cancelCode(@Field("code") String code);

    /**
     * Both values are ints, so both are always sent.
     */
    @FormUrlEncoded
    @POST("user/privateSet")
    Observable<TimeBasicResponse> privateSet(@Field("operateType") int operateType, @Field("option") int option);


    /**
     * Root-relative path, unlike manualBoundForWP below. gameId is a String here, not an int.
     */
    @FormUrlEncoded
    @POST("/role/manualBound")
    Observable<TimeBasicResponse<AcewarBean>> manualBound(@Field("bindingCode") String bindingCode, @Field("gameId") String gameId, @Field("type") int type);

    /**
     * Takes a code and type but no game id, unlike manualBound.
     */
    @FormUrlEncoded
    @POST("role/manualBoundForWP")
    Observable<TimeBasicResponse<AcewarBean>> manualBoundForWP(@Field("code") String code, @Field("type") int type);

    /**
     * wpgame通过邮箱验证码绑定角色
     */
    @FormUrlEncoded
    @POST("role/manualBoundForWPByEmail")
    Observable<TimeBasicResponse<AcewarBean>> manualBoundForWPByEmail(@Field("roleId") String roleId, @Field("type") int type, @Field("code") String code);

    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/user/getUserGame")
    Observable<TimeBasicResponse<FollowGameIdBean>> getUserGame();

    /**
     * Parameterless and parses NewRoleList. The method name matches the payload class name.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("role/list")
    Observable<TimeBasicResponse<NewRoleList>> NewRoleList();

    /**
     * 获取默认角色
     */
    @FormUrlEncoded
    @POST("role/defaultRoleV2")
    Observable<TimeBasicResponse<RolesDetailBean>> defaultRole(@Field("otherUserId") String otherUserId, @Field("type") int type);

    /**
     * 设置默认展示角色
     */
    @FormUrlEncoded
    @POST("role/resetDefault")
    Observable<TimeBasicResponse> showRole(@Field("roleBoundId") String roleBoundId);


    /**
     * Keyed by roleBoundId, the same id that showRole sends.
     */
    @FormUrlEncoded
    @POST("role/remove")
    Observable<TimeBasicResponse> deleteRole(@Field("roleBoundId") String roleBoundId);

    /**
     * gameIdStr carries the game ids as one String. type and reason are always sent as ints, while
     * a null content is left out.
     */
    @FormUrlEncoded
    @POST("user/moderator/muteUser")
    Observable<TimeBasicResponse> muteUser(@Field("toUserId") String toUserId, @Field("gameIdStr") String gameIdStr, @Field("type") int type, @Field("reason") int reason, @Field("content") String content);

    /**
     * Sends only toUserId.
     */
    @FormUrlEncoded
    @POST("user/moderator/muteCancel")
    Observable<TimeBasicResponse> muteCancel(@Field("toUserId") String toUserId);

    /**
     * gameIds is a single String, so the caller joins the ordered ids into one value before the
     * call.
     */
    @FormUrlEncoded
    @POST("role/resetUserGameSort")
    Observable<TimeBasicResponse> resetUserGameSort(@Field("gameIds") String gameIds);

    @FormUrlEncoded
    @POST("forum/voteDetail")
    Observable<TimeBasicResponse<VoteDetailEntity>> voteDetail(@Field("voteId") String voteId);

    /**
     * Root-relative path, paged by pageIndex.
     */
    @FormUrlEncoded
    @POST("/user/notice/list")
    Observable<TimeBasicResponse<MessageListBean>> getMessageList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * gameId is a String here.
     */
    @FormUrlEncoded
    @POST("role/serverList")
    Observable<TimeBasicResponse<ServerDataEntity>> getServerList(@Field("gameId") String gameId);


    /**
     * 获取草稿列表
     */
    @FormUrlEncoded
    @POST("forum/getDraftList")
    Observable<TimeBasicResponse<DraftBean>> getDraftList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);


    /**
     * 草稿删除
     */
    @FormUrlEncoded
    @POST("forum/more/draftDelete")
    Observable<TimeBasicResponse> draftDelete(@Field("draftId") String draftId);

    /**
     * 获取可绑定角色的游戏列表
     */
    @POST("role/gameList")
    Observable<TimeBasicResponse<BindGameBean>> getGameList();

    /**
     *获取游戏Banner接口
     */
    @FormUrlEncoded
    @POST("config/getGamebanner")
    Observable<TimeBasicResponse<List<HomeBannerBean>>> getGamebanner(@Field("gameId") Integer gameId);

    /**
     * 获取语言国家code
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("config/getHotCountryCode")
    Observable<TimeBasicResponse<List<String>>> getHotCountryCode();

    /**
     *获取隐私设置
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/getPrivateSet")
    Observable<TimeBasicResponse<PrivateSetBean>> getPrivateSet();

    /**
     * 获取本地通知开关
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/push/getSwitchStatus")
    Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch();

    /**
     * 提交本地通知开关
     */
    @FormUrlEncoded
    @POST("user/push/updateSwitchStatus")
    Observable<TimeBasicResponse> setNotifySwitch(@Field("operateType") int operateType, @Field("switchType") int switchType);

    /**
     * 上传app本地token
     */
    @FormUrlEncoded
    @POST("user/push/updateToken")
    Observable<TimeBasicResponse> uploadToken(@Field("operate") int operate, @Field("pushToken") String pushToken);
}
