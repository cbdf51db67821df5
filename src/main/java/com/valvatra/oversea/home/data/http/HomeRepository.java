/*
 * Exposes the home module's network calls through one process-wide object that implements the same
 * HomeHttpDataSource interface it wraps. Every method passes its arguments unchanged to the
 * wrapped data source and returns that source's Observable. It adds no operators, caching,
 * validation or threading. The only state is the wrapped source, fixed at construction, and the
 * static instance. So getInstance must be called with a data source before any request, and
 * destroyInstance is the only way to replace that source. Because the repository is itself a
 * HomeHttpDataSource, callers can hold it through the interface.
 */
package com.valvatra.oversea.home.data.http;

import com.misaza.basiclib.base.BaseModel;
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
 * Apart from what BaseModel provides, the class keeps no state beyond the wrapped source and the
 * static singleton, so it is a thin pass-through layer.
 */
public class HomeRepository extends BaseModel implements HomeHttpDataSource {
    /**
     * Volatile so that a thread reading it outside the synchronized block in getInstance sees a
     * fully constructed repository, which the double-checked locking depends on.
     */
    private volatile static HomeRepository INSTANCE = null;

    /**
     * Set once in the constructor and never reassigned, and every public call goes through it. If
     * the first getInstance call passed null, every request would throw a NullPointerException.
     */
    private final HomeHttpDataSource mHttpDataSource;

    // Prevent direct instantiation.
    private HomeRepository(HomeHttpDataSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists. The
     * inner check stops two threads that both saw null from each building a repository. Only the
     * call that creates the instance uses its argument; later calls return the existing repository
     * and ignore the source they pass, even a different one.
     */
    public static HomeRepository getInstance(HomeHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (HomeRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HomeRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the cached instance, so the next getInstance builds a fresh repository around the
     * source it is then given. References already handed out keep pointing at the old repository
     * and its old source.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }


    /**
     * The page, pageSize and type values pass straight through; this layer does not check that
     * page or pageSize are positive.
     */
    @Override
    public Observable<TimeBasicResponse<HomeOffWaterResponse>> getRecommendPosts(int page, int pageSize, int type) {
        return mHttpDataSource.getRecommendPosts(page, pageSize, type);
    }

    /**
     * gameId and forumId are boxed, so a caller may pass null. The repository forwards null
     * unchanged rather than substituting a default.
     */
    @Override
    public Observable<TimeBasicResponse<PostDetailResponse>> getPostDetail(Integer gameId, long postId, Integer forumId) {
        return mHttpDataSource.getPostDetail(gameId, postId, forumId);
    }

    @Override
    public Observable<TimeBasicResponse<CommentListResponse>> getPostCommentList(int page, int pageSize, int type, long postId, Integer forumId) {
        return mHttpDataSource.getPostCommentList(page, pageSize, type, postId, forumId);
    }

    /**
     * Here postId is an int, while getPostDetail and getPostCommentList take a long postId. A
     * caller holding a long id must narrow it, and ids above 2147483647 would not fit.
     */
    @Override
    public Observable<TimeBasicResponse<CreateCommentResponse>> createComment(String content, int postId, long type, int gameId, String imageList) {
        return mHttpDataSource.createComment(content, postId, type, gameId, imageList);
    }

    @Override
    public Observable<TimeBasicResponse<ReplayCommentResponse>> createReply(String content, int commentId, long postId, long toUid, int gameId, String imageList) {
        return mHttpDataSource.createReply(content, commentId, postId, toUid, gameId, imageList);
    }

    /**
     * commentId is a boxed Long here, unlike the primitive long in getReplyList, so null is
     * allowed and forwarded as is. The argument order content, replyId, postId, commentId, toUid,
     * gameId, imageList is kept exactly.
     */
    @Override
    public Observable<TimeBasicResponse<ReplayCommentResponse>> createReplyList(String content, int replyId, long postId, Long commentId, long toUid, int gameId, String imageList) {
        return mHttpDataSource.createReplyList(content, replyId, postId, commentId, toUid, gameId, imageList);
    }

    @Override
    public Observable<TimeBasicResponse<ReplyListResponse>> getReplyList(int page, int pageSize, long postId, long commentId) {
        return mHttpDataSource.getReplyList(page, pageSize, postId, commentId);
    }

    /**
     * gameId is a String in this call, although most calls take an int, so callers convert it
     * themselves, for example passing "12" rather than 12.
     */
    @Override
    public Observable<TimeBasicResponse> collect(int postId, long type, String gameId) {
        return mHttpDataSource.collect(postId, type, gameId);
    }

    /**
     * Nine positional arguments are forwarded in the same order. Adjacent ints (type, postType,
     * action, gameId) or longs (postId, commentId, replyId) could be swapped by a caller without
     * any compile error, so keep the order identical on both sides when editing.
     */
    @Override
    public Observable<TimeBasicResponse> like(int type, int postType, int action, int gameId, long postId, long commentId, long replyId, int forumId, String toUserId) {
        return mHttpDataSource.like(type, postType, action, gameId, postId, commentId, replyId, forumId, toUserId);
    }

    @Override
    public Observable<TimeBasicResponse> followUser(String authorId, int action) {
        return mHttpDataSource.followUser(authorId, action);
    }

    /**
     * Takes one String and receives a list of Strings in the response. Nothing here splits or
     * reads the argument.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String s) {
        return mHttpDataSource.uploadImage(s);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getExchange(int gameId) {
        return mHttpDataSource.getExchange(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getWalkthrough(int page) {
        return mHttpDataSource.getWalkthrough(page);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getDoujin(int page) {
        return mHttpDataSource.getDoujin(page);
    }

    /**
     * getPostList and list below share the same parameters and return type but call two distinct
     * data-source methods, so the method a caller picks decides which request is made.
     */
    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getPostList(int page, int postType, int pageSize, int sortField, int tabType, int gameId, Integer forumId) {

        return mHttpDataSource.getPostList(page, postType, pageSize, sortField, tabType, gameId, forumId);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> list(int page, int postType, int pageSize, int sortField, int tabType, int gameId, Integer forumId) {
        return mHttpDataSource.list(page, postType, pageSize, sortField, tabType, gameId, forumId);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> delete(int gameId, long postType) {
        return mHttpDataSource.delete(gameId, postType);
    }

    @Override
    public Observable<TimeBasicResponse<FraternityResponse>> getRankList(int gameId) {
        return mHttpDataSource.getRankList(gameId);
    }

    /**
     * Every parameter is boxed, so any id or the reason may be null and is passed through
     * untouched. The repository does not require that at least one id be set.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> report(Long postId, Long commentId, Long replyId, Integer reasonId, Integer postType) {
        return mHttpDataSource.report(postId, commentId, replyId, reasonId, postType);
    }

    @Override
    public Observable<TimeBasicResponse<TopicListResponse>> getPostByTopic(int gameId, int page, int pageSize, Integer topicId) {
        return mHttpDataSource.getPostByTopic(gameId, page, pageSize, topicId);
    }

    /**
     * The payload type is a boxed Boolean, so code that unboxes it must handle null itself;
     * nothing here supplies a default.
     */
    @Override
    public Observable<TimeBasicResponse<Boolean>> isSignIn(int gameId) {
        return mHttpDataSource.isSignIn(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<SignInBean>> signIn(int gameId) {
        return mHttpDataSource.signIn(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<SearchPostBean>> searchPost(Integer gameId, String key, int page, int postType, int type) {
        return mHttpDataSource.searchPost(gameId, key, page, postType, type);
    }

    @Override
    public Observable<TimeBasicResponse<SearchUserBean>> searchUser(String key, int type, int gameId) {
        return mHttpDataSource.searchUser(key, type, gameId);
    }

    @Override
    public Observable<TimeBasicResponse<SearchTopicBean>> searchTopic(Integer gameId, String key, int page, int pageSize) {
        return mHttpDataSource.searchTopic(gameId, key, page, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<Boolean>> isRedPoint() {
        return mHttpDataSource.isRedPoint();
    }

    @Override
    public Observable<TimeBasicResponse<BlockBean>> blockList() {
        return mHttpDataSource.blockList();
    }

    @Override
    public Observable<TimeBasicResponse> blockOther(String format1, String reason, int gameId) {
        return mHttpDataSource.blockOther(format1, reason, gameId);
    }

    @Override
    public Observable<TimeBasicResponse<StatisticsBean>> getStatistics(int type) {
        return mHttpDataSource.getStatistics(type);
    }

    /**
     * shareTask and viewCount return a raw TimeBasicResponse with no declared payload type, so
     * callers get only the response wrapper and no typed body.
     */
    @Override
    public Observable<TimeBasicResponse> shareTask(int postId) {
        return mHttpDataSource.shareTask(postId);
    }

    @Override
    public Observable<TimeBasicResponse> viewCount(int postId, long type) {
        return mHttpDataSource.viewCount(postId, type);
    }

    @Override
    public Observable<TimeBasicResponse<channelBean>> getUserGame() {
        return mHttpDataSource.getUserGame();
    }

    /**
     * gameId is a String here, as in loginLog, getVoteDetail, toVote and getUserLangFront, while
     * getGamebanner takes a nullable Integer.
     */
    @Override
    public Observable<TimeBasicResponse> saveUserGame(String gameId) {
        return mHttpDataSource.saveUserGame(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<TipsBean>> getTips() {
        return mHttpDataSource.getTips();
    }

    @Override
    public Observable<TimeBasicResponse<TranslateEntity>> translate(int type, String text) {
        return mHttpDataSource.translate(type, text);
    }

    @Override
    public Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig() {
        return mHttpDataSource.getGameConfig();
    }

    @Override
    public Observable<TimeBasicResponse<FollowGameIdBean>> getUserGames() {
        return mHttpDataSource.getUserGames();
    }

    @Override
    public Observable<TimeBasicResponse<List<HomeBannerBean>>> getGamebanner(Integer gameId) {
        return mHttpDataSource.getGamebanner(gameId);
    }

    @Override
    public Observable<TimeBasicResponse> loginLog(String gameId) {
        return mHttpDataSource.loginLog(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<AppVersionDataEntity>> appUpgrade() {
        return mHttpDataSource.appUpgrade();
    }

    @Override
    public Observable<TimeBasicResponse<UnReadCountEntity>> getUnReadCount() {
        return mHttpDataSource.getUnReadCount();
    }

    @Override
    public Observable<TimeBasicResponse<VoteDetailEntity>> getVoteDetail(String gameId) {
        return mHttpDataSource.getVoteDetail(gameId);
    }

    @Override
    public Observable<TimeBasicResponse> toVote(String gameId, String optionId) {
        return mHttpDataSource.toVote(gameId, optionId);
    }

    @Override
    public Observable<TimeBasicResponse<ModeratorByGame>> moderatorByGame(int forumId) {
        return mHttpDataSource.moderatorByGame(forumId);
    }

    @Override
    public Observable<TimeBasicResponse> lockPost(long postId, int type, int lockstatus, int forumId) {
        return mHttpDataSource.lockPost(postId, type, lockstatus, forumId);
    }

    @Override
    public Observable<TimeBasicResponse> postDownOrUp(long postId, int type, int recommendStatus, int forumId) {
        return mHttpDataSource.postDownOrUp(postId, type, recommendStatus, forumId);
    }

    @Override
    public Observable<TimeBasicResponse> strongRecommend(Long postId, int type, Integer topicId, int gameId) {
        return mHttpDataSource.strongRecommend(postId, type, topicId, gameId);
    }

    /**
     * Mixes a nullable Long postId and nullable Integer scope and forumId with a String gameId.
     * All of them are forwarded unchanged, nulls included.
     */
    @Override
    public Observable<TimeBasicResponse> adminDelete(Long postId, int type, Integer scope, String gameId, Integer forumId) {
        return mHttpDataSource.adminDelete(postId, type, scope, gameId, forumId);
    }

    /**
     * Unlike adminDelete, here id, forumId, scope and type are primitives and only reasonKey is
     * boxed, so reasonKey is the only argument that can be null.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> commentDelete(long id, int forumId, int scope, int type, String gameId, Integer reasonKey) {
        return mHttpDataSource.commentDelete(id, forumId, scope, type, gameId, reasonKey);
    }

    @Override
    public Observable<TimeBasicResponse> postHide(long userId, int forumId, int isHidden, int type) {
        return mHttpDataSource.postHide(userId, forumId, isHidden, type);
    }

    @Override
    public Observable<TimeBasicResponse> adminAdjustScore(long userId, int forumId, int adjustType, String gameId) {
        return mHttpDataSource.adminAdjustScore(userId, forumId, adjustType, gameId);
    }

    @Override
    public Observable<TimeBasicResponse> adminRefreshTime(long userId, int forumId, int adjustType, int refreshType) {
        return mHttpDataSource.adminRefreshTime(userId, forumId, adjustType, refreshType);
    }

    @Override
    public Observable<TimeBasicResponse> adminMovePost(long userId, int forumId, int sourceId, String sourceLang, String targetLang, String gameId) {
        return mHttpDataSource.adminMovePost(userId, forumId, sourceId, sourceLang, targetLang, gameId);
    }

    @Override
    public Observable<TimeBasicResponse<ScoreBean>> reRank(long userId, int forumId, int postId, String postType) {
        return mHttpDataSource.reRank(userId, forumId, postId, postType);
    }

    @Override
    public Observable<TimeBasicResponse> postElite(long postId, int loginUserId, int type, int postType) {
        return mHttpDataSource.postElite(postId, loginUserId, type, postType);
    }

    @Override
    public Observable<TimeBasicResponse<PopRemindEntity>> getPopRemind() {
        return mHttpDataSource.getPopRemind();
    }

    @Override
    public Observable<TimeBasicResponse<UserLangFrontBean>> getUserLangFront(String gameId) {
        return mHttpDataSource.getUserLangFront(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<VideoBean>> parseVideoURL(String url) {
        return mHttpDataSource.parseVideoURL(url);
    }

    /**
     * gameIds is a single nullable Integer here and is passed through unchanged, together with the
     * tabType string and the sort value.
     */
    @Override
    public Observable<TimeBasicResponse<TopicBrowserBean>> topicInfo(Integer gameIds, String tabType, int sort) {
        return mHttpDataSource.topicInfo(gameIds, tabType, sort);
    }

    /**
     * The lone String argument is forwarded with no check, including for null or empty values.
     */
    @Override
    public Observable<TimeBasicResponse<DetailBean>> roleDetail(String value) {
        return mHttpDataSource.roleDetail(value);
    }


}
