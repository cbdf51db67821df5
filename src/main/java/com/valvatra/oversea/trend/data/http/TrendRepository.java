/*
 * Acts as the single repository that view models call for community data. Each method forwards its
 * arguments unchanged and in the same order to the TrendHttpDataSource given when the shared
 * instance was first made. It implements TrendHttpDataSource itself, so callers see the same
 * method set as the data source. The instance is created lazily under a class lock and lives until
 * destroyInstance clears it.
 */
package com.valvatra.oversea.trend.data.http;

import com.misaza.basiclib.base.BaseModel;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.TipsBean;
import com.valvatra.oversea.trend.entity.GameTopicResponse;
import com.valvatra.oversea.trend.entity.ParseLinkBean;
import com.valvatra.oversea.trend.entity.PublishPostResponse;
import com.valvatra.oversea.trend.entity.RecomdBean;
import com.valvatra.oversea.trend.entity.TrendPostBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 数据仓库,用于网络数据调用
 */
public class TrendRepository extends BaseModel implements TrendHttpDataSource {

    /**
     * Fixed at construction, so clearing TrendHttpDataSourceImpl's singleton alone does not change
     * what this repository uses; both must be cleared to rebuild the chain.
     */
    private final TrendHttpDataSource mHttpDataSource;

    /**
     * volatile lets other threads that pass the unlocked check in getInstance see a fully built
     * repository.
     */
    private volatile static TrendRepository INSTANCE = null;

    /**
     * Only the first call's data source is used; later arguments are ignored while the instance
     * exists.
     */
    public static TrendRepository getInstance(TrendHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (TrendRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TrendRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The next getInstance call builds a new repository; objects already holding this one keep it.
     */
    public static void destroyInstance(){
        INSTANCE = null;
    }

    private TrendRepository(TrendHttpDataSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }



    //=========云端数据返回===========

    @Override
    public Observable<TimeBasicResponse<List<GameTopicResponse>>> getConfigTopicByGameId(int gameFormId, String name, int showType) {
        return mHttpDataSource.getConfigTopicByGameId(gameFormId, name, showType);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> postPublish(String content, String voteContent, String voteId, String draftId, int gameForumId, int gameId, String h5Content, String postTitle, int postType, String topics) {
        return mHttpDataSource.postPublish(content, voteContent, voteId, draftId, gameForumId, gameId, h5Content, postTitle, postType, topics);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String filePath) {
        // The file path is passed as it is; the data source builds the multipart body.
        return mHttpDataSource.uploadImage(filePath);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> postEdit(String content, int gameForumId, String h5Content, String postId, String postTitle, String topics, int postType, String voteContent, String voteId) {
        return mHttpDataSource.postEdit(content,gameForumId,h5Content,postId,postTitle,topics,postType,voteContent,voteId);
    }


    @Override
    public Observable<TimeBasicResponse<TrendPostBean>> list(int pageIndex, int pageSize, String userId) {
        return mHttpDataSource.list(pageIndex,pageSize,userId);
    }

    @Override
    public Observable<TimeBasicResponse> like(int forumId, int gameId, int likeType, int operateType, long postCommentId, long postCommentReplyId, long postId, int postType, String toUserId) {
        return mHttpDataSource.like(forumId, gameId, likeType, operateType, postCommentId, postCommentReplyId, postId, postType, toUserId);
    }

    @Override
    public Observable<TimeBasicResponse<ParseLinkBean>> parseLink(String link) {
        return mHttpDataSource.parseLink(link);
    }

    @Override
    public Observable<TimeBasicResponse> viewCount(int gameId, long postId) {
      // The reply has no typed data, only the common response fields.
      return   mHttpDataSource.viewCount(gameId,postId);
    }

    @Override
    public Observable<TimeBasicResponse<RecomdBean>> getRecommend(String history, String pageSize) {
        // pageSize stays a String all the way down to the endpoint field.
        return mHttpDataSource.getRecommend(history,pageSize);
    }

    @Override
    public Observable<TimeBasicResponse> followUser(String followUserId, int operateType) {
        return mHttpDataSource.followUser(followUserId,operateType);
    }

    @Override
    public Observable<TimeBasicResponse> draftSave(String content, String draftId, String h5Content, String postTitle, int postType, String voteContent, String voteId, int gameId) {
         return mHttpDataSource.draftSave(content,draftId,h5Content,postTitle,postType,voteContent,voteId,gameId);
    }

    @Override
    public Observable<TimeBasicResponse<TipsBean>> getTips() {
        return mHttpDataSource.getTips();
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> posAdminEdit(String content, int gameForumId, String h5Content, String postId, String postTitle, String topics, int postType, int gameId) {
        // Moderator edit; its parameter list differs from postEdit by dropping the vote fields and
        // adding gameId.
        return mHttpDataSource.posAdminEdit(content,gameForumId,h5Content,postId,postTitle,topics,postType,gameId);
    }

}
