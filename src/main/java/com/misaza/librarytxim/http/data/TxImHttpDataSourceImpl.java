/*
 * Implements the data-source contract by handing each call straight to a TxImApiService. It adds
 * no caching, threading or error handling, so callers get exactly the Observable the service
 * produced. One process-wide instance is kept in a static field and created lazily by getInstance.
 * destroyInstance clears it, so the next getInstance builds a fresh one around whatever service is
 * passed then.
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

public class TxImHttpDataSourceImpl implements TxImHttpDataSource {

    /**
     * volatile lets other threads see a fully built instance as soon as the reference is
     * published, which the unlocked first check in getInstance depends on.
     */
    private static volatile TxImHttpDataSourceImpl INSTANCE = null;

    /**
     * Assigned only in the constructor; every delegating method calls through it.
     */
    private TxImApiService apiService;

    /**
     * Only the first call's apiService is kept. While an instance exists, later calls ignore their
     * argument and return it, even if they pass a different service.
     */
    public static TxImHttpDataSourceImpl getInstance(TxImApiService apiService) {

        // Fast path: once the instance exists, no lock is taken.
        if (INSTANCE == null) {
            synchronized (TxImHttpDataSourceImpl.class) {
                // Re-checks under the lock because two threads can both pass the outer check; only
                // the first to lock constructs.
                if (INSTANCE == null) {
                    INSTANCE = new TxImHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    //注销网络请求接口
    public static void destroyInstance() {
        // Clearing this does not reset TxImRepository, which keeps forwarding to the old data
        // source until its own destroyInstance is called.
        INSTANCE = null;
    }

    /**
     * Private, so instances come only from getInstance. A null apiService is stored as is and
     * throws NullPointerException on the first delegating call.
     */
    private TxImHttpDataSourceImpl(TxImApiService apiService) {

        this.apiService = apiService;
    }

    /**
     * From here down, every method passes its arguments unchanged and in the same order to the
     * service method of the same name, and returns its Observable without subscribing.
     */
    @Override
    public Observable<TimeBasicResponse<UserSigBean>> getUserSig() {
        return apiService.getUserSig();
    }

    @Override
    public Observable<TimeBasicResponse<CreatServerBean>> createGroup(String name, String introduction, String headUrl, String bgUrl) {
        return apiService.createGroup(name,introduction,headUrl,bgUrl);
    }

    @Override
    public Observable<TimeBasicResponse<CreatServerBean>> editGroup(String groupId, String name, String introduction, String headUrl, String bgUrl, String tagCategory) {
        return apiService.editGroup(groupId,name,introduction,headUrl,bgUrl,tagCategory);
    }

    @Override
    public Observable<TimeBasicResponse<AllGroupBean>> getAllGroup(int pageIndex, int pageSize) {
        return apiService.getAllGroup(pageIndex,pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<GroupMsgBean>> getGroupInfo(String groupId) {
        return apiService.getGroupInfo(groupId);
    }

    @Override
    public Observable<TimeBasicResponse<IMConfigBean>> IMGetConfig() {
        return apiService.IMGetConfig();
    }

    @Override
    public Observable<TimeBasicResponse> setCommunityChatRole(String userId, String groupId, String accounts, int role) {
        // accounts is forwarded by position and ends up as the toUserId form field.
        return apiService.setCommunityChatRole(userId, groupId, accounts, role);
    }

    @Override
    public Observable<TimeBasicResponse<MuteMemberIdBean>> getMutedAccounts(String groupId, Integer pageIndex, Integer pageSize, String topicId) {
        // Boxed paging and topicId pass through untouched, so a null stays null and is dropped
        // from the form.
        return apiService.getMutedAccounts(groupId, pageIndex, pageSize, topicId);
    }

    @Override
    public Observable<TimeBasicResponse<OfficialGroupMemberBean>> getOfficialImMemberList(String groupId, Integer pageIndex, Integer pageSize) {
        return apiService.getOfficialImMemberList( groupId, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<OfficialGroupMemberBean>> getSearchOfficialCommunityMember(String groupId, String keyword, Integer pageIndex, Integer pageSize) {
        return apiService.getSearchOfficialCommunityMember( groupId, keyword, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse> communityChatMsgRecall(String groupId, String msgSeqStr, String topicId, String recallRole, String senderRole) {
        return apiService.communityChatMsgRecall( groupId, msgSeqStr, topicId, recallRole, senderRole);
    }

    @Override
    public Observable<TimeBasicResponse> communityChatMuteMember(String groupId, String topicId, String accounts, long muteTime) {
        return apiService.communityChatMuteMember( groupId, topicId, accounts, muteTime);
    }

    @Override
    public Observable<TimeBasicResponse> reportUser(String tencentMid, int reason, String reportUserId, int contentType, String content) {
        return apiService.reportUser( tencentMid, reason, reportUserId, contentType,content);
    }

    @Override
    public Observable<TimeBasicResponse> blockUser(String blockUserId, int type) {
        return apiService.blockUser( blockUserId, type);
    }

    @Override
    public Observable<TimeBasicResponse> reportGroup(String groupId, int reason) {
        return apiService.reportGroup( groupId, reason);
    }

    @Override
    public Observable<TimeBasicResponse<BlockCheckBean>> blockCheck(String toUserId) {
        return apiService.blockCheck( toUserId);
    }

    @Override
    public Observable<TimeBasicResponse<CreatTopic>> createTopic(String groupId, String topicName, String customString) {
        // The third argument lands in the customString form field.
        return apiService.createTopic( groupId, topicName, customString);
    }

    @Override
    public Observable<TimeBasicResponse<Void>> editTopic(String groupId, String topicId, String topicName, String customString) {
        return apiService.editTopic( groupId, topicId, topicName, customString);
    }

    @Override
    public Observable<TimeBasicResponse<Void>> destroyTopic(String groupId, String topicIds) {
        return apiService.destroyTopic( groupId, topicIds);
    }
}
