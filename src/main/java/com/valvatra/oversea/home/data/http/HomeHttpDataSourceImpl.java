/*
 * Adapts HomeApiService to the HomeHttpDataSource interface as a lazily built, process-wide
 * singleton. Callers get the object through getInstance, which stores the service it is first
 * given, and then call the overridden methods. Each of these methods except uploadImage passes its
 * arguments, in the same order, to the service method of the same name and returns that Observable
 * untouched. Only uploadImage does local work: it wraps a file path into a multipart part before
 * making the call. The only shared state is the static instance and its service reference, which
 * destroyInstance resets.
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HomeHttpDataSourceImpl implements HomeHttpDataSource {

    /**
     * Set only in the constructor and never reassigned, so every request made by one instance goes
     * through the service that was passed to the first getInstance call that created it.
     */
    private HomeApiService apiService;
    /**
     * The double-checked locking in getInstance depends on volatile here. It makes the
     * constructor's write visible to threads that read INSTANCE without taking the lock. Without
     * it, such a thread could receive a reference to a partly built object.
     */
    private volatile static HomeHttpDataSourceImpl INSTANCE;


    /**
     * 获取唯一实例对象
     */
    public static HomeHttpDataSourceImpl getInstance(HomeApiService apiService) {
        // The unlocked check keeps the common path free of synchronization. Once INSTANCE is set,
        // the apiService argument is ignored: a second call with a different service still returns
        // the object that holds the first one.
        if (INSTANCE == null) {
            synchronized (HomeHttpDataSourceImpl.class) {
                // Checked again inside the lock because two threads can both pass the outer test.
                // Only the first thread to enter the lock creates the instance, so at most one
                // object exists until destroyInstance runs.
                if (INSTANCE == null) {
                    INSTANCE = new HomeHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 销毁单例对象
     */
    public static void destroyInstance() {
        // Clears the reference without taking the class lock. The next getInstance builds a new
        // object around whatever service it is given at that point. Objects already handed out
        // keep their old service and keep working with it.
        INSTANCE = null;
    }

    /**
     * 私有构造函数
     */
    private HomeHttpDataSourceImpl(HomeApiService apiService) {
        // The service is not checked for null. A null service is stored as is, and a
        // NullPointerException is thrown only when one of the forwarding methods is later called.
        this.apiService = apiService;
    }

    @Override
    public Observable<TimeBasicResponse<HomeOffWaterResponse>> getRecommendPosts(int page, int pageSize, int type) {
        // The Observable is returned as the service produced it, so subscribing, scheduling and
        // error handling are left to the caller. The same holds for every forwarding method below.
        return apiService.getRecommendPosts(page, pageSize, type);
    }

    @Override
    public Observable<TimeBasicResponse<PostDetailResponse>> getPostDetail(Integer areaId, long articleId, Integer operatorId) {
        // areaId and operatorId are boxed, so callers may pass null and it reaches the service
        // unchanged. articleId is a primitive long and always carries a value.
        return apiService.getPostDetail(areaId, articleId, operatorId);
    }

    @Override
    public Observable<TimeBasicResponse<CommentListResponse>> getPostCommentList(int forumId, int areaId, int page, long articleId, Integer operatorId) {
        return apiService.getPostCommentList(forumId, areaId, page, articleId, operatorId);
    }

    @Override
    public Observable<TimeBasicResponse<CreateCommentResponse>> createComment(String content, int forumId, long articleId, int areaId, String image_list) {
        // image_list is a single String, so any list of images must be encoded into it by the
        // caller before this call.
        return apiService.createComment(content, forumId, articleId, areaId, image_list);
    }

    @Override
    public Observable<TimeBasicResponse<ReplayCommentResponse>> createReply(String content, int forumId, long articleId, long rootId, int areaId, String image_list) {
        return apiService.createReply(content, forumId, articleId, rootId, areaId, image_list);
    }

    @Override
    public Observable<TimeBasicResponse<ReplayCommentResponse>> createReplyList(String content, int forumId, long articleId, Long curPageRootId, long root_id,
                                                                                int areaId, String image_list) {
        // curPageRootId is a nullable Long while root_id is a primitive long. Of the two root ids,
        // only curPageRootId can be left empty by passing null.
        return apiService.createReplyList(content, forumId, articleId, curPageRootId, root_id, areaId, image_list);
    }

    @Override
    public Observable<TimeBasicResponse<ReplyListResponse>> getReplyList(int page, int areaId, long articleId, long root_id) {
        return apiService.getReplyList(page, areaId, articleId, root_id);
    }

    @Override
    public Observable<TimeBasicResponse> collect(int articleId, long forumId, String type) {
        return apiService.collect(articleId, forumId, type);
    }

    @Override
    public Observable<TimeBasicResponse> like(int likeType, int like_type_id, int operation,
                                              int type, long forumId, long articleId, long replyId, int area_id,
                                              String unit_type) {
        // All nine arguments are passed by position. Several of them are plain ints (likeType,
        // like_type_id, operation, type, area_id), so swapping two of them still compiles, and
        // callers must keep the declared order.
        return apiService.like(likeType, like_type_id, operation,
                type, forumId, articleId, replyId, area_id, unit_type);
    }

    @Override
    public Observable<TimeBasicResponse> followUser(String followUserId, int operateType) {
        return apiService.followUser(followUserId, operateType);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String filePath) {
        // The service is called with this list in every case. It holds one part when the path was
        // wrapped and none otherwise.
        List<MultipartBody.Part> parts = new ArrayList<>();
        try {
            File file = new File(filePath);
            RequestBody formBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The part uses the form field name "files" and the file's last path segment as its
            // file name, for example shot.png for /sdcard/a/shot.png.
            MultipartBody.Part formData = MultipartBody.Part.createFormData("files", file.getName(), formBody);
            parts.add(formData);
        } catch (Exception e) {

        }

        // If any step above threw, parts is still empty and the upload call is still made, with no
        // file part. The exception is dropped and never reaches the caller.
        return apiService.uploadImage(parts);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getExchange(int forumId) {
        return apiService.getExchange(forumId);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getWalkthrough(int forumId) {
        return apiService.getWalkthrough(forumId);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getDoujin(int forumId) {
        return apiService.getDoujin(forumId);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getPostList(int areaId, int forumId, int page, int isElite, int isRecommend, int order, Integer operatorId) {
        // getPostList and list take the same argument types, but list takes zoneID where
        // getPostList takes areaId. Each forwards to its own service method.
        return apiService.getPostList(areaId, forumId, page, isElite, isRecommend, order, operatorId);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> list(int zoneID, int areaId, int page, int isElite, int isRecommend, int order, Integer operatorId) {
        return apiService.list(zoneID, areaId, page, isElite, isRecommend, order, operatorId);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> delete(int forumId, long articleId) {
        return apiService.delete(forumId, articleId);
    }

    @Override
    public Observable<TimeBasicResponse<FraternityResponse>> getRankList(int forumId) {
        return apiService.getRankList(forumId);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> report(Long forumId, Long articleId, Long commentId, Integer replyId, Integer areaId) {
        // Every id here is boxed and may be null. The types are mixed: commentId is a Long while
        // replyId and areaId are Integers, so the caller must match them.
        return apiService.report(forumId, articleId, commentId, replyId, areaId);
    }

    @Override
    public Observable<TimeBasicResponse<TopicListResponse>> getPostByTopic(int hashTagId, int pageNum, int forumId, Integer operatorId) {
        return apiService.getPostByTopic(hashTagId, pageNum, forumId, operatorId);
    }

    @Override
    public Observable<TimeBasicResponse<Boolean>> isSignIn(int forumId) {
        return apiService.isSignIn(forumId);
    }

    @Override
    public Observable<TimeBasicResponse<SignInBean>> signIn(int forumId) {
        return apiService.signIn(forumId);
    }

    @Override
    public Observable<TimeBasicResponse<SearchPostBean>> searchPost(Integer operate_user_id, String keyword, int page, int area_id, int zone_id) {
        // operate_user_id is boxed and may be null. page, area_id and zone_id are primitives and
        // always sent with a value.
        return apiService.searchPost(operate_user_id, keyword, page, area_id, zone_id);
    }

    @Override
    public Observable<TimeBasicResponse<SearchUserBean>> searchUser(String keyword, int page, int pageSize) {
        return apiService.searchUser(keyword, page, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<SearchTopicBean>> searchTopic(Integer operate_user_id, String keyword, int page, int forumId) {
        return apiService.searchTopic(operate_user_id, keyword, page, forumId);
    }

    @Override
    public Observable<TimeBasicResponse<Boolean>> isRedPoint() {
        return apiService.isRedPoint();
    }

    @Override
    public Observable<TimeBasicResponse<BlockBean>> blockList() {
        return apiService.blockList();
    }

    @Override
    public Observable<TimeBasicResponse> blockOther(String blocked_user_id, String logId, int operation) {
        return apiService.blockOther(blocked_user_id, logId, operation);
    }

    @Override
    public Observable<TimeBasicResponse<StatisticsBean>> getStatistics(int forumId) {
        return apiService.getStatistics(forumId);
    }

    @Override
    public Observable<TimeBasicResponse> shareTask(int page_type) {
        return apiService.shareTask(page_type);
    }

    @Override
    public Observable<TimeBasicResponse> viewCount(int area_id, long forum_id) {
        return apiService.viewCount(area_id, forum_id);
    }

    @Override
    public Observable<TimeBasicResponse<channelBean>> getUserGame() {
        return apiService.getUserGame();
    }

    @Override
    public Observable<TimeBasicResponse> saveUserGame(String game_id) {
        return apiService.saveUserGame(game_id);
    }

    @Override
    public Observable<TimeBasicResponse<TipsBean>> getTips() {
        return apiService.getTips();
    }

    @Override
    public Observable<TimeBasicResponse<TranslateEntity>> translate(int type, String content) {
        return apiService.translate(type, content);
    }

    @Override
    public Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig() {
        return apiService.getGameConfig();
    }

    @Override
    public Observable<TimeBasicResponse<FollowGameIdBean>> getUserGames() {
        return apiService.getUserGames();
    }

    @Override
    public Observable<TimeBasicResponse<List<HomeBannerBean>>> getGamebanner(Integer gameId) {
        // gameId is a nullable Integer here, while moderatorByGame below takes a primitive int for
        // the same kind of id.
        return apiService.getGamebanner(gameId);
    }

    @Override
    public Observable<TimeBasicResponse> loginLog(String device_id_type) {
        return apiService.loginLog(device_id_type);
    }

    @Override
    public Observable<TimeBasicResponse<AppVersionDataEntity>> appUpgrade() {
        return apiService.appUpgrade();
    }

    @Override
    public Observable<TimeBasicResponse<UnReadCountEntity>> getUnReadCount() {
        return apiService.getUnReadCount();
    }

    @Override
    public Observable<TimeBasicResponse<VoteDetailEntity>> getVoteDetail(String vote_id) {
        return apiService.getVoteDetail(vote_id);
    }

    @Override
    public Observable<TimeBasicResponse> toVote(String option_id, String vote_id) {
        return apiService.toVote(option_id, vote_id);
    }

    @Override
    public Observable<TimeBasicResponse<ModeratorByGame>> moderatorByGame(int gameId) {
        return apiService.moderatorByGame(gameId);
    }

    @Override
    public Observable<TimeBasicResponse> lockPost(long forum_id, int operation, int zone_id, int area_id) {
        return apiService.lockPost(forum_id, operation, zone_id, area_id);
    }

    @Override
    public Observable<TimeBasicResponse> postDownOrUp(long forum_id, int status, int operation, int area_id) {
        return apiService.postDownOrUp(forum_id, status, operation, area_id);
    }

    @Override
    public Observable<TimeBasicResponse> strongRecommend(Long forum_id, int operation, Integer zone_id, int area_id) {
        // forum_id and zone_id are boxed and may be null, unlike in lockPost, postHide and
        // postElite, where forum_id is a primitive long.
        return apiService.strongRecommend(forum_id, operation, zone_id, area_id);
    }

    @Override
    public Observable<TimeBasicResponse> adminDelete(Long forum_id, int zone_id, Integer area_id, String logId, Integer operation) {
        // logId and operation are nullable, which lets callers omit them. zone_id is a primitive
        // and always present.
        return apiService.adminDelete(forum_id, zone_id, area_id, logId, operation);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> commentDelete(long forum_id, int zone_id, int reply_id, int area_id, String logId, Integer operation) {
        // This is the only delete variant with a typed body (a list of strings). operation is
        // boxed, as in adminDelete.
        return apiService.commentDelete(forum_id, zone_id, reply_id, area_id, logId, operation);
    }

    @Override
    public Observable<TimeBasicResponse> postHide(long forum_id, int operation, int zone_id, int area_id) {
        return apiService.postHide(forum_id, operation, zone_id, area_id);
    }

    @Override
    public Observable<TimeBasicResponse> adminAdjustScore(long forum_id, int zone_id, int point, String logId) {
        return apiService.adminAdjustScore(forum_id, zone_id, point, logId);
    }

    @Override
    public Observable<TimeBasicResponse> adminRefreshTime(long forum_id, int operation, int zone_id, int area_id) {
        return apiService.adminRefreshTime(forum_id, operation, zone_id, area_id);
    }

    @Override
    public Observable<TimeBasicResponse> adminMovePost(long forum_id, int zone_id, int dest_zone_id, String reason, String tag_list, String topic_list) {
        // tag_list and topic_list are plain Strings, so the caller must format any collection of
        // tags or topics before calling.
        return apiService.adminMovePost(forum_id, zone_id, dest_zone_id, reason, tag_list, topic_list);
    }

    @Override
    public Observable<TimeBasicResponse<ScoreBean>> reRank(long forum_id, int zone_id, int area_id, String reason) {
        // Unlike the other admin actions, this call returns a typed ScoreBean body rather than a
        // raw TimeBasicResponse.
        return apiService.reRank(forum_id, zone_id, area_id, reason);
    }

    @Override
    public Observable<TimeBasicResponse> postElite(long forum_id, int operation, int zone_id, int area_id) {
        return apiService.postElite(forum_id, operation, zone_id, area_id);
    }

    @Override
    public Observable<TimeBasicResponse<PopRemindEntity>> getPopRemind() {
        return apiService.getPopRemind();
    }

    @Override
    public Observable<TimeBasicResponse<UserLangFrontBean>> getUserLangFront(String gameID) {
        return apiService.getUserLangFront(gameID);
    }

    @Override
    public Observable<TimeBasicResponse<VideoBean>> parseVideoURL(String input) {
        return apiService.parseVideoURL(input);
    }

    @Override
    public Observable<TimeBasicResponse<TopicBrowserBean>> topicInfo(Integer operate_user_id, String keyword, int type) {
        return apiService.topicInfo(operate_user_id, keyword, type);
    }

    @Override
    public Observable<TimeBasicResponse<DetailBean>> roleDetail(String id) {
        // The id is a String and is forwarded without any check for empty or null values.
        return apiService.roleDetail(id);
    }

}
