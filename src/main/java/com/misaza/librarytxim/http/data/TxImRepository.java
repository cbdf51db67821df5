/*
 * Sits between view models and the HTTP data source. It extends BaseModel and implements the same
 * data-source contract, forwarding every call to the TxImHttpDataSource it was built with and
 * returning that Observable unchanged. One shared instance lives in a static field and is created
 * on the first getInstance. TxImInjection supplies its data source, and TxImViewModelFactory
 * passes the repository into each view model it builds.
 */
package com.misaza.librarytxim.http.data;

import com.misaza.basiclib.base.BaseModel;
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

/**
 * 描述: TxIm的数据仓库模块
 */
public class TxImRepository extends BaseModel implements TxImHttpDataSource {

    /**
     * volatile lets the unlocked null check in getInstance see only a fully built repository.
     */
    private static volatile TxImRepository INSTANCE = null;

    /**
     * final and set once; the repository adds no logic of its own on top of it.
     */
    private final TxImHttpDataSource mHttpDataSource;

    /**
     * Private, so the shared instance is made only through getInstance.
     */
    private TxImRepository(TxImHttpDataSource httpData) {
        mHttpDataSource = httpData;
    }

    /**
     * The httpDataSource argument counts only on the first call. For example, getInstance(a)
     * followed by getInstance(b) returns one repository that forwards to a both times.
     */
    public static TxImRepository getInstance(TxImHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (TxImRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TxImRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    //注销网络请求接口
    public static void destroyInstance() {
        // A TxImViewModelFactory already holding the old repository keeps handing it to new view
        // models until that factory is destroyed as well.
        INSTANCE = null;
    }


    /**
     * Every override below passes its arguments through in the same order; none subscribes, caches
     * or switches threads.
     */
    @Override
    public Observable<TimeBasicResponse<UserSigBean>> getUserSig() {
        return mHttpDataSource.getUserSig();
    }

    @Override
    public Observable<TimeBasicResponse<CreatServerBean>> createGroup(String name, String introduction, String headUrl, String bgUrl) {
        return mHttpDataSource.createGroup( name,introduction,headUrl , bgUrl);
    }

    @Override
    public Observable<TimeBasicResponse<CreatServerBean>> editGroup(String groupId, String name, String introduction, String headUrl, String bgUrl, String tagCategory) {
        return mHttpDataSource.editGroup( groupId, name, introduction,headUrl , bgUrl,tagCategory);
    }

    @Override
    public Observable<TimeBasicResponse<AllGroupBean>> getAllGroup(int pageIndex, int pageSize) {
        return mHttpDataSource.getAllGroup( pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<GroupMsgBean>> getGroupInfo(String groupId) {
        return mHttpDataSource.getGroupInfo( groupId );
    }

    @Override
    public Observable<TimeBasicResponse> setCommunityChatRole(String userId, String groupId, String accounts, int role) {
        // accounts continues down to the API layer, where it is sent as toUserId.
        return mHttpDataSource.setCommunityChatRole( userId, groupId, accounts, role);
    }

    @Override
    public Observable<TimeBasicResponse<MuteMemberIdBean>> getMutedAccounts(String groupId, Integer pageIndex, Integer pageSize, String topicId) {
        // A null in any boxed argument is carried down and omitted from the form.
        return mHttpDataSource.getMutedAccounts( groupId, pageIndex, pageSize, topicId);
    }

    @Override
    public Observable<TimeBasicResponse<OfficialGroupMemberBean>> getOfficialImMemberList(String groupId, Integer pageIndex, Integer pageSize) {
        return mHttpDataSource.getOfficialImMemberList( groupId, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<OfficialGroupMemberBean>> getSearchOfficialCommunityMember(String groupId, String keyword, Integer pageIndex, Integer pageSize) {
        return mHttpDataSource.getSearchOfficialCommunityMember( groupId, keyword, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse> communityChatMsgRecall(String groupId, String msgSeqStr, String topicId, String recallRole, String senderRole) {
        return mHttpDataSource.communityChatMsgRecall( groupId, msgSeqStr, topicId, recallRole, senderRole);
    }

    @Override
    public Observable<TimeBasicResponse> communityChatMuteMember(String groupId, String topicId, String accounts, long muteTime) {
        return mHttpDataSource.communityChatMuteMember( groupId, topicId, accounts, muteTime);
    }

    @Override
    public Observable<TimeBasicResponse> reportUser(String tencentMid, int reason, String reportUserId, int contentType, String content) {
        return mHttpDataSource.reportUser( tencentMid, reason, reportUserId, contentType, content);
    }

    @Override
    public Observable<TimeBasicResponse> blockUser(String blockUserId, int type) {
        return mHttpDataSource.blockUser( blockUserId, type);
    }

    @Override
    public Observable<TimeBasicResponse> reportGroup(String groupId, int reason) {
        return mHttpDataSource.reportGroup( groupId, reason);
    }

    @Override
    public Observable<TimeBasicResponse<BlockCheckBean>> blockCheck(String toUserId) {
        return mHttpDataSource.blockCheck( toUserId);
    }

    /**
     * topicAvatar is passed third, so it becomes the customString form field in the request.
     */
    @Override
    public Observable<TimeBasicResponse<CreatTopic>> createTopic(String groupId, String topicName, String topicAvatar) {
        return mHttpDataSource.createTopic( groupId, topicName, topicAvatar);
    }

    @Override
    public Observable<TimeBasicResponse<Void>> editTopic(String groupId, String topicId, String topicName, String topicAvatar) {
        // As in createTopic, topicAvatar ends up in the customString form field.
        return mHttpDataSource.editTopic( groupId, topicId, topicName, topicAvatar);
    }

    /**
     * The single topicId is passed on as the topicIds form field.
     */
    @Override
    public Observable<TimeBasicResponse<Void>> destroyTopic(String groupId, String topicId) {
        return mHttpDataSource.destroyTopic( groupId, topicId);
    }

    @Override
    public Observable<TimeBasicResponse<IMConfigBean>> IMGetConfig() {
        return mHttpDataSource.IMGetConfig();
    }
}
