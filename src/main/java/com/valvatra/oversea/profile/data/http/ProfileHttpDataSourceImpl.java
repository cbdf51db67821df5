/*
 * Implements ProfileHttpDataSource by handing each call to a ProfileApiService and returning the
 * Observable it yields. Callers share one process-wide instance holding that service. getInstance
 * builds the instance lazily, using double-checked locking over a volatile field. destroyInstance
 * clears it, so the next getInstance builds a new one around whatever service it is then given.
 * Every method except uploadImage forwards its arguments unchanged and in the same order;
 * uploadImage first turns a file path into a list of multipart parts.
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileHttpDataSourceImpl implements ProfileHttpDataSource{

    /**
     * Shared instance. It is volatile so a thread that sees it non-null outside the lock also sees
     * the fully built object with its apiService set.
     */
    private static volatile ProfileHttpDataSourceImpl INSTANCE;

    /**
     * Creates the instance on the first call only. The apiService argument is used just then and
     * ignored later, so a different service has no effect until destroyInstance runs. The outer
     * null check skips the lock once the instance exists. The inner check stops two threads that
     * both passed the outer check from each building one.
     */
    public static ProfileHttpDataSourceImpl getInstance(ProfileApiService apiService) {
        if (INSTANCE == null) {
            synchronized (ProfileHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ProfileHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Drops the shared instance so the next getInstance constructs a fresh one with its argument;
     * anything already holding the old instance keeps using it. ProfileRepository.destroyInstance
     * does not call this, so a repository rebuilt through ProfileInjection still wraps the
     * existing instance.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Target of every request; set once in the constructor and not reassigned anywhere in this
     * class.
     */
    private ProfileApiService apiService;

    /**
     * Private so instances come only from getInstance.
     */
    private ProfileHttpDataSourceImpl(ProfileApiService service) {
        this.apiService = service;
    }

    /**
     * As in the other forwarding methods, the service's Observable is returned as is; this class
     * does not subscribe to it, cache it or transform it.
     */
    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> mineV2(String authorization) {
        return apiService.mineV2(authorization);
    }

    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> mine(String authorization_conversion, int type, int status) {
        return apiService.mine(authorization_conversion, type, status);
    }

    /**
     * hideClosedPost is the fifth argument; ProfileRepository fills this slot with its own fifth
     * parameter, named hideOffical.
     */
    @Override
    public Observable<TimeBasicResponse<ProfileLoadResponse>> getMinePost(String authorization,
            int type,
            int page,
            int pageSize, int hideClosedPost) {
        return apiService.getMinePost(authorization, type, page, pageSize,hideClosedPost);
    }

    /**
     * Nine arguments are forwarded by position, with authorization last here rather than first as
     * in fans or follow. userId, postId and commentId are adjacent longs, so swapping them would
     * still compile.
     */
    @Override
    public Observable<TimeBasicResponse> like(int type, int likeType, int objectType, int objectId, long userId, long postId, long commentId, int actionType, String authorization) {
        return apiService.like(type,likeType, objectType, objectId, userId,postId,commentId,actionType,authorization);
    }

    /**
     * page and pageSize reach the service unchecked; no default or bound is applied to them in
     * this class.
     */
    @Override
    public Observable<TimeBasicResponse<MessageListBean>> getMessageList(int page, int pageSize) {
        return apiService.getMessageList(page, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> getMineComment(String authorization_conversion, int type, int page, int pageSize) {
        return apiService.getMineComment(authorization_conversion, type, page, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<BindGameBean>> getGameList() {
        return apiService.getGameList();
    }

    @Override
    public Observable<TimeBasicResponse<ServerDataEntity>> getServerList(String id) {
        return apiService.getServerList(id);
    }

    @Override
    public Observable<TimeBasicResponse<BannerBean>> getBanner() {
        return apiService.getBanner();
    }

    @Override
    public Observable<TimeBasicResponse<MineFansBean>> fans(String authorization,
            int type,
            int page,
            int pageSize) {
        return apiService.fans(authorization,type, page, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<MineFollowBean>> follow(String authorization,
            int type,
            int page,
            int pageSize) {
        return apiService.follow(authorization,type, page, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse> followUser(String authorization,
            int objectId) {
        return apiService.followUser(authorization,objectId);
    }

    /**
     * objectId comes before authorization, the reverse of followUser, so callers must keep this
     * order.
     */
    @Override
    public Observable<TimeBasicResponse> cleanFansNew(int objectId, String authorization) {
        return apiService.cleanFansNew(objectId,authorization);
    }

    /**
     * authorization and authDigest are both Strings, so a swapped pair compiles and is passed on
     * unchanged.
     */
    @Override
    public Observable<TimeBasicResponse> blockOther(String authorization,
            String authDigest, int otherUserId) {
        return apiService.blockOther(authorization,authDigest, otherUserId);
    }

    /**
     * objectId is a long here, unlike the int ids taken by followUser or blackUser.
     */
    @Override
    public Observable<TimeBasicResponse> viewCount(int objectType, long objectId) {
        return apiService.viewCount(objectType,objectId);
    }

    @Override
    public Observable<TimeBasicResponse<DraftBean>> getDraftList(int page, int pageSize) {
        return apiService.getDraftList(page,pageSize);
    }

    /**
     * draftIds is one String forwarded as is; no ids are split or joined in this method.
     */
    @Override
    public Observable<TimeBasicResponse> draftDelete(String draftIds) {
        return apiService.draftDelete(draftIds);
    }

    @Override
    public Observable<TimeBasicResponse<HistoryBean>> historyView(int page, int pageSize) {
        return apiService.historyView(page, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<settingPostShiledBean>> postListDetail(int page,int pageSize,
            int authorid) {
        return apiService.postListDetail(page, pageSize, authorid);
    }

    @Override
    public Observable<TimeBasicResponse<settingMsgShiledBean>> msgListDetail(int page, int pageSize,
            int authorid) {
        return apiService.msgListDetail(page, pageSize, authorid);
    }

    @Override
    public Observable<TimeBasicResponse> blackUser(String authorization, int authorid) {
        return apiService.blackUser(authorization, authorid);
    }

    @Override
    public Observable<TimeBasicResponse<settingBlackBean>> getUserBlackList(int page,
            int pageSize) {
        return apiService.getUserBlackList(page, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse> privateSet(int objectId, int newsStatus) {
        return apiService.privateSet(objectId, newsStatus);
    }

    @Override
    public Observable<TimeBasicResponse<PrivateSetBean>> getPrivateSet() {
        return apiService.getPrivateSet();
    }

    /**
     * Builds one multipart form part from the file at path and sends the list holding it.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String path) {
        // Created before the try so the service call below still runs, with an empty list, when
        // building the part throws.
        List<MultipartBody.Part> parts = new ArrayList<>();
        try {
            // new File throws on a null path; the catch below then leaves parts empty.
            File file = new File(path);
            // The body is built from the File object; this method loads none of its bytes itself.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The part is named "files" and carries the file's last path segment as its filename,
            // so "/sdcard/pics/a.jpg" is sent as "a.jpg".
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
            parts.add(part);
        } catch (Exception e) {
        }
        return apiService.uploadImage(parts);
    }

    @Override
    public Observable<TimeBasicResponse> sendSms(String receiver, String areaCode, int accountType,
            String authDigest) {
        return apiService.sendSms(receiver, areaCode, accountType, authDigest);
    }

    @Override
    public Observable<TimeBasicResponse> boundMobile(String areaCodeAndReceiver, String code,
            String authDigest) {
        return apiService.boundMobile(areaCodeAndReceiver, code, authDigest);
    }

    @Override
    public Observable<TimeBasicResponse> verifyEmail(String receiver, int verifyCodeType) {
        return apiService.verifyEmail(receiver, verifyCodeType);
    }

    @Override
    public Observable<TimeBasicResponse> boundUserEmail(String receiver, String code) {
        return apiService.boundUserEmail(receiver, code);
    }

    @Override
    public Observable<TimeBasicResponse> feedback(String content, String contact, String images,
            String feedbackType) {
        return apiService.feedback(content, contact, images, feedbackType);
    }

    @Override
    public Observable<TimeBasicResponse<CancleStatus>> getCancelStatus() {
        return apiService.getCancelStatus();
    }

    @Override
    public Observable<TimeBasicResponse> cancelCode(String code) {
        return apiService.cancelCode(code);
    }

    /**
     * reason_index is a boxed Integer and is passed on with no null check or unboxing in this
     * method.
     */
    @Override
    public Observable<TimeBasicResponse> cancle(Integer reason_index, String authorization) {
        return apiService.cancle(reason_index, authorization);
    }

    @Override
    public Observable<TimeBasicResponse> reActiveAccount(int userId) {
        return apiService.reActiveAccount(userId);
    }

    /**
     * status is forwarded as a String without conversion, whereas setNotifySwitch's operation is
     * an int.
     */
    @Override
    public Observable<TimeBasicResponse> collect(int type, long objectId, String status) {
        return apiService.collect(type, objectId, status);
    }

    @Override
    public Observable<TimeBasicResponse> resetUserGameSort(String id) {
        return apiService.resetUserGameSort(id);
    }

    @Override
    public Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch() {
        return apiService.getNotifySwitch();
    }

    @Override
    public Observable<TimeBasicResponse> setNotifySwitch(int messageType, int operation) {
        return apiService.setNotifySwitch(messageType, operation);
    }

    /**
     * Order here is token, platform, code, while manualBound takes token, code, platform. Because
     * platform is an int and code a String, mixing the two fails to compile.
     */
    @Override
    public Observable<TimeBasicResponse<AcewarBean>> manualBoundForWPByEmail(String token,
            int platform,String code) {
        return apiService.manualBoundForWPByEmail(token, platform,code);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> getHotCountryCode() {
        return apiService.getHotCountryCode();
    }

    @Override
    public Observable<TimeBasicResponse> uploadToken(int type, String channel) {
        return apiService.uploadToken(type, channel);
    }

    @Override
    public Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig() {
        return apiService.getGameConfig();
    }

    @Override
    public Observable<TimeBasicResponse<FollowGameIdBean>> getUserGame() {
        return apiService.getUserGame();
    }

    /**
     * gameid is a boxed Integer, forwarded without a null check.
     */
    @Override
    public Observable<TimeBasicResponse<List<HomeBannerBean>>> getGamebanner(Integer gameid) {
        return apiService.getGamebanner(gameid);
    }

    @Override
    public Observable<TimeBasicResponse> showRole(String roleId) {
        return apiService.showRole(roleId);
    }

    @Override
    public Observable<TimeBasicResponse<RolesDetailBean>> defaultRole(String gameId, int isDefault) {
        return apiService.defaultRole(gameId, isDefault);
    }

    @Override
    public Observable<TimeBasicResponse> deleteRole(String roleId) {
        return apiService.deleteRole(roleId);
    }

    @Override
    public Observable<TimeBasicResponse<AcewarBean>> manualBound(String token, String code,
            int platform) {
        return apiService.manualBound(token,code, platform);
    }

    @Override
    public Observable<TimeBasicResponse<VoteDetailEntity>> voteDetail(String voteInfoId) {
        return apiService.voteDetail(voteInfoId);
    }

    /**
     * uid and time are adjacent ints and are forwarded by position, so their order rests on the
     * caller.
     */
    @Override
    public Observable<TimeBasicResponse> muteUser(String authorization, String authDigest, int uid,
            int time, String reason) {
        return apiService.muteUser(authorization, authDigest,  uid, time, reason);
    }

    @Override
    public Observable<TimeBasicResponse> muteCancel(String userId) {
        return apiService.muteCancel(userId);
    }

    @Override
    public Observable<TimeBasicResponse<NewRoleList>> NewRoleList() {
        return apiService.NewRoleList();
    }

    /**
     * Same token and platform as manualBoundForWPByEmail, but with no code.
     */
    @Override
    public Observable<TimeBasicResponse<AcewarBean>> manualBoundForWP(String token, int platform) {
        return apiService.manualBoundForWP(token,platform);
    }
}
