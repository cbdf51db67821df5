/*
 * Declares the Retrofit contract for the home and forum server calls. Each method maps to one POST
 * path and returns an RxJava Observable that emits the parsed TimeBasicResponse wrapper once the
 * call completes. Most methods are form-encoded, so each @Field parameter becomes one name=value
 * pair in the request body, in parameter order. The multipart upload and the parameterless calls
 * are the exceptions. Retrofit builds the implementation from these annotations at runtime, and
 * nothing goes over the network until the Observable is subscribed, so the path strings and @Field
 * names are the only link to the server's fields.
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

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface HomeApiService {

    /**
     * App版本更新
     */
    @POST("config/appVersion")
    Observable<TimeBasicResponse<AppVersionDataEntity>> appUpgrade();

    /**
     * gameId is a primitive int, so it is always posted, even as gameId=0. The boxed Integer
     * fields elsewhere in this interface are different: Retrofit leaves a field out of the form
     * entirely when its value is null.
     */
    @FormUrlEncoded
    @POST("user/moderator/getModeratorByGame")
    Observable<TimeBasicResponse<ModeratorByGame>> moderatorByGame(@Field("gameId") int gameId);

    /**
     * Sends a single form field; the payload is parsed into StatisticsBean.
     */
    @FormUrlEncoded
    @POST("forum/statistics")
    Observable<TimeBasicResponse<StatisticsBean>> getStatistics(@Field("gameId") int gameId);

    /**
     * roleBoundId is a String, so passing null makes Retrofit drop the field, and the server
     * receives no roleBoundId at all rather than an empty value.
     */
    @FormUrlEncoded
    @POST("role/detail")
    Observable<TimeBasicResponse<DetailBean>> roleDetail(@Field("roleBoundId") String roleBoundId);

    /**
     * toUserId is posted as given; a null value is omitted from the form like any other null
     * field.
     */
    @FormUrlEncoded
    @POST("user/more/getUserLangFront")
    Observable<TimeBasicResponse<UserLangFrontBean>> getUserLangFront(@Field("toUserId") String toUserId);

    /**
     * gameId is boxed, so null leaves it out, while the int fields are always sent. For example,
     * (null, "abc", 1, 20, 0) posts keyword=abc&pageIndex=1&pageSize=20&searchType=0. Keyword text
     * is percent-encoded by the form encoder.
     */
    @FormUrlEncoded
    @POST("forum/searchPost")
    Observable<TimeBasicResponse<SearchPostBean>> searchPost(@Field("gameId") Integer gameId, @Field("keyword") String keyword, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("searchType") int searchType);

    /**
     * Uses the same paging fields as searchPost but has no searchType, and the path sits under
     * config/ rather than forum/.
     */
    @FormUrlEncoded
    @POST("config/searchTopic")
    Observable<TimeBasicResponse<SearchTopicBean>> searchTopic(@Field("gameId") Integer gameId, @Field("keyword") String keyword, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * Carries no game field at all; only the keyword and the two int paging values are posted.
     */
    @FormUrlEncoded
    @POST("user/searchUser")
    Observable<TimeBasicResponse<SearchUserBean>> searchUser(@Field("keyword") String keyword, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * Posts the same single gameId field as isSignIn below, but to the action path, and returns a
     * SignInBean payload.
     */
    @FormUrlEncoded
    @POST("user/signIn")
    Observable<TimeBasicResponse<SignInBean>> signIn(@Field("gameId") int gameId);

    /**
     * The payload is a boxed Boolean inside the wrapper, so a reader that unboxes a missing
     * payload would throw NullPointerException.
     */
    @FormUrlEncoded
    @POST("user/haveSignIn")
    Observable<TimeBasicResponse<Boolean>> isSignIn(@Field("gameId") int gameId);

    /**
     * The payload is a list of banners. A null gameId is omitted from the form rather than sent as
     * empty.
     */
    @FormUrlEncoded
    @POST("config/getGamebanner")
    Observable<TimeBasicResponse<List<HomeBannerBean>>> getGamebanner(@Field("gameId") Integer gameId);

    /**
     * Posts seven fields. topicId is the only boxed one, so null drops it, while forumId, gameId,
     * the paging values, searchType and timeType are always present.
     */
    @FormUrlEncoded
    @POST("forum/list")
    Observable<TimeBasicResponse<DiscussAreaResponse>> list(@Field("forumId") int forumId, @Field("gameId") int gameId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("searchType") int searchType, @Field("timeType") int timeType, @Field("topicId") Integer topicId);

    @POST("config/getGameConfigV2")
    Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig();

    /**
     * getExchange, getWalkthrough and getDoujin share one request shape: a single int forumId and
     * a DiscussAreaResponse payload. Only their paths differ.
     */
    @FormUrlEncoded
    @POST("forum/discuss/getExchange")
    Observable<TimeBasicResponse<DiscussAreaResponse>> getExchange(@Field("forumId") int forumId);

    /**
     * Has the same request and response shape as getExchange, under its own path.
     */
    @FormUrlEncoded
    @POST("forum/discuss/getWalkthrough")
    Observable<TimeBasicResponse<DiscussAreaResponse>> getWalkthrough(@Field("forumId") int forumId);

    /**
     * Has the same single-forumId shape as getExchange and getWalkthrough.
     */
    @FormUrlEncoded
    @POST("forum/discuss/getDoujin")
    Observable<TimeBasicResponse<DiscussAreaResponse>> getDoujin(@Field("forumId") int forumId);

    /**
     * Differs from list() by posting forumType instead of gameId, under forum/discuss/. topicId is
     * again omitted when null, while every int field is always sent.
     */
    @FormUrlEncoded
    @POST("forum/discuss/getPostList")
    Observable<TimeBasicResponse<DiscussAreaResponse>> getPostList(@Field("forumId") int forumId, @Field("forumType") int forumType, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("searchType") int searchType, @Field("timeType") int timeType, @Field("topicId") Integer topicId);

    /**
     * 浏览量
     *
     * @param gameId
     * @param postId
     * @return
     */
    @FormUrlEncoded
    @POST("forum/viewCount")
    Observable<TimeBasicResponse> viewCount(@Field("gameId") int gameId, @Field("postId") long postId);

    /**
     * 点赞/取消点赞
     */
    @FormUrlEncoded
    @POST("forum/like")
    Observable<TimeBasicResponse> like(@Field("forumId") int forumId, @Field("gameId") int gameId, @Field("likeType") int likeType, @Field("operateType") int operateType, @Field("postCommentId") long postCommentId, @Field("postCommentReplyId") long postCommentReplyId, @Field("postId") long postId, @Field("postType") int postType, @Field("toUserId") String toUserId);

    /**
     * 收藏/取消收藏
     */
    @FormUrlEncoded
    @POST("forum/collect")
    Observable<TimeBasicResponse> collect( @Field("operateType") int operateType,@Field("postId") long postId, @Field("toUserId") String toUserId);

    /**
     * 投票
     */
    @FormUrlEncoded
    @POST("forum/vote")
    Observable<TimeBasicResponse> toVote(@Field("voteId") String voteId,
                                         @Field("optionIds") String optionIds);

    /**
     * 投票详情
     */
    @FormUrlEncoded
    @POST("forum/voteDetail")
    Observable<TimeBasicResponse<VoteDetailEntity>> getVoteDetail(@Field("voteId") String voteId);

    /**
     * 是否有动态小红点
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/forum/dynamic/isRedPoint")
    Observable<TimeBasicResponse<Boolean>> isRedPoint();

    /**
     * 获取未读数
     */
    @POST("user/notice/unReadCountV2")
    Observable<TimeBasicResponse<UnReadCountEntity>> getUnReadCount();

    /**
     * 上传图片
     */
    @Multipart
    @POST("forum/uploadForumImg")
    Observable<TimeBasicResponse<List<String>>> uploadImage(@Part List<MultipartBody.Part> params);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("forum/moderator/commentReplyDelete")
    Observable<TimeBasicResponse<List<String>>> commentDelete(@Field("id") long id, @Field("gameId") int gameId, @Field("gameForumId") int gameForumId, @Field("entityType") int entityType, @Field("content") String content, @Field("reasonCode") Integer reasonCode);

    /**
     * 删除帖子
     */
    @FormUrlEncoded
    @POST("forum/moderator/postDelete")
    Observable<TimeBasicResponse> adminDelete(@Field("postId") Long postId, @Field("gameId") int gameId, @Field("gameForumId") Integer gameForumId, @Field("content") String content, @Field("reasonCode") Integer reasonCode);

    /**
     * The source post is identified by primitive fields that are always sent. The destination
     * fields newGameId, newForumId and newTopicIdStr are Strings, so any null destination value is
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("forum/moderator/postMove")
    Observable<TimeBasicResponse> adminMovePost(@Field("postId") long postId, @Field("gameId") int gameId, @Field("gameForumId") int gameForumId, @Field("newGameId") String newGameId, @Field("newForumId") String newForumId, @Field("newTopicIdStr") String newTopicIdStr);

    /**
     * refresh goes out as a plain int next to the post's postId, gameId and gameForumId fields.
     * All four are primitives and always posted.
     */
    @FormUrlEncoded
    @POST("forum/moderator/setRefresh")
    Observable<TimeBasicResponse> adminRefreshTime(@Field("postId") long postId, @Field("gameId") int gameId, @Field("gameForumId") int gameForumId, @Field("refresh") int refresh);


    /**
     * 获取排行
     */
    @FormUrlEncoded
    @POST("forum/discuss/getRank")
    Observable<TimeBasicResponse<FraternityResponse>> getRankList(@Field("forumId") int forumId);

    /**
     * isOnlyPublisher and showOrderType are boxed and vanish from the form when null, while postId
     * is a primitive long and always sent. For example, (null, 42L, 1) posts
     * postId=42&showOrderType=1.
     */
    @FormUrlEncoded
    @POST("forum/getPostDetail")
    Observable<TimeBasicResponse<PostDetailResponse>> getPostDetail(@Field("isOnlyPublisher") Integer isOnlyPublisher,
                                                                    @Field("postId") long postId,
                                                                    @Field("showOrderType")
                                                                            Integer showOrderType);

    /**
     * All three fields are primitives, so every request carries gameId, pageIndex and pageSize.
     */
    @FormUrlEncoded
    @POST("forum/getRecommendPosts")
    Observable<TimeBasicResponse<HomeOffWaterResponse>> getRecommendPosts(@Field("gameId") int gameId,
                                                                          @Field("pageIndex") int pageIndex,
                                                                          @Field("pageSize") int pageSize);

    /**
     * The path starts with a slash, which Retrofit resolves from the host root instead of
     * appending it to the base URL's path. A base URL with its own path segment is therefore
     * bypassed here. The Java parameter named type is posted under the field name translateType.
     */
    @FormUrlEncoded
    @POST("/forum/translate/to")
    Observable<TimeBasicResponse<TranslateEntity>>  translate(@Field("translateType") int type,@Field("id") String id);

    /**
     * This path also starts with a slash, so it resolves from the host root. The call has no form
     * body, so the form Content-Type is declared by hand. Its path differs from getUserGame's only
     * by the leading slash, yet the payload is parsed as FollowGameIdBean instead of channelBean.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/user/getUserGame")
    Observable<TimeBasicResponse<FollowGameIdBean>> getUserGames();

    /**
     * operateType is posted as the int the caller passes, next to the target's followUserId.
     */
    @FormUrlEncoded
    @POST("user/followUser")
    Observable<TimeBasicResponse> followUser(@Field("followUserId") String followUserId, @Field("operateType") int operateType);

    /**
     * gameList is a single String field, so a list of games has to be serialised into one string
     * before this call.
     */
    @FormUrlEncoded
    @POST("user/saveUserGame")
    Observable<TimeBasicResponse> saveUserGame(@Field("gameList") String gameList);

    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("user/getUserGame")
    Observable<TimeBasicResponse<channelBean>> getUserGame();

    /**
     * 获取二级评论/回复列表
     */
    @FormUrlEncoded
    @POST("forum/comment/getReplyList")
    Observable<TimeBasicResponse<ReplyListResponse>> getReplyList(@Field("pageIndex") int pageIndex,
                                                                  @Field("pageSize") int pageSize,
                                                                  @Field("postCommentId") long postCommentId,
                                                                  @Field("postId") long postId);
    /**
     * orderType and the paging values are primitives and always sent. topicId is boxed and omitted
     * when null.
     */
    @FormUrlEncoded
    @POST("forum/getPostByTopic")
    Observable<TimeBasicResponse<TopicListResponse>> getPostByTopic(@Field("orderType") int orderType,
                                                                    @Field("pageIndex") int pageIndex,
                                                                    @Field("pageSize") int pageSize,
                                                                    @Field("topicId") Integer topicId);
    /**
     * 获取用户黑名单
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("user/block/list")
    Observable<TimeBasicResponse<BlockBean>> blockList();

    /**
     * 屏蔽其他用户
     */
    @FormUrlEncoded
    @POST("user/block/other")
    Observable<TimeBasicResponse> blockOther(@Field("blockPostId") String blockPostId,
                                             @Field("blockUserId") String blockUserId,
                                             @Field("type") int type);
    /**
     * 帖子下沉/上浮
     * <p>
     * postId
     * gameId
     * gameForumId
     * operateType
     */
    @FormUrlEncoded
    @POST("forum/moderator/postDownOrUp")
    Observable<TimeBasicResponse> postDownOrUp(@Field("postId") long postId,
                                               @Field("gameId") int gameId,
                                               @Field("gameForumId") int gameForumId,
                                               @Field("operateType") int type);

    /**
     * 隐藏
     * <p>
     * postId
     * operateType
     */
    @FormUrlEncoded
    @POST("forum/moderator/postHide")
    Observable<TimeBasicResponse> postHide(@Field("postId") long postId,
                                           @Field("gameId") int gameId,
                                           @Field("gameForumId") int gameForumId,
                                           @Field("operateType") int type);

    /**
     * 锁贴
     * <p>
     * postId
     * operateType
     */
    @FormUrlEncoded
    @POST("forum/moderator/postLock")
    Observable<TimeBasicResponse> lockPost(@Field("postId") long postId,
                                           @Field("gameId") int gameId,
                                           @Field("gameForumId") int gameForumId,
                                           @Field("operateType") int type);

    /**
     * 加精
     * <p>
     * postId
     * operateType
     * gameId
     */
    @FormUrlEncoded
    @POST("forum/moderator/postElite")
    Observable<TimeBasicResponse> postElite(@Field("postId") long postId,
                                            @Field("gameId") int gameId,
                                            @Field("gameForumId") int gameForumId,
                                            @Field("operateType") int type);

    /**
     * 官方推荐
     * <p>
     * postId
     * gameId
     * operateType
     * gameForumId
     */
    @FormUrlEncoded
    @POST("forum/moderator/setForceRecommend")
    Observable<TimeBasicResponse> strongRecommend(@Field("postId") Long postId,
                                                  @Field("gameId") int gameId,
                                                  @Field("gameForumId") Integer gameForumId,
                                                  @Field("operateType") int type);

    /**
     * 重新计算分值
     */
    @FormUrlEncoded
    @POST("forum/moderator/reRank")
    Observable<TimeBasicResponse<ScoreBean>> reRank(@Field("postId") long postId,
                                                    @Field("gameId") int gameId,
                                                    @Field("gameForumId") int gameForumId,
                                                    @Field("weight") String weight);

    /**
     * 调整分值
     * <p>
     * postId
     * gameId
     * weight
     * gameForumId
     */
    @FormUrlEncoded
    @POST("forum/moderator/setPostWeight")
    Observable<TimeBasicResponse> adminAdjustScore(@Field("postId") long postId,
                                                   @Field("gameId") int gameId,
                                                   @Field("gameForumId") int gameForumId,
                                                   @Field("weight") String weight);

    /**
     * All five fields are boxed, so only the non-null ones are posted. For example, reporting a
     * post with commentId and replyId both null sends just postId, reportReason and reportType.
     */
    @FormUrlEncoded
    @POST("forum/more/report")
    Observable<TimeBasicResponse<List<String>>> report(@Field("commentId") Long commentId,
                                         @Field("postId") Long postId,
                                         @Field("replyId") Long replyId,
                                         @Field("reportReason") Integer reportReason,
                                         @Field("reportType") Integer reportType);

    /**
     * 创建评论
     * <p>
     * "content"
     * "forumId"
     * "postId"
     * "postType"
     * "toUserId"
     */
    @FormUrlEncoded
    @POST("forum/comment/createComment")
    Observable<TimeBasicResponse<CreateCommentResponse>> createComment(@Field("content") String content,
                                                                       @Field("forumId") int forumId,
                                                                       @Field("postId") long postId,
                                                                       @Field("postType") int postType,
                                                                       @Field("toUserId") String toUserId);

    /**
     * 回复评论
     * <p>
     * content
     * toUserId
     * postId 帖子id
     * postCommentId 评论id
     */
    @FormUrlEncoded
    @POST("forum/comment/createReply")
    Observable<TimeBasicResponse<ReplayCommentResponse>> createReply( @Field("content") String content,
                                                                      @Field("forumId") int forumId,
                                                                      @Field("postCommentId") long postCommentId,
                                                                      @Field("postId") long postId,
                                                                      @Field("postType") int postType,
                                                                      @Field("toUserId") String toUserId);

    /**
     * 回复回复
     * <p>
     * content
     * toUserId
     * postId 帖子id
     * postCommentId 评论id
     * postCommentReplyId 回复id
     */
    @FormUrlEncoded
    @POST("forum/comment/createReply")
    Observable<TimeBasicResponse<ReplayCommentResponse>> createReplyList(@Field("content") String content,
                                                                         @Field("forumId") int forumId,
                                                                         @Field("postCommentId")
                                                                                 Long postCommentId,
                                                                         @Field("postCommentReplyId")
                                                                                 Long replyId,
                                                                         @Field("postId") long postId,
                                                                         @Field("postType") int postType,
                                                                         @Field("toUserId") String toUserId);



    /**
     * 删除（主贴/评论/回复）
     */
    @FormUrlEncoded
    @POST("forum/more/delete")
    Observable<TimeBasicResponse<List<String>>> delete(@Field("deleteType") int deleteType,
                                         @Field("id") long id);

    /**
     * Unlike getPostDetail, isOnlyPublisher is a primitive int here and is always posted. Only
     * showOrderType can be dropped, when null.
     */
    @FormUrlEncoded
    @POST("forum/comment/getPostCommentListV2")
    Observable<TimeBasicResponse<CommentListResponse>> getPostCommentList(@Field("isOnlyPublisher") int isOnlyPublisher,
                                                                          @Field("pageIndex") int pageIndex,
                                                                          @Field("pageSize") int pageSize,
                                                                          @Field("postId") long postId,
                                                                          @Field("showOrderType") Integer showOrderType);

    /**
     * url is sent as a form field, so reserved characters in it, such as & and =, are
     * percent-encoded before sending rather than splitting the body.
     */
    @FormUrlEncoded
    @POST("forum/video/getPostVideoInfo")
    Observable<TimeBasicResponse<VideoBean>> parseVideoURL(@Field("url") String url);

    /**
     * 登录日志上报
     */
    @FormUrlEncoded
    @POST("user/login/log")
    Observable<TimeBasicResponse> loginLog(@Field("userGameList") String userGameList);

    /**
     * topicId is posted as one String under the field name topicIds, so several ids have to be
     * joined into that string beforehand. A null gameId drops that field.
     */
    @FormUrlEncoded
    @POST("forum/topicInfo")
    Observable<TimeBasicResponse<TopicBrowserBean>> topicInfo(@Field("gameId") Integer gameId,@Field("topicIds") String topicId,@Field("type")int type);

    //打开App弹出提醒
    @POST("config/getOpenAppRemind")
    Observable<TimeBasicResponse<PopRemindEntity>> getPopRemind();


    /**
    * 成长任务分享完成
    */
    @FormUrlEncoded
    @POST("encourage/level/shareTask")
    Observable<TimeBasicResponse> shareTask(@Field("gameId") int gameId);

    /**
     * Like isRedPoint and blockList, this is a bodiless POST with a hand-set form Content-Type.
     * The payload is parsed into TipsBean.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("config/getTips")
    Observable<TimeBasicResponse<TipsBean>> getTips();




}
