/*
 * Repository handed to the information view models. It implements the same InfoHttpDataSource
 * contract and forwards each call unchanged to the data source it was built with. It adds no
 * caching, merging or transformation, and the Observable it returns is the data source's own. One
 * instance is shared: getInstance creates it on the first call, and destroyInstance drops it so a
 * later call can rebuild it.
 */
package com.valvatra.oversea.information.data.http;

import com.misaza.basiclib.base.BaseModel;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.TipsBean;
import com.valvatra.oversea.home.entity.ReplayCommentResponse;
import com.valvatra.oversea.information.entity.MessageListBean;
import com.valvatra.oversea.information.entity.NoticeDetailBean;
import com.valvatra.oversea.information.entity.ReadNoticeBean;
import com.valvatra.oversea.information.entity.RepliesReceivedBean;
import com.valvatra.oversea.profile.entity.BlockBean;
import com.valvatra.oversea.profile.entity.ProfileResponse;

import io.reactivex.Observable;

import java.util.List;

public class InfoRepository extends BaseModel implements InfoHttpDataSource {


    /**
     * Final and set once in the constructor, so an instance always talks to the same data source;
     * switching sources means destroyInstance and then getInstance.
     */
    private final InfoHttpDataSource mHttpDataSource;

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built repository.
     */
    private static volatile InfoRepository INSTANCE;


    /**
     * The first call fixes the data source; the argument of any later call is ignored while the
     * instance exists.
     */
    public static InfoRepository getInstance(InfoHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (InfoRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new InfoRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only clears the static reference; the factory and any view models already holding the old
     * repository keep using it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private InfoRepository(InfoHttpDataSource userHttpDataSource) {
        this.mHttpDataSource = userHttpDataSource;
    }

    @Override
    public Observable<TimeBasicResponse<RepliesReceivedBean>> getSubCommentList(int pageIndex, int pageSize, int type) {
        return mHttpDataSource.getSubCommentList(pageIndex, pageSize, type);
    }

    @Override
    public Observable<TimeBasicResponse<ReadNoticeBean>> readNotice(String id, String userId) {
        return mHttpDataSource.readNotice(id, userId);
    }

    @Override
    public Observable<TimeBasicResponse<MessageListBean>> getMessageList(int page, int pageSize) {
        return mHttpDataSource.getMessageList(page, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse> cleanNotice(int type) {
        return mHttpDataSource.cleanNotice(type);
    }

    @Override
    public Observable<TimeBasicResponse<NoticeDetailBean>> noticeDetail(String noticeId) {
        return mHttpDataSource.noticeDetail(noticeId);
    }

    @Override
    public Observable<TimeBasicResponse<BlockBean>> blockList() {
        return mHttpDataSource.blockList();
    }

    @Override
    public Observable<TimeBasicResponse<NoticeDetailBean>> insertBulletinNotice(String bulletinId, int readState) {
        return mHttpDataSource.insertBulletinNotice(bulletinId, readState);
    }

    /**
     * Passes the raw file path through; building the multipart part is left to the data source.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String filePath) {
        return mHttpDataSource.uploadImage(filePath);
    }

    @Override
    public Observable<TimeBasicResponse<ReplayCommentResponse>> createReply(String content, int forumId,
                                                                            long postCommentId, long postId, int postType,
                                                                            String toUserId) {
        return mHttpDataSource.createReply(content, forumId, postCommentId, postId, postType, toUserId);
    }

    /**
     * With InfoHttpDataSourceImpl behind it, the primitive ids are boxed into non-null Longs, so
     * both reply-id fields are always sent.
     */
    @Override
    public Observable<TimeBasicResponse<ReplayCommentResponse>> createReplyList(String content, int forumId,
                                                                                long postCommentId, long postCommentReplyId,
                                                                                long postId, int postType, String toUserId) {
        return mHttpDataSource.createReplyList(content, forumId, postCommentId, postCommentReplyId, postId, postType,
                toUserId);
    }

    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> getMineComment(String otherUserId, int pageIndex, int pageSize, int type) {
        return mHttpDataSource.getMineComment(otherUserId, pageIndex, pageSize, type);
    }

    @Override
    public Observable<TimeBasicResponse<TipsBean>> getTips() {
        return mHttpDataSource.getTips();
    }
}
