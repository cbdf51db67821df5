/*
 * Network-backed implementation of InfoHttpDataSource, held as a process-wide singleton. Every
 * call except uploadImage passes its arguments unchanged to the Retrofit InfoApiService given at
 * first creation and returns that service's Observable, so no request starts until something
 * subscribes. uploadImage first wraps the file at the given path into a multipart part named
 * "files".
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InfoHttpDataSourceImpl implements InfoHttpDataSource {
    private InfoApiService apiService;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile InfoHttpDataSourceImpl INSTANCE;

    /**
     * The argument is used only when no instance exists yet; later calls return the existing
     * instance and ignore the service they pass.
     */
    public static InfoHttpDataSourceImpl getInstance(InfoApiService apiService) {
        if (INSTANCE == null) {
            synchronized (InfoHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new InfoHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the shared instance so the next getInstance builds a new one around whatever service
     * it is given; holders of the old instance keep using it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private InfoHttpDataSourceImpl(InfoApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<TimeBasicResponse<RepliesReceivedBean>> getSubCommentList(int pageIndex, int pageSize, int type) {
        return apiService.getSubCommentList(pageIndex, pageSize, type);
    }

    @Override
    public Observable<TimeBasicResponse<ReadNoticeBean>> readNotice(String id, String userId) {
        return apiService.readNotice(id, userId);
    }

    @Override
    public Observable<TimeBasicResponse<MessageListBean>> getMessageList(int page, int pageSize) {
        return apiService.getMessageList(page, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse> cleanNotice(int type) {
        return apiService.cleanNotice(type);
    }

    @Override
    public Observable<TimeBasicResponse<NoticeDetailBean>> noticeDetail(String noticeId) {
        return apiService.noticeDetail(noticeId);
    }

    @Override
    public Observable<TimeBasicResponse<BlockBean>> blockList() {
        return apiService.blockList();
    }

    @Override
    public Observable<TimeBasicResponse<NoticeDetailBean>> insertBulletinNotice(String bulletinId, int readState) {
        return apiService.insertBulletinNotice(bulletinId, readState);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String filePath) {
        // Stays empty if building the part below throws, and the service call is still made with
        // it.
        final List<MultipartBody.Part> list = new ArrayList<>();
        try {
            // new File throws on a null path, which the catch below absorbs.
            File file = new File(filePath);
            // OkHttp opens the file only when the body is written, so a missing or unreadable file
            // shows up as an error through the Observable rather than here.
            final RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The form field is "files" and the filename sent is the last segment of the path,
            // e.g. "/sdcard/a/pic.jpg" gives "pic.jpg".
            list.add(MultipartBody.Part.createFormData("files", file.getName(), requestBody));
        } catch (Exception e) {
        }
        return apiService.uploadImage(list);
    }


    @Override
    public Observable<TimeBasicResponse<ReplayCommentResponse>> createReply(String content, int forumId,
                                                                            long postCommentId, long postId, int postType, String toUserId) {
        return apiService.createReply(content, forumId, postCommentId, postId, postType, toUserId);
    }

    @Override
    public Observable<TimeBasicResponse<ReplayCommentResponse>> createReplyList(String content, int forumId,
                                                                                long postCommentId, long postCommentReplyId, long postId,
                                                                                int postType, String toUserId) {
        return apiService.createReplyList(content, forumId, postCommentId, postCommentReplyId, postId,
                postType, toUserId);
    }

    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> getMineComment(String otherUserId, int pageIndex, int pageSize, int type) {
        return apiService.getMineComment(otherUserId, pageIndex, pageSize, type);
    }

    @Override
    public Observable<TimeBasicResponse<TipsBean>> getTips() {
        return apiService.getTips();
    }
}
