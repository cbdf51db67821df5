/*
 * Implements the community data calls by forwarding each one to a Retrofit-made TrendApiService,
 * held in one process-wide instance. Every method except uploadImage passes its arguments straight
 * through in the same order, while uploadImage first wraps a file in a multipart part. The service
 * passed to the first getInstance call is the one kept; later calls ignore their argument until
 * destroyInstance clears the instance.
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TrendHttpDataSourceImpl implements TrendHttpDataSource {

    /**
     * Set once in the constructor; every call goes through it.
     */
    private TrendApiService apiService;

    /**
     * volatile lets other threads that pass the unlocked check in getInstance see a fully built
     * object.
     */
    private volatile static TrendHttpDataSourceImpl INSTANCE = null;

    /**
     * Double-checked locking: the first null check skips the lock once the instance exists. The
     * second check inside the lock stops two threads that both saw null from each building one.
     */
    public static TrendHttpDataSourceImpl getInstance(TrendApiService trendApiService) {
        if (INSTANCE == null) {
            synchronized (TrendHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TrendHttpDataSourceImpl(trendApiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only clears the static field; a TrendRepository that already holds the old instance keeps
     * using it. The next getInstance builds a new one around the service then passed.
     */
    public static void destroyInstance(){
        INSTANCE = null;
    }

    private TrendHttpDataSourceImpl(TrendApiService trendApiService) {
        this.apiService = trendApiService;
    }

    @Override
    public Observable<TimeBasicResponse<List<GameTopicResponse>>> getConfigTopicByGameId(int gameFormId, String name, int showType) {
        return apiService.getConfigTopicByGameId(gameFormId, name, showType);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> postPublish(String content, String voteContent, String voteId,
                                                                          String draftId, int gameForumId, int gameId, String h5Content, String postTitle, int postType,
                                                                          String topics) {
        return apiService.postPublish(content, voteContent, voteId, draftId, gameForumId, gameId, h5Content, postTitle, postType, topics);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String filePath) {
        // Starts empty so that a failure inside the try still leaves a usable, empty list.
        List<MultipartBody.Part> parts = new ArrayList<>();
        try {
            File file = new File(filePath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The form field is named files, and the file's own name becomes the part's filename.
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
            parts.add(part);
        } catch (Exception e) {
            // On failure the request is sent without any parts.
        }

        return apiService.uploadImage(parts);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> postEdit(String content, int gameForumId, String h5Content
            , String postId, String postTitle, String topics, int postType, String voteContent, String voteId) {
        return apiService.postEdit(content, gameForumId, h5Content, postId, postTitle, topics, postType, voteContent, voteId);
    }

    @Override
    public Observable<TimeBasicResponse<TrendPostBean>> list(int pageIndex, int pageSize, String userId) {
        return apiService.list(pageIndex, pageSize, userId);
    }

    @Override
    public Observable<TimeBasicResponse> like(int forumId, int gameId, int likeType, int operateType, long postCommentId,
                                              long postCommentReplyId, long postId, int postType, String toUserId) {
        // The long ids are passed as they are; Retrofit turns them into decimal text in the form.
        return apiService.like(forumId, gameId, likeType, operateType, postCommentId, postCommentReplyId,
                postId, postType, toUserId);
    }

    @Override
    public Observable<TimeBasicResponse<ParseLinkBean>> parseLink(String link) {
        return apiService.parseLink(link);
    }

    @Override
    public Observable<TimeBasicResponse> viewCount(int gameId, long postId) {
        return apiService.viewCount(gameId, postId);
    }

    @Override
    public Observable<TimeBasicResponse<RecomdBean>> getRecommend(String history, String pageSize) {
        return apiService.getRecommend(history, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse> followUser(String followUserId, int operateType) {
        return apiService.followUser(followUserId, operateType);
    }

    @Override
    public Observable<TimeBasicResponse> draftSave(String content, String draftId, String h5Content, String postTitle, int postType, String voteContent, String voteId, int gameId) {
        return apiService.draftSave(content, draftId, h5Content, postTitle, postType, voteContent, voteId, gameId);
    }

    @Override
    public Observable<TimeBasicResponse<TipsBean>> getTips() {
        return apiService.getTips();
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> posAdminEdit(String content, int gameForumId, String h5Content, String postId, String postTitle, String topics, int postType, int gameId) {
       return  apiService.posAdminEdit(content,gameForumId,h5Content,postId,postTitle,topics,postType,gameId);
    }


}
