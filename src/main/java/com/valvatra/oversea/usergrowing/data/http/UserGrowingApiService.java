/*
 * Declares the Retrofit endpoints for levels, task progress, gold balance and logs, the gold
 * store, medals and the draw list. Every call is a POST whose result arrives as an Observable of
 * TimeBasicResponse wrapping that endpoint's entity. All calls except getTotalGold send their
 * arguments as form fields, and Retrofit leaves out of the form body any boxed Integer or Long
 * field passed as null. The interface holds no state; Retrofit builds its implementation at
 * runtime, and UserGrowingHttpDataSourceImpl wraps it.
 */
package com.valvatra.oversea.usergrowing.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.valvatra.oversea.usergrowing.entity.GoldGoodsEntity;
import com.valvatra.oversea.usergrowing.entity.GoldRecordEntity;
import com.valvatra.oversea.usergrowing.entity.GoldTotalBean;
import com.valvatra.oversea.usergrowing.entity.LuckyDrawBean;
import com.valvatra.oversea.usergrowing.entity.MedalManageEntity;
import com.valvatra.oversea.usergrowing.entity.UserExperienceRecordEntity;
import com.valvatra.oversea.usergrowing.entity.UserGameLevelEntity;
import com.valvatra.oversea.usergrowing.entity.UserMedalEntity;
import com.valvatra.oversea.usergrowing.entity.UserTaskProcessEntity;
import com.valvatra.oversea.usergrowing.entity.UserTotalLevelEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UserGrowingApiService {

    /**
     * 获取用户总等级信息
     */
    @FormUrlEncoded
    @POST("/encourage/level/getTotalLevel")
    Observable<TimeBasicResponse<UserTotalLevelEntity>> getUserTotalLevel(@Field("userId") Long userId);

    /**
     * 查看某用户某游戏的等级详细信息
     */
    @FormUrlEncoded
    @POST("/encourage/level/getUserGameLevelDetail")
    Observable<TimeBasicResponse<UserGameLevelEntity>> getUserGameLevel(@Field("gameId") Integer gameId, @Field("ifProcess") int ifProcess, @Field("otherUserId") Long otherUserId);

    /**
     * 查看某游戏的任务进度
     */
    @FormUrlEncoded
    @POST("/encourage/level/getTaskProcess")
    Observable<TimeBasicResponse<UserTaskProcessEntity>> getUserGameTaskProcess(@Field("gameId") int gameId, @Field("userId") long userId);


    /**
     * 查看金币历史记录
     */
    @FormUrlEncoded
    @POST("/encourage/gold/getGoldLogs")
    Observable<TimeBasicResponse<GoldRecordEntity>> getGoldDetailList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("type") int type);


    /**
     * Pages through store products; gameId is boxed, so passing null leaves that field out, while
     * pageIndex and pageSize are always sent.
     */
    @FormUrlEncoded
    @POST("/encourage/store/productList")
    Observable<TimeBasicResponse<GoldGoodsEntity>> getProductList(@Field("gameId") Integer gameId, @Field("pageIndex") int pageIndex,@Field("pageSize") int pageSize);


    /**
     * 查看用户经验值历史
     */
    @FormUrlEncoded
    @POST("/encourage/level/getExpLogs")
    Observable<TimeBasicResponse<UserExperienceRecordEntity>> getExpLogsList(@Field("gameId") int gameId, @Field("pageIndex") int pageIndex,@Field("pageSize") int pageSize);

    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/encourage/gold/getTotalGold")
    Observable<TimeBasicResponse<GoldTotalBean>> getTotalGold();

    /**
     * 查看某用户的勋章集合
     */
    @FormUrlEncoded
    @POST("/encourage/medal/getUserMedalDetail")
    Observable<TimeBasicResponse<UserMedalEntity>> getUserMedalDetail(@Field("otherUserId") Long otherUserId);

    /**
     * medalIdList goes out as one string field; the reply is a raw TimeBasicResponse, so callers
     * get no typed body, only what the base response type carries.
     */
    @FormUrlEncoded
    @POST("/encourage/medal/manageMedal")
    Observable<TimeBasicResponse> manageMedal(@Field("medalIdList") String medalIdList, @Field("userId") Long userId);


    /**
     * Sends the delivery details and the product id as four form fields; a null argument leaves
     * its field out of the request.
     */
    @FormUrlEncoded
    @POST("/encourage/store/buyProduct")
    Observable<TimeBasicResponse> buyProduct(@Field("address") String address, @Field("fullName") String fullName, @Field("mobile") String mobile, @Field("productId") Integer productId);

    /**
     * Returns a raw TimeBasicResponse like manageMedal; medalId is a primitive int and so is
     * always sent.
     */
    @FormUrlEncoded
    @POST("/encourage/medal/claimMedal")
    Observable<TimeBasicResponse> claimMedal(@Field("medalId") int medalId, @Field("userId") Long userId);

    @FormUrlEncoded
    @POST("/encourage/medal/getUserOwnAndWearMedal")
    Observable<TimeBasicResponse<MedalManageEntity>> getUserOwnAndWearMedal(@Field("userId") Long userId);

    /**
     * 查看抽奖列表
     */
    @FormUrlEncoded
    @POST("encourage/draw/list")
    Observable<TimeBasicResponse<LuckyDrawBean>> list(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("queryType") Integer queryType, @Field("gameId") Integer gameId);
}
