/*
 * Declares a data-source abstraction over the same server calls as HomeApiService, with matching
 * method names and return types but no Retrofit annotations. An implementation can forward each
 * call to the service and return its Observable unchanged. Two signatures need work when
 * forwarding. uploadImage takes a String where the service expects multipart parts.
 * createReplyList takes a primitive postCommentId where the service declares Long. Boxed
 * parameters kept here let a null reach the service, which then leaves that field out of the form.
 */
package com.valvatra.oversea.home.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.editor.entity.VideoBean;
import com.misaza.librarycommon.common.entity.DetailBean;
import com.misaza.librarycommon.common.entity.UnReadCountEntity;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.TipsBean;
import com.valvatra.oversea.home.entity.AppVersionDataEntity;
import com.valvatra.oversea.home.entity.CommentListResponse;
import com.valvatra.oversea.home.entity.CreateCommentResponse;
import com.valvatra.oversea.home.entity.DiscussAreaResponse;
import com.valvatra.oversea.home.entity.FraternityResponse;
import com.valvatra.oversea.home.entity.HomeOffWaterResponse;
import com.valvatra.oversea.home.entity.ModeratorByGame;
import com.valvatra.oversea.home.entity.PopRemindEntity;
import com.valvatra.oversea.home.entity.PostDetailResponse;
import com.valvatra.oversea.home.entity.ReplayCommentResponse;
import com.valvatra.oversea.home.entity.ReplyListResponse;
import com.valvatra.oversea.home.entity.ScoreBean;
import com.valvatra.oversea.home.entity.SearchPostBean;
import com.valvatra.oversea.home.entity.SearchTopicBean;
import com.valvatra.oversea.home.entity.SearchUserBean;
import com.valvatra.oversea.home.entity.SignInBean;
import com.valvatra.oversea.home.entity.StatisticsBean;
import com.valvatra.oversea.home.entity.TopicBrowserBean;
import com.valvatra.oversea.home.entity.TopicListResponse;
import com.valvatra.oversea.home.entity.TranslateEntity;
import com.valvatra.oversea.home.entity.UserLangFrontBean;
import com.valvatra.oversea.home.entity.VoteDetailEntity;
import com.valvatra.oversea.home.entity.channelBean;
import com.valvatra.oversea.profile.entity.BlockBean;
import com.valvatra.oversea.userlogin.entity.FollowGameIdBean;
import com.valvatra.oversea.userlogin.entity.HomeBannerBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Callers of this interface see only Java types, so form field names and paths can change in the
 * service without touching these signatures.
 */
public interface HomeHttpDataSource {
    /**
     * The return type is identical to the service method, so forwarding needs no mapping of the
     * response.
     */
    Observable<TimeBasicResponse<AppVersionDataEntity>> appUpgrade();

    /**
     * gameId is primitive, so a caller cannot express "no game"; 0 is passed through and posted.
     */
    Observable<TimeBasicResponse<ModeratorByGame>> moderatorByGame(int gameId);

    Observable<TimeBasicResponse<StatisticsBean>> getStatistics(int gameId);

    /**
     * A null roleBoundId passes through to the service, which then omits the field.
     */
    Observable<TimeBasicResponse<DetailBean>> roleDetail(String roleBoundId);

    /**
     * gameId is a primitive int and is always posted by the matching service call.
     */
    Observable<TimeBasicResponse> shareTask(int gameId);

    Observable<TimeBasicResponse<UserLangFrontBean>> getUserLangFront(String toUserId);

    /**
     * Returns FollowGameIdBean, while getUserGame returns channelBean; the matching service paths
     * differ only by a leading slash.
     */
    Observable<TimeBasicResponse<FollowGameIdBean>> getUserGames();

    /**
     * Takes no arguments; the matching service call sends an empty body.
     */
    Observable<TimeBasicResponse<TipsBean>> getTips();
    /**
     * gameId stays a boxed Integer so that null reaches the service and is omitted from the form,
     * while the int paging fields are always sent.
     */
    Observable<TimeBasicResponse<SearchPostBean>> searchPost(Integer gameId, String keyword, int pageIndex, int pageSize, int searchType);
    Observable<TimeBasicResponse<SearchTopicBean>> searchTopic(Integer gameId, String keyword, int pageIndex, int pageSize);

    Observable<TimeBasicResponse<SearchUserBean>> searchUser(String keyword, int pageIndex, int pageSize);

    Observable<TimeBasicResponse<SignInBean>> signIn(int gameId);

    /**
     * The Boolean payload is boxed and may be absent, so it must be checked before unboxing.
     */
    Observable<TimeBasicResponse<Boolean>> isSignIn(int gameId);

    /**
     * A null gameId is omitted from the form by the service.
     */
    Observable<TimeBasicResponse<List<HomeBannerBean>>> getGamebanner(Integer gameId);

    /**
     * topicId is the only boxed argument; every other value is always posted.
     */
    Observable<TimeBasicResponse<DiscussAreaResponse>> list(int forumId, int gameId, int pageIndex, int pageSize, int searchType, int timeType, Integer topicId);

    /**
     * The payload is a list that the service parses from a bodiless POST.
     */
    Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig();

    Observable<TimeBasicResponse<DiscussAreaResponse>> getExchange(int forumId);

    Observable<TimeBasicResponse<DiscussAreaResponse>> getWalkthrough(int forumId);

    Observable<TimeBasicResponse<DiscussAreaResponse>> getDoujin(int forumId);

    /**
     * Mirrors the service argument order exactly (forumId, forumType, pageIndex, pageSize,
     * searchType, timeType, topicId), so forwarding is positional.
     */
    Observable<TimeBasicResponse<DiscussAreaResponse>> getPostList(int forumId, int forumType, int pageIndex, int pageSize, int searchType, int timeType, Integer topicId);

    /**
     * postId is a long, matching the service's long field.
     */
    Observable<TimeBasicResponse> viewCount( int gameId, long postId);

    /**
     * The nine arguments must stay in the service's order when forwarding, because several
     * adjacent ones share a type: the long ids postCommentId, postCommentReplyId and postId, and
     * the ints forumId, gameId, likeType and operateType.
     */
    Observable<TimeBasicResponse> like(int forumId, int gameId, int likeType, int operateType, long postCommentId, long postCommentReplyId, long postId, int postType, String toUserId);

    /**
     * Argument order matches the service: operateType, postId, toUserId.
     */
    Observable<TimeBasicResponse> collect(int operateType, long postId, String toUserId);
    /**
     * Both values are Strings; a null one is omitted from the form by the service.
     */
    Observable<TimeBasicResponse> toVote(String voteId, String optionIds);
    Observable<TimeBasicResponse<Boolean>> isRedPoint();
    /**
     * Takes no arguments; the service posts without a body.
     */
    Observable<TimeBasicResponse<UnReadCountEntity>> getUnReadCount();

    /**
     * Takes a single String, while HomeApiService.uploadImage expects a List of
     * MultipartBody.Part. An implementation therefore has to build the multipart parts from this
     * value before calling the service. The payload is the same list of strings.
     */
    Observable<TimeBasicResponse<List<String>>> uploadImage(String params);

    /**
     * reasonCode is boxed, so null passes through and the service leaves it out.
     */
    Observable<TimeBasicResponse<List<String>>> commentDelete(long id, int gameId, int gameForumId, int entityType, String content, Integer reasonCode);

    /**
     * postId and gameForumId are boxed, matching the service, so null values are not forced to 0.
     */
    Observable<TimeBasicResponse> adminDelete(Long postId, int gameId, Integer gameForumId, String content, Integer reasonCode);

    /**
     * The three destination values are Strings and are each omitted from the form when null.
     */
    Observable<TimeBasicResponse> adminMovePost(long postId, int gameId, int gameForumId, String newGameId, String newForumId, String newTopicIdStr);

    Observable<TimeBasicResponse> adminRefreshTime(long postId, int gameId, int gameForumId, int refresh);

    /**
     * Sends a single forumId and returns a FraternityResponse payload.
     */
    Observable<TimeBasicResponse<FraternityResponse>> getRankList(int forumId);

    /**
     * Keeps isOnlyPublisher and showOrderType as Integer so that null can reach the service and
     * drop those fields.
     */
    Observable<TimeBasicResponse<PostDetailResponse>> getPostDetail(Integer isOnlyPublisher, long postId, Integer showOrderType);

    Observable<TimeBasicResponse<HomeOffWaterResponse>> getRecommendPosts(int gameId, int pageIndex, int pageSize);

    /**
     * The Java parameter type maps to the service's translateType field.
     */
    Observable<TimeBasicResponse<TranslateEntity>> translate(int type, String id);

    Observable<TimeBasicResponse> followUser(String followUserId, int operateType);

    /**
     * gameList must already be serialised into a single String.
     */
    Observable<TimeBasicResponse> saveUserGame(String gameList);

    Observable<TimeBasicResponse<channelBean>> getUserGame();

    /**
     * The long postCommentId and postId sit next to each other, so swapping them compiles without
     * error; order must match the service.
     */
    Observable<TimeBasicResponse<ReplyListResponse>> getReplyList(int pageIndex,
                                                                  int pageSize,
                                                                  long postCommentId,
                                                                  long postId);

    /**
     * topicId is boxed and omitted by the service when null.
     */
    Observable<TimeBasicResponse<TopicListResponse>> getPostByTopic(int orderType,
                                                                    int pageIndex,
                                                                    int pageSize,
                                                                    Integer topicId);

    Observable<TimeBasicResponse<BlockBean>> blockList();

    /**
     * blockPostId and blockUserId are adjacent Strings, so their order must match the service's.
     */
    Observable<TimeBasicResponse> blockOther(String blockPostId,
                                             String blockUserId,
                                             int type);

    /**
     * postDownOrUp, postHide, lockPost and postElite share one shape: post location plus an int
     * type that the service posts as operateType.
     */
    Observable<TimeBasicResponse> postDownOrUp(long postId,
                                               int gameId,
                                               int gameForumId,
                                               int type);

    Observable<TimeBasicResponse> postHide(long postId,
                                           int gameId,
                                           int gameForumId,
                                           int type);

    Observable<TimeBasicResponse> lockPost(long postId,
                                           int gameId,
                                           int gameForumId,
                                           int type);

    Observable<TimeBasicResponse> postElite(long postId,
                                            int gameId,
                                            int gameForumId,
                                            int type);

    /**
     * Unlike the four methods above, postId and gameForumId are boxed here, as in the service, so
     * null values pass through and are omitted.
     */
    Observable<TimeBasicResponse> strongRecommend(Long postId,
                                                  int gameId,
                                                  Integer gameForumId,
                                                  int type);

    /**
     * weight is a String and is posted as given.
     */
    Observable<TimeBasicResponse<ScoreBean>> reRank(long postId,
                                                    int gameId,
                                                    int gameForumId,
                                                    String weight);

    /**
     * Has the same argument shape as reRank but returns no typed payload.
     */
    Observable<TimeBasicResponse> adminAdjustScore(long postId,
                                                   int gameId,
                                                   int gameForumId,
                                                   String weight);

    /**
     * All arguments are boxed, so only the non-null ids and codes reach the form.
     */
    Observable<TimeBasicResponse<List<String>>> report(Long commentId,
                                         Long postId,
                                         Long replyId,
                                         Integer reportReason,
                                         Integer reportType);

    /**
     * Argument order matches the service: content, forumId, postId, postType, toUserId.
     */
    Observable<TimeBasicResponse<CreateCommentResponse>> createComment(String content,
                                                                       int forumId,
                                                                       long postId,
                                                                       int postType,
                                                                       String toUserId);

    /**
     * postCommentId precedes postId; both are longs, so their order must match the service.
     */
    Observable<TimeBasicResponse<ReplayCommentResponse>> createReply(String content,
                                                                      int forumId,
                                                                      long postCommentId,
                                                                      long postId,
                                                                      int postType,
                                                                      String toUserId);

    /**
     * postCommentId is a primitive long here but Long in the service, so forwarding autoboxes it
     * and it is always sent. Only replyId can be null and then omitted. For example, (text, 3,
     * 10L, null, 99L, 1, "u") posts no postCommentReplyId field.
     */
    Observable<TimeBasicResponse<ReplayCommentResponse>> createReplyList(String content,
                                                                         int forumId,
                                                                         long postCommentId,
                                                                         Long replyId,
                                                                         long postId,
                                                                         int postType,
                                                                         String toUserId);

    /**
     * deleteType is an int passed through unchanged; id is a long.
     */
    Observable<TimeBasicResponse<List<String>>> delete(int deleteType,
                                         long id);

    /**
     * isOnlyPublisher is primitive here, matching the service, so it is always posted.
     */
    Observable<TimeBasicResponse<CommentListResponse>> getPostCommentList(int isOnlyPublisher,
                                                                          int pageIndex,
                                                                          int pageSize,
                                                                          long postId,
                                                                          Integer showOrderType);

    Observable<TimeBasicResponse<VoteDetailEntity>> getVoteDetail(String voteId);

    /**
     * The url String is percent-encoded by the service's form encoding.
     */
    Observable<TimeBasicResponse<VideoBean>> parseVideoURL(String url);

    Observable<TimeBasicResponse> loginLog(String userGameList);

    /**
     * The String topicId is posted under the field name topicIds; a null gameId is omitted.
     */
    Observable<TimeBasicResponse<TopicBrowserBean>> topicInfo(Integer gameId, String topicId, int type);

    /**
     * Takes no arguments; the matching service call posts without a body.
     */
    Observable<TimeBasicResponse<PopRemindEntity>> getPopRemind();

}
