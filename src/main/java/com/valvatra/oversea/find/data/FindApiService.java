/*
 * Retrofit interface for the discovery screen's network calls. Each method is a form-encoded POST
 * whose @Field values are sent as url-encoded key/value pairs. The reply comes back as an RxJava
 * Observable of TimeBasicResponse wrapping the matching entity. FindInjection obtains the
 * implementation through RetrofitClient's create.
 */
package com.valvatra.oversea.find.data;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.valvatra.oversea.find.entity.FindActivityEntity;
import com.valvatra.oversea.find.entity.FindTopicEntity;
import com.valvatra.oversea.find.entity.FindWikiTopicEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The paths begin with a slash, so Retrofit resolves them against the root of the base URL.
 */
public interface FindApiService {

    /**
     * 获取发现页活动运营位
     */
    @FormUrlEncoded
    @POST("/config/getActivityAd")
    Observable<TimeBasicResponse<FindActivityEntity>> getActivityList(@Field("gameId") int gameId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取话题列表
     */
    @FormUrlEncoded
    @POST("/forum/topicSort")
    Observable<TimeBasicResponse<FindTopicEntity>> getTopicList(@Field("gameId") int gameId, @Field("type") int type);

    /**
     * 获取游戏wiki，话题，排行榜
     */
    @FormUrlEncoded
    @POST("/forum/getGameWikiAndTopicRank")
    Observable<TimeBasicResponse<FindWikiTopicEntity>> getWikiTopic(@Field("gameId") int gameId);

}
