/*
 * Defines the community data calls that TrendHttpDataSourceImpl and TrendRepository both
 * implement, so the repository can wrap any source of these calls. Each method mirrors an endpoint
 * of TrendApiService with the same parameter order. The exception is uploadImage, which takes a
 * file path instead of multipart parts and leaves building the request body to the implementation.
 */
package com.valvatra.oversea.trend.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.TipsBean;
import com.valvatra.oversea.trend.entity.GameTopicResponse;
import com.valvatra.oversea.trend.entity.ParseLinkBean;
import com.valvatra.oversea.trend.entity.PublishPostResponse;
import com.valvatra.oversea.trend.entity.RecomdBean;
import com.valvatra.oversea.trend.entity.TrendPostBean;

import io.reactivex.Observable;

import java.util.List;

public interface TrendHttpDataSource {

    Observable<TimeBasicResponse<List<GameTopicResponse>>> getConfigTopicByGameId(int gameFormId, String name, int showType);

    /**
     * Argument order follows TrendApiService.postPublish: the vote fields come before draftId and
     * the forum and game ids.
     */
    Observable<TimeBasicResponse<PublishPostResponse>> postPublish(String content, String voteContent, String voteId, String draftId,
                                                                   int gameForumId, int gameId, String h5Content, String postTitle, int postType, String topics);

    /**
     * Takes a local file path; building the multipart part from it is the implementation's job.
     */
    Observable<TimeBasicResponse<List<String>>> uploadImage(String filePath);

    /**
     * Order follows TrendApiService.postEdit, with the vote fields last, which differs from
     * postPublish.
     */
    Observable<TimeBasicResponse<PublishPostResponse>> postEdit(String content, int gameForumId, String h5Content,
                                                                String postId, String postTitle, String topics, int postType, String voteContent, String voteId);

    Observable<TimeBasicResponse<TrendPostBean>> list( int pageIndex, int pageSize, String userId);

    Observable<TimeBasicResponse> like(int forumId, int gameId, int likeType, int operateType, long postCommentId,
                                       long postCommentReplyId, long postId, int postType, String toUserId);

    Observable<TimeBasicResponse<ParseLinkBean>> parseLink(String link);

    Observable<TimeBasicResponse> viewCount(int gameId, long postId);

    /**
     * Both arguments are Strings, matching the endpoint; pageSize is not an int here.
     */
    Observable<TimeBasicResponse<RecomdBean>> getRecommend(String history, String pageSize);

    Observable<TimeBasicResponse> followUser( String followUserId, int operateType);

   Observable<TimeBasicResponse> draftSave(String content, String draftId, String h5Content, String postTitle, int postType, String voteContent,String voteId, int gameId) ;

    Observable<TimeBasicResponse<TipsBean>> getTips();

    /**
     * Same order as TrendApiService.posAdminEdit, ending with gameId instead of the vote fields.
     */
    Observable<TimeBasicResponse<PublishPostResponse>> posAdminEdit(String content,
                                                                    int gameForumId,
                                                                    String h5Content,
                                                                    String postId,
                                                                    String postTitle,
                                                                    String topics,
                                                                    int postType,
                                                                    int gameId);

}
