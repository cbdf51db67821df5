/*
 * Defines the calls the rest of the module uses to reach the user-growing server, mirroring
 * UserGrowingApiService method for method so that the HTTP implementation and the repository share
 * one type.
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

public interface UserGrowingHttpDataSource {

    /**
     * Takes a primitive long where the service takes Long, so the user id can never be null at
     * this layer.
     */
    Observable<TimeBasicResponse<UserTotalLevelEntity>> getUserTotalLevel(long userId);
    /**
     * gameId and otherUserId are boxed and may be null, which leaves those fields out of the
     * request.
     */
    Observable<TimeBasicResponse<UserGameLevelEntity>> getUserGameLevel(Integer gameId, int ifProcess, Long otherUserId);
    Observable<TimeBasicResponse<UserTaskProcessEntity>> getUserGameTaskProcess(int gameId, long userId);

    Observable<TimeBasicResponse<GoldRecordEntity>> getGoldDetailList(int pageIndex, int pageSize, int type);
    Observable<TimeBasicResponse<GoldTotalBean>> getTotalGold();
    Observable<TimeBasicResponse<UserExperienceRecordEntity>> getExpLogsList(int gameId, int pageIndex, int pageSize);
    Observable<TimeBasicResponse<GoldGoodsEntity>> getProductList(Integer gameId, int pageIndex, int pageSize);
    Observable<TimeBasicResponse<UserMedalEntity>> getUserMedalDetail(Long otherUserId);
    /**
     * This call and the two below return a raw TimeBasicResponse with no typed payload.
     */
    Observable<TimeBasicResponse> manageMedal(String medalIdList, Long userId);
    Observable<TimeBasicResponse> buyProduct(String address, String fullName, String mobile, Integer productId);
    Observable<TimeBasicResponse> claimMedal(int medalId, Long userId);

    Observable<TimeBasicResponse<MedalManageEntity>> getUserOwnAndWearMedal(Long userId);
    /**
     * queryType and gameId are boxed and optional; the paging arguments are primitives and always
     * present.
     */
    Observable<TimeBasicResponse<LuckyDrawBean>> list(int pageIndex, int pageSize, Integer queryType, Integer gameId);
}
