/*
 * Gives the profile data layer a source for the same server calls that ProfileApiService declares,
 * with plain Java parameters and the same Observable<TimeBasicResponse> return types. Each method
 * has a ProfileApiService method of the same name, parameter types and return type, with one
 * exception: uploadImage takes one String where the service takes a list of multipart parts.
 * Nothing here holds state, and any call order rules come from the server endpoints, not from this
 * interface.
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

import retrofit2.http.Field;

public interface ProfileHttpDataSource {

    /**
     * Each method returns the service's Observable type unchanged, so subscribers see the same
     * TimeBasicResponse wrapper and payload.
     */
    Observable<TimeBasicResponse<ProfileResponse>> mine(String otherUserId, int searchType, int type);

    Observable<TimeBasicResponse<ProfileResponse>> mineV2(String otherUserId);

    Observable<TimeBasicResponse<BannerBean>> getBanner();

    /**
     * Paging arguments pass through as given. pageIndex here and page in fans and follow end up in
     * different server fields.
     */
    Observable<TimeBasicResponse<ProfileLoadResponse>> getMinePost(String otherUserId, int pageIndex, int pageSize, int searchType, int type);

    Observable<TimeBasicResponse<ProfileResponse>> getMineComment(String otherUserId, int pageIndex, int pageSize, int type);

    Observable<TimeBasicResponse> viewCount(int gameId, long postId);

    /**
     * The nine arguments keep the service's order, so an implementation can forward them position
     * for position.
     */
    Observable<TimeBasicResponse> like(int forumId, int gameId, int likeType, int operateType, long postCommentId, long postCommentReplyId, long postId, int postType, String toUserId);

    Observable<TimeBasicResponse> feedback(String listPic, String proDesc, String proDate, String email);

    /**
     * 获取游戏分区列表
     */
    Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig();

    Observable<TimeBasicResponse> blockOther(String blockPostId, String blockUserId, int type);

    /**
     * Takes one String, while ProfileApiService.uploadImage needs a List of MultipartBody.Part.
     * The value cannot be forwarded as is and must be turned into parts first.
     */
    Observable<TimeBasicResponse<List<String>>> uploadImage(String files);

    /**
     * The page argument reaches the server as pageNo through the matching service method.
     */
    Observable<TimeBasicResponse<MineFansBean>> fans(String otherUserId, int page, int pageSize, int type);

    Observable<TimeBasicResponse<MineFollowBean>> follow(String otherUserId, int page, int pageSize, int type);

    Observable<TimeBasicResponse> collect(int operateType, long postId, String toUserId);

    Observable<TimeBasicResponse> followUser(String followUserId, int operateType);

    Observable<TimeBasicResponse<HistoryBean>> historyView(int pageIndex, int pageSize);

    Observable<TimeBasicResponse<settingMsgShiledBean>> msgListDetail(int pageNo, int pageSize, int type);

    Observable<TimeBasicResponse<settingPostShiledBean>> postListDetail(int pageNo, int pageSize, int type);

    Observable<TimeBasicResponse> blackUser(@Field("toUserId") String toUserId, @Field("type") int type);

    Observable<TimeBasicResponse<settingBlackBean>> getUserBlackList(int pageIndex, int pageSize);

    Observable<TimeBasicResponse> verifyEmail(String email, int emailType);

    Observable<TimeBasicResponse> reActiveAccount(int type);

    Observable<TimeBasicResponse> cleanFansNew(int type, String userFollowId);

    Observable<TimeBasicResponse> sendSms(String mobile, String timeStamp, int type, String internationalCode);

    Observable<TimeBasicResponse> boundMobile(String newMobile, String code, String internationalCode);

    Observable<TimeBasicResponse<DraftBean>> getDraftList(int pageIndex, int pageSize);

    Observable<TimeBasicResponse> boundUserEmail(String email, String code);

    /**
     * cancelReason stays a boxed Integer, so a null can reach the service, where the field is then
     * omitted.
     */
    Observable<TimeBasicResponse> cancle(Integer cancelReason, String reasonDetail);

    Observable<TimeBasicResponse<CancleStatus>> getCancelStatus();

    Observable<TimeBasicResponse> draftDelete(String draftId);

    Observable<TimeBasicResponse> cancelCode(String code);

    Observable<TimeBasicResponse> privateSet(int operateType, int option);

    Observable<TimeBasicResponse<AcewarBean>> manualBound(String bindingCode, String gameId, int type);

    /**
     * The second service binding call names this value code. The parameter name differs but the
     * type and position match.
     */
    Observable<TimeBasicResponse<AcewarBean>> manualBoundForWP(String share_code, int type);

    Observable<TimeBasicResponse<AcewarBean>> manualBoundForWPByEmail(String roleId, int type, String code);

    Observable<TimeBasicResponse<FollowGameIdBean>> getUserGame();

    Observable<TimeBasicResponse<NewRoleList>> NewRoleList();

    Observable<TimeBasicResponse<RolesDetailBean>> defaultRole(String otherUserId, int type);

    Observable<TimeBasicResponse> showRole(String roleBoundId);

    Observable<TimeBasicResponse> muteUser(String toUserId, String gameIdStr, int type, int reason, String content);

    Observable<TimeBasicResponse> muteCancel(String toUserId);

    Observable<TimeBasicResponse> resetUserGameSort(String gameIds);

    Observable<TimeBasicResponse> deleteRole(String roleBoundId);

    Observable<TimeBasicResponse<VoteDetailEntity>> voteDetail(String voteId);

    Observable<TimeBasicResponse<MessageListBean>> getMessageList(int pageIndex, int pageSize);

    Observable<TimeBasicResponse<ServerDataEntity>> getServerList(String gameId);

    Observable<TimeBasicResponse<BindGameBean>> getGameList();

    /**
     * gameId is a boxed Integer, so null is allowed and drops the field from the request.
     */
    Observable<TimeBasicResponse<List<HomeBannerBean>>> getGamebanner(Integer gameId);

    Observable<TimeBasicResponse<List<String>>> getHotCountryCode();

    Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch();

    Observable<TimeBasicResponse> setNotifySwitch(int operateType, int switchType);

    Observable<TimeBasicResponse<PrivateSetBean>> getPrivateSet();

    /**
     * operate and pushToken keep the service's order and types.
     */
    Observable<TimeBasicResponse> uploadToken(int operate, String pushToken);
}
