/*
 * Declares the community HTTP endpoints as a Retrofit interface, so Retrofit generates the
 * implementation at runtime. Each method returns an RxJava Observable that sends its POST when
 * subscribed and emits the parsed TimeBasicResponse. Most calls send form-encoded fields, and the
 * server sees the @Field names, not the Java parameter names. Relative paths are resolved against
 * the base URL of the Retrofit instance that creates this service.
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

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 社区关联的接口
 */
public interface TrendApiService {

    /**
     * The field is named gameFormId here, while other calls send gameForumId; the server gets
     * these exact names.
     */
    @FormUrlEncoded
    @POST("config/getConfigTopicByGameId")
    Observable<TimeBasicResponse<List<GameTopicResponse>>> getConfigTopicByGameId(@Field("gameFormId") int gameFormId,
                                                                                @Field("name") String name,
                                                                                @Field("showType") int showType);


    /**
     * Publishes a new post; draftId links it to a draft saved through draftSave, and the vote
     * fields carry an optional poll. Retrofit leaves any null String field out of the form body.
     */
    @FormUrlEncoded
    @POST("forum/postPublish")
    Observable<TimeBasicResponse<PublishPostResponse>> postPublish(@Field("content") String content,
                                                                   @Field("voteContent") String voteContent,
                                                                   @Field("voteId") String voteId,
                                                                   @Field("draftId") String draftId,
                                                                   @Field("gameForumId") int gameForumId,
                                                                   @Field("gameId") int gameId,
                                                                   @Field("h5Content") String h5Content,
                                                                   @Field("postTitle") String postTitle,
                                                                   @Field("postType") int postType,
                                                                   @Field("topics") String topics);


    /**
     * Each part in the list becomes one section of a multipart body; an empty list still sends the
     * request. The response data is a list of strings.
     */
    @Multipart
    @POST("forum/uploadForumImg")
    Observable<TimeBasicResponse<List<String>>> uploadImage(@Part List<MultipartBody.Part> parts);


    /**
     * Edits an existing post found by postId; unlike postPublish it sends no gameId or draftId.
     */
    @FormUrlEncoded
    @POST("forum/postEdit")
    Observable<TimeBasicResponse<PublishPostResponse>> postEdit(@Field("content") String content,
                                                                @Field("gameForumId") int gameForumId,
                                                                @Field("h5Content") String h5Content,
                                                                @Field("postId") String postId,
                                                                @Field("postTitle") String postTitle,
                                                                @Field("topics") String topics,
                                                                @Field("postType") int postType,
                                                                @Field("voteContent") String voteContent,
                                                                @Field("voteId") String voteId);


    /**
     * The leading slash makes this path absolute, so Retrofit resolves it against the host root
     * and drops any path segment the base URL has, unlike the other endpoints here.
     */
    @FormUrlEncoded
    @POST("/forum/dynamic/list")
    Observable<TimeBasicResponse<TrendPostBean>> list(@Field("pageIndex") int pageIndex,
                                                      @Field("pageSize") int pageSize,
                                                      @Field("userId") String userId);


    /**
     * One endpoint serves posts, comments and replies; the type and operation codes pass through
     * unchanged, and the long ids are sent as their decimal text.
     */
    @FormUrlEncoded
    @POST("forum/like")
    Observable<TimeBasicResponse> like(@Field("forumId") int forumId,
                                       @Field("gameId") int gameId,
                                       @Field("likeType") int likeType,
                                       @Field("operateType") int operateType,
                                       @Field("postCommentId") long postCommentId,
                                       @Field("postCommentReplyId") long postCommentReplyId,
                                       @Field("postId") long postId,
                                       @Field("postType") int postType,
                                       @Field("toUserId") String toUserId);


    /**
     * Sends the raw link text for the server to turn into a ParseLinkBean.
     */
    @FormUrlEncoded
    @POST("forum/parseLink")
    Observable<TimeBasicResponse<ParseLinkBean>> parseLink(@Field("link") String link);


    /**
     * Returns the raw TimeBasicResponse with no typed data, so callers can only read its common
     * fields.
     */
    @FormUrlEncoded
    @POST("forum/viewCount")
    Observable<TimeBasicResponse> viewCount(@Field("gameId") int gameId,
                                            @Field("postId") long postId);

    /**
     * pageSize is a String here, unlike the int pageSize of list, so callers must turn the number
     * into text themselves.
     */
    @FormUrlEncoded
    @POST("user/getRecommend")
    Observable<TimeBasicResponse<RecomdBean>> getRecommend(@Field("history") String history,
                                                           @Field("pageSize") String pageSize);


    /**
     * The operation code is passed through unchanged along with the id of the user being followed.
     */
    @FormUrlEncoded
    @POST("user/followUser")
    Observable<TimeBasicResponse> followUser(@Field("followUserId") String followUserId,
                                             @Field("operateType") int operateType);


    /**
     * Saves a draft with the same content fields as postPublish; the reply carries no typed data.
     */
    @FormUrlEncoded
    @POST("forum/draftSave")
    Observable<TimeBasicResponse> draftSave( @Field("content") String content,
                                             @Field("draftId") String draftId,
                                             @Field("h5Content") String h5Content,
                                             @Field("postTitle") String postTitle,
                                             @Field("postType") int postType,
                                             @Field("voteContent") String voteContent,
                                             @Field("voteId") String voteId,
                                             @Field("gameId") int gameId);


    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("config/getTips")
    Observable<TimeBasicResponse<TipsBean>> getTips();


    /**
     * Moderator version of postEdit, with a different path; it sends gameId and no vote fields.
     */
    @FormUrlEncoded
    @POST("forum/moderator/postEdit")
    Observable<TimeBasicResponse<PublishPostResponse>> posAdminEdit(@Field("content") String content,
                                                                    @Field("gameForumId") int gameForumId,
                                                                    @Field("h5Content") String h5Content,
                                                                    @Field("postId") String postId,
                                                                    @Field("postTitle") String postTitle,
                                                                    @Field("topics") String topics,
                                                                    @Field("postType") int postType,
                                                                    @Field("gameId") int gameId);
}
