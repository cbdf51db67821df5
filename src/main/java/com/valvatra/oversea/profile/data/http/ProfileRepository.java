/*
 * Exposes the profile network calls through one shared ProfileRepository. It wraps any
 * ProfileHttpDataSource; ProfileInjection supplies the ProfileHttpDataSourceImpl singleton. Each
 * method passes its arguments in the same order to the wrapped source and returns that source's
 * Observable unchanged, adding no caching, threading or error handling in these methods.
 * getInstance creates the instance lazily with double-checked locking on a volatile field.
 * destroyInstance clears it without touching the wrapped source.
 */
package com.valvatra.oversea.profile.data.http;

import com.misaza.basiclib.base.BaseModel;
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

public class ProfileRepository extends BaseModel implements ProfileHttpDataSource {

    /**
     * volatile works with the locked second check in getInstance so other threads never see a
     * partly built repository.
     */
    private static volatile ProfileRepository INSTANCE;

    /**
     * Only the first call's httpDataSource is kept. Later calls return the existing repository
     * whatever source they pass, so a different source takes effect only after destroyInstance.
     */
    public static ProfileRepository getInstance(ProfileHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (ProfileRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ProfileRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears only this singleton. The next getInstance wraps the source it is given, which via
     * ProfileInjection is still the existing ProfileHttpDataSourceImpl unless that was destroyed
     * too.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * final and set once in the private constructor, so a repository keeps the same source for its
     * whole life.
     */
    private final ProfileHttpDataSource mHttpDataSource;

    /**
     * Private so construction goes through getInstance.
     */
    private ProfileRepository(ProfileHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }

    /**
     * Pure delegation, as in every method below; the Observable returned is the source's own.
     */
    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> mineV2(String authorization) {
        return mHttpDataSource.mineV2(authorization);
    }

    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> mine(String authorization_conversion, int type, int status) {
        return mHttpDataSource.mine(authorization_conversion,type,status);
    }

    /**
     * hideOffical is passed in the fifth slot, which ProfileHttpDataSourceImpl.getMinePost names
     * hideClosedPost; the value is not altered.
     */
    @Override
    public Observable<TimeBasicResponse<ProfileLoadResponse>> getMinePost(String authorization,
            int type,
            int page,
            int pageSize, int hideOffical) {
        return mHttpDataSource.getMinePost(authorization, type, page, pageSize,hideOffical);
    }

    /**
     * The argument list matches the source's like exactly, with authorization last. The ids and
     * type codes are not checked here.
     */
    @Override
    public Observable<TimeBasicResponse> like(
            int type,
            int likeType,
            int objectType,
            int objectId,
            long userId, long postId, long commentId, int actionType, String authorization) {
        return mHttpDataSource.like(type,likeType, objectType, objectId, userId,postId,commentId,actionType,authorization);
    }

    /**
     * No bounds or defaults are applied to page or pageSize in this layer.
     */
    @Override
    public Observable<TimeBasicResponse<MessageListBean>> getMessageList(int page, int pageSize) {
        return mHttpDataSource.getMessageList(page,pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> getMineComment(String authorization_conversion, int type, int page, int pageSize) {
        return mHttpDataSource.getMineComment(authorization_conversion,type,page,pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<BindGameBean>> getGameList() {
        return mHttpDataSource.getGameList();
    }

    @Override
    public Observable<TimeBasicResponse<ServerDataEntity>> getServerList(String id) {
        return mHttpDataSource.getServerList(id);
    }

    /**
     * Order is authorization, type, page, pageSize, the same as ProfileHttpDataSourceImpl.fans.
     */
    @Override
    public Observable<TimeBasicResponse<MineFansBean>> fans(String authorization,
            int type,
            int page,
            int pageSize) {
        return mHttpDataSource.fans(authorization,type,page, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<MineFollowBean>> follow(String authorization,
            int type,
            int page,
            int pageSize) {
        return mHttpDataSource.follow(authorization,type,page, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse> followUser(String authorization,
            int objectId) {
        return mHttpDataSource.followUser(authorization,objectId);
    }

    /**
     * objectId comes before authorization here, unlike followUser just above.
     */
    @Override
    public Observable<TimeBasicResponse> cleanFansNew(int objectId,
            String authorization) {
        return mHttpDataSource.cleanFansNew(objectId,authorization);
    }

    /**
     * authorization and authDigest are adjacent Strings, so the compiler cannot catch them being
     * swapped.
     */
    @Override
    public Observable<TimeBasicResponse> blockOther(String authorization,
            String authDigest, int otherUserId) {
        return mHttpDataSource.blockOther(authorization,authDigest, otherUserId);
    }

    @Override
    public Observable<TimeBasicResponse<BannerBean>> getBanner() {
        return mHttpDataSource.getBanner();
    }

    @Override
    public Observable<TimeBasicResponse> viewCount(int objectType, long objectId) {
        return mHttpDataSource.viewCount(objectType,objectId);
    }

    @Override
    public Observable<TimeBasicResponse<DraftBean>> getDraftList(int page, int pageSize) {
        return mHttpDataSource.getDraftList(page,pageSize);
    }

    /**
     * The parameter is named postId here but fills the source's draftIds slot; the String passes
     * through unchanged.
     */
    @Override
    public Observable<TimeBasicResponse> draftDelete(String postId) {
        return mHttpDataSource.draftDelete(postId);
    }

    @Override
    public Observable<TimeBasicResponse<HistoryBean>> historyView(int page, int pageSize) {
        return mHttpDataSource.historyView(page,pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<settingPostShiledBean>> postListDetail(int page, int pageSize, int authorid) {
        return mHttpDataSource.postListDetail(page,pageSize,authorid);
    }

    @Override
    public Observable<TimeBasicResponse<settingMsgShiledBean>> msgListDetail(int page, int pageSize, int authorid) {
        return mHttpDataSource.msgListDetail(page,pageSize,authorid);
    }

    @Override
    public Observable<TimeBasicResponse> blackUser(String authorization, int authorid) {
        return mHttpDataSource.blackUser(authorization,authorid);
    }

    @Override
    public Observable<TimeBasicResponse<settingBlackBean>> getUserBlackList(int page,
            int pageSize) {
        return mHttpDataSource.getUserBlackList(page,pageSize);
    }

    @Override
    public Observable<TimeBasicResponse> privateSet(int objectId, int newsStatus) {
        return mHttpDataSource.privateSet(objectId, newsStatus);
    }

    @Override
    public Observable<TimeBasicResponse<PrivateSetBean>> getPrivateSet() {
        return mHttpDataSource.getPrivateSet();
    }

    /**
     * Only the path String is passed. ProfileHttpDataSourceImpl builds the multipart part, and if
     * that throws there, the request goes out with no parts.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String image) {
        return mHttpDataSource.uploadImage(image);
    }

    @Override
    public Observable<TimeBasicResponse> sendSms(String receiver, String areaCode, int accountType,
            String authDigest) {
        return mHttpDataSource.sendSms(receiver, areaCode, accountType, authDigest);
    }

    @Override
    public Observable<TimeBasicResponse> boundMobile(String areaCodeAndReceiver, String code,
            String authDigest) {
        return mHttpDataSource.boundMobile(areaCodeAndReceiver, code, authDigest);
    }

    @Override
    public Observable<TimeBasicResponse> verifyEmail(String receiver, int verifyCodeType) {
        return mHttpDataSource.verifyEmail(receiver, verifyCodeType);
    }

    @Override
    public Observable<TimeBasicResponse> boundUserEmail(String receiver, String code) {
        return mHttpDataSource.boundUserEmail(receiver, code);
    }

    @Override
    public Observable<TimeBasicResponse> feedback(String content, String contact, String images,
            String feedbackType) {
        return mHttpDataSource.feedback(content, contact, images, feedbackType);
    }

    @Override
    public Observable<TimeBasicResponse<CancleStatus>> getCancelStatus() {
        return mHttpDataSource.getCancelStatus();
    }

    @Override
    public Observable<TimeBasicResponse> cancelCode(String code) {
        return mHttpDataSource.cancelCode(code);
    }

    /**
     * reason_index stays a boxed Integer through this layer, so null is not rejected here.
     */
    @Override
    public Observable<TimeBasicResponse> cancle(Integer reason_index, String authorization) {
        return mHttpDataSource.cancle(reason_index, authorization);
    }

    /**
     * userId is an int here, while like takes a long userId; a caller converting between them must
     * stay within int range.
     */
    @Override
    public Observable<TimeBasicResponse> reActiveAccount(int userId) {
        return mHttpDataSource.reActiveAccount(userId);
    }

    @Override
    public Observable<TimeBasicResponse> collect(int type, long objectId, String status) {
        return mHttpDataSource.collect(type, objectId, status);
    }

    @Override
    public Observable<TimeBasicResponse> resetUserGameSort(String id) {
        return mHttpDataSource.resetUserGameSort(id);
    }

    @Override
    public Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch() {
        return mHttpDataSource.getNotifySwitch();
    }

    @Override
    public Observable<TimeBasicResponse> setNotifySwitch(int messageType, int operation) {
        return mHttpDataSource.setNotifySwitch(messageType, operation);
    }

    /**
     * Order token, platform, code differs from manualBound's token, code, platform.
     */
    @Override
    public Observable<TimeBasicResponse<AcewarBean>> manualBoundForWPByEmail(String token, int platform,String code) {
        return mHttpDataSource.manualBoundForWPByEmail(token, platform,code);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> getHotCountryCode() {
        return mHttpDataSource.getHotCountryCode();
    }

    @Override
    public Observable<TimeBasicResponse> uploadToken(int type, String channel) {
        return mHttpDataSource.uploadToken(type, channel);
    }

    @Override
    public Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig() {
        return mHttpDataSource.getGameConfig();
    }

    @Override
    public Observable<TimeBasicResponse<FollowGameIdBean>> getUserGame() {
        return mHttpDataSource.getUserGame();
    }

    /**
     * The boxed gameid is forwarded without a null check.
     */
    @Override
    public Observable<TimeBasicResponse<List<HomeBannerBean>>> getGamebanner(Integer gameid) {
        return mHttpDataSource.getGamebanner(gameid);
    }

    @Override
    public Observable<TimeBasicResponse> showRole(String roleId) {
        return mHttpDataSource.showRole(roleId);
    }

    @Override
    public Observable<TimeBasicResponse<RolesDetailBean>> defaultRole(String gameId, int isDefault) {
        return mHttpDataSource.defaultRole(gameId, isDefault);
    }

    @Override
    public Observable<TimeBasicResponse> deleteRole(String roleId) {
        return mHttpDataSource.deleteRole(roleId);
    }

    @Override
    public Observable<TimeBasicResponse<AcewarBean>> manualBound(String token, String code,int platform) {
        return mHttpDataSource.manualBound(token,code,platform);
    }

    @Override
    public Observable<TimeBasicResponse<VoteDetailEntity>> voteDetail(String voteInfoId) {
        return mHttpDataSource.voteDetail(voteInfoId);
    }

    /**
     * Five arguments are forwarded by position. uid and time are both ints, so a swap between them
     * compiles.
     */
    @Override
    public Observable<TimeBasicResponse> muteUser(String authorization, String authDigest, int uid,
            int time, String reason) {
        return mHttpDataSource.muteUser(authorization, authDigest, uid, time, reason);
    }

    @Override
    public Observable<TimeBasicResponse> muteCancel(String userId) {
        return mHttpDataSource.muteCancel(userId);
    }

    /**
     * The name starts with a capital and matches the NewRoleList type it returns; it is still an
     * ordinary method call.
     */
    @Override
    public Observable<TimeBasicResponse<NewRoleList>> NewRoleList() {
        return mHttpDataSource.NewRoleList();
    }

    /**
     * Same delegation as manualBoundForWPByEmail, but without a code argument.
     */
    @Override
    public Observable<TimeBasicResponse<AcewarBean>> manualBoundForWP(String token, int platform) {
        return mHttpDataSource.manualBoundForWP(token,platform);
    }
}
