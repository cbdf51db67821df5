/*
 * Separates the IM HTTP calls from Retrofit. The methods match TxImApiService one-for-one, with
 * the same parameter order and return types but no HTTP annotations, so callers never deal with
 * paths or form keys. TxImHttpDataSourceImpl implements it by calling the Retrofit service.
 * TxImRepository implements it again by forwarding to another instance of it, so the repository
 * can wrap any implementation.
 */
package com.misaza.librarytxim.http.data;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.GroupMsgBean;
import com.misaza.librarytxim.c2c.entity.BlockCheckBean;
import com.misaza.librarytxim.communityserver.entity.AllGroupBean;
import com.misaza.librarytxim.communityserver.entity.CreatServerBean;
import com.misaza.librarytxim.communityserver.entity.CreatTopic;
import com.misaza.librarytxim.communityserver.entity.MuteMemberIdBean;
import com.misaza.librarytxim.communityserver.entity.OfficialGroupMemberBean;
import com.misaza.librarytxim.main.entity.IMConfigBean;
import com.misaza.librarytxim.main.entity.UserSigBean;

import io.reactivex.Observable;

public interface TxImHttpDataSource {

    /**
     * Each implementation here returns the Observable from the layer below without subscribing, so
     * the caller's subscription is what triggers the request.
     */
    Observable<TimeBasicResponse<UserSigBean>> getUserSig();

    Observable<TimeBasicResponse<CreatServerBean>> createGroup(String name, String introduction, String headUrl, String bgUrl);

    Observable<TimeBasicResponse<CreatServerBean>> editGroup(String groupId, String name, String introduction,
                                                               String headUrl, String bgUrl, String tagCategory);

    /**
     * int paging gives no way to omit a page field, unlike the Integer-typed member and mute lists
     * below.
     */
    Observable<TimeBasicResponse<AllGroupBean>>  getAllGroup(int pageIndex, int pageSize);

    Observable<TimeBasicResponse<GroupMsgBean>>  getGroupInfo(String groupId);

    Observable<TimeBasicResponse<IMConfigBean>>  IMGetConfig();

    /**
     * accounts names the target user and reaches the server as the toUserId form field.
     */
    Observable<TimeBasicResponse> setCommunityChatRole(String userId, String groupId, String accounts, int role);

    /**
     * Integer paging and topicId accept null, which the Retrofit layer turns into an omitted form
     * field.
     */
    Observable<TimeBasicResponse<MuteMemberIdBean>> getMutedAccounts(String groupId,
                                                                     Integer pageIndex,
                                                                     Integer pageSize,
                                                                     String topicId);
    Observable<TimeBasicResponse<OfficialGroupMemberBean>>  getOfficialImMemberList (String groupId, Integer pageIndex, Integer pageSize);

    Observable<TimeBasicResponse<OfficialGroupMemberBean>> getSearchOfficialCommunityMember(String groupId,
                                                                                            String keyword,
                                                                                            Integer pageIndex,
                                                                                            Integer pageSize);

    /**
     * Both role arguments are strings at this layer as well.
     */
    Observable<TimeBasicResponse> communityChatMsgRecall(String groupId,
                                                         String msgSeqStr,
                                                         String topicId,
                                                         String recallRole,
                                                         String senderRole);

    Observable<TimeBasicResponse> communityChatMuteMember(String groupId,
                                                          String topicId,
                                                          String accounts,
                                                          long muteTime);

    /**
     * reason and contentType are primitive, so only the string arguments can be omitted by passing
     * null.
     */
    Observable<TimeBasicResponse> reportUser(String tencentMid,
                                                                int reason,
                                                                String reportUserId,
                                                                int contentType,
                                                                String content);

    Observable<TimeBasicResponse> blockUser(String blockUserId,
                                                                int type);

    Observable<TimeBasicResponse> reportGroup(String groupId,
                                                                 int reason);

    /**
     * Among the block and report calls, only this one declares a typed result.
     */
    Observable<TimeBasicResponse<BlockCheckBean>> blockCheck(String toUserId);


    /**
     * The third argument is sent as the customString form field, whatever name an implementation
     * gives it.
     */
    Observable<TimeBasicResponse<CreatTopic>> createTopic(String groupId, String topicName, String customString);

    Observable<TimeBasicResponse<Void>> editTopic(String groupId, String topicId, String topicName, String customString);

    /**
     * The ids travel as one string; this layer has no list type for them.
     */
    Observable<TimeBasicResponse<Void>> destroyTopic(String groupId, String topicIds);
}
