/*
 * Retrofit endpoint declarations for notices, comment replies, image upload, the block list and
 * tips; each method becomes a POST whose Observable emits the server's TimeBasicResponse wrapper.
 * Most methods send their arguments as form-encoded fields named by @Field. uploadImage sends
 * multipart parts, and the two parameterless calls send only a content-type header. Paths
 * beginning with "/" resolve against the host root, while paths without it resolve relative to the
 * base URL's path, so the two styles reach the same place only when the base URL has no path.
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

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface InfoApiService {

    @FormUrlEncoded
    @POST("/user/notice/detail")
    Observable<TimeBasicResponse<NoticeDetailBean>> noticeDetail(@Field("noticeId") String noticeId);


    /**
     * page is sent under the name pageIndex, so the Java parameter name never reaches the request.
     */
    @FormUrlEncoded
    @POST("/user/notice/list")
    Observable<TimeBasicResponse<MessageListBean>> getMessageList(@Field("pageIndex") int page,
                                                                  @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("user/notice/insertBulletinNotice")
    Observable<TimeBasicResponse<NoticeDetailBean>> insertBulletinNotice(@Field("bulletinId") String bulletinId,
                                                                         @Field("readState") int readState);

    @FormUrlEncoded
    @POST("/user/notice/clean")
    Observable<TimeBasicResponse> cleanNotice(@Field("type") int type);


    /**
     * Each list element is added as its own part, unchanged; OkHttp refuses to build a multipart
     * body with no parts, so an empty list makes the request fail.
     */
    @Multipart
    @POST("forum/uploadForumImg")
    Observable<TimeBasicResponse<List<String>>> uploadImage(@Part List<MultipartBody.Part> file);

    @FormUrlEncoded
    @POST("user/notice/mine")
    Observable<TimeBasicResponse<ProfileResponse>> getMineComment(@Field("otherUserId") String otherUserId,
                                                                  @Field("pageIndex") int pageIndex,
                                                                  @Field("pageSize") int pageSize,
                                                                  @Field("type") int type);


    @FormUrlEncoded
    @POST("/user/notice/subList")
    Observable<TimeBasicResponse<RepliesReceivedBean>> getSubCommentList(@Field("pageIndex") int pageIndex,
                                                                              @Field("pageSize") int pageSize,
                                                                              @Field("type") int type);


    @FormUrlEncoded
    @POST("/user/notice/readNotice")
    Observable<TimeBasicResponse<ReadNoticeBean>> readNotice(@Field("id") String id,
                                                             @Field("userId") String userId);


    /**
     * postCommentId is a primitive here, so it is always present, and no postCommentReplyId field
     * is sent.
     */
    @FormUrlEncoded
    @POST("forum/comment/createReply")
    Observable<TimeBasicResponse<ReplayCommentResponse>> createReply(@Field("content") String content,
                                                                     @Field("forumId") int forumId,
                                                                     @Field("postCommentId") long postCommentId,
                                                                     @Field("postId") long postId, @Field("postType") int postType,
                                                                     @Field("toUserId") String toUserId);


    /**
     * Same endpoint as createReply plus postCommentReplyId; both ids are boxed Longs, and Retrofit
     * leaves out a field whose value is null, so a caller can omit either.
     */
    @FormUrlEncoded
    @POST("forum/comment/createReply")
    Observable<TimeBasicResponse<ReplayCommentResponse>> createReplyList(@Field("content") String content,
                                                                         @Field("forumId") int forumId,
                                                                         @Field("postCommentId") Long postCommentId,
                                                                         @Field("postCommentReplyId") Long postCommentReplyId,
                                                                         @Field("postId") long postId, @Field("postType") int postType,
                                                                         @Field("toUserId") String toUserId);


    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/block/list")
    Observable<TimeBasicResponse<BlockBean>> blockList();


    /**
     * Same header-only form as blockList, with no request fields.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("config/getTips")
    Observable<TimeBasicResponse<TipsBean>> getTips();

}
