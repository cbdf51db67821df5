/*
 * Implements UserGrowingHttpDataSource by handing every call straight to a Retrofit-built
 * UserGrowingApiService, with no caching, retries or error mapping. getInstance creates one
 * process-wide instance lazily, and it stays until destroyInstance clears it. The service passed
 * to the call that builds the instance is the one every later call uses. UserGrowingInjection
 * builds that service, passes it here and wraps the result in UserGrowingRepository.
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

public class UserGrowingHttpDataSourceImpl implements UserGrowingHttpDataSource {

    /**
     * 单例提供方式
     */
    private static volatile UserGrowingHttpDataSourceImpl INSTANCE;
    /**
     * Set once in the constructor and never reassigned; every delegating method reads it.
     */
    private UserGrowingApiService apiService;

    /**
     * Double-checked locking. The unsynchronized check skips the lock once an instance exists, and
     * the second check inside the lock stops two racing threads from both building one. The
     * volatile field makes the finished object visible to other threads. The apiService argument
     * is ignored whenever an instance already exists.
     */
    public static UserGrowingHttpDataSourceImpl getInstance(UserGrowingApiService apiService) {
        if (INSTANCE == null) {
            synchronized (UserGrowingHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserGrowingHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the cached instance without locking, so the next getInstance call builds a fresh one
     * around whatever service it is given; objects already holding the old instance keep using it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private UserGrowingHttpDataSourceImpl(UserGrowingApiService userApiService) {
        this.apiService = userApiService;
    }

    @Override
    public Observable<TimeBasicResponse<UserTotalLevelEntity>> getUserTotalLevel(long userId) {
        // The primitive userId is boxed to the Long the service expects, so a null never reaches
        // the request.
        return apiService.getUserTotalLevel(userId);
    }


    @Override
    public Observable<TimeBasicResponse<UserGameLevelEntity>> getUserGameLevel(Integer gameId, int ifProcess, Long otherUserId) {
        // Null gameId or otherUserId pass through unchanged and drop out of the form body.
        return apiService.getUserGameLevel(gameId, ifProcess, otherUserId);
    }

    @Override
    public Observable<TimeBasicResponse<UserTaskProcessEntity>> getUserGameTaskProcess(int gameId, long userId) {
        return apiService.getUserGameTaskProcess(gameId, userId);
    }

    @Override
    public Observable<TimeBasicResponse<GoldRecordEntity>> getGoldDetailList(int pageIndex, int pageSize, int type) {
        return apiService.getGoldDetailList(pageIndex, pageSize, type);
    }

    @Override
    public Observable<TimeBasicResponse<GoldTotalBean>> getTotalGold() {
        return apiService.getTotalGold();
    }

    @Override
    public Observable<TimeBasicResponse<UserExperienceRecordEntity>> getExpLogsList(int gameId, int pageIndex, int pageSize) {
        return apiService.getExpLogsList(gameId,pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<GoldGoodsEntity>> getProductList(Integer gameId, int pageIndex, int pageSize) {
        return apiService.getProductList(gameId,pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<UserMedalEntity>> getUserMedalDetail(Long otherUserId) {
        return apiService.getUserMedalDetail(otherUserId);
    }

    @Override
    public Observable<TimeBasicResponse> manageMedal(String medalIdList, Long userId) {
        return apiService.manageMedal(medalIdList, userId);
    }

    @Override
    public Observable<TimeBasicResponse> buyProduct(String address, String fullName, String mobile, Integer productId) {
        return apiService.buyProduct(address, fullName, mobile, productId);
    }

    @Override
    public Observable<TimeBasicResponse> claimMedal(int medalId, Long userId) {
        return apiService.claimMedal(medalId, userId);
    }

    @Override
    public Observable<TimeBasicResponse<MedalManageEntity>> getUserOwnAndWearMedal(Long userId) {
        return apiService.getUserOwnAndWearMedal(userId);
    }

    @Override
    public Observable<TimeBasicResponse<LuckyDrawBean>> list(int pageIndex, int pageSize, Integer queryType, Integer gameId) {
        return apiService.list(pageIndex, pageSize, queryType, gameId);
    }
}
