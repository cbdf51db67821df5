/*
 * Contract between the repository and the network layer for the information screens: the same
 * calls as the Retrofit service, but with plain Java arguments. It differs from the service in two
 * places: uploadImage takes a file path rather than prepared multipart parts, and createReplyList
 * takes primitive ids. InfoRepository forwards each call to an instance it is given, which
 * InfoInjection supplies as InfoHttpDataSourceImpl.
 */
package com.valvatra.oversea.information.data.http;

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

public interface InfoHttpDataSource {

    Observable<TimeBasicResponse<NoticeDetailBean>> noticeDetail(String noticeId);

    Observable<TimeBasicResponse<MessageListBean>> getMessageList(int page, int pageSize);

    Observable<TimeBasicResponse<NoticeDetailBean>> insertBulletinNotice(String bulletinId, int readState);

    /**
     * Returns the raw TimeBasicResponse type, so callers get no typed data payload.
     */
    Observable<TimeBasicResponse> cleanNotice(int type);

    /**
     * Takes a path to a local file; the implementation turns it into the multipart upload.
     */
    Observable<TimeBasicResponse<List<String>>> uploadImage(String filePath);

    Observable<TimeBasicResponse<ProfileResponse>> getMineComment(String otherUserId, int pageIndex,
                                                                  int pageSize, int type);

    Observable<TimeBasicResponse<RepliesReceivedBean>> getSubCommentList(int pageIndex,
                                                                         int pageSize,int type);

    Observable<TimeBasicResponse<ReadNoticeBean>> readNotice(String id, String userId);

    Observable<TimeBasicResponse<ReplayCommentResponse>> createReply(String content,
                                                                     int forumId,
                                                                     long postCommentId,
                                                                     long postId, int postType,
                                                                     String toUserId);

    /**
     * Ids are primitive longs here, so callers of this contract always supply both postCommentId
     * and postCommentReplyId, unlike the boxed parameters on the service.
     */
    Observable<TimeBasicResponse<ReplayCommentResponse>> createReplyList(String content,
                                                                         int forumId,
                                                                         long postCommentId,
                                                                         long postCommentReplyId,
                                                                         long postId, int postType,
                                                                         String toUserId);


    Observable<TimeBasicResponse<BlockBean>> blockList();

    Observable<TimeBasicResponse<TipsBean>> getTips();
}
