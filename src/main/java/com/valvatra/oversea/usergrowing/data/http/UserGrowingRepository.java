/*
 * Serves as the single entry point for user-growing data, forwarding each call unchanged to the
 * UserGrowingHttpDataSource it was built with and returning that source's Observable. It keeps one
 * lazily created instance per process, guarded by double-checked locking. Because it implements
 * the same interface, it can stand wherever a data source is expected. UserGrowingViewModelFactory
 * obtains it through UserGrowingInjection and hands it to each ViewModel it creates.
 */
package com.valvatra.oversea.usergrowing.data.http;

import com.misaza.basiclib.base.BaseModel;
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

public class UserGrowingRepository extends BaseModel implements UserGrowingHttpDataSource {

    /**
     * 单例提供方式
     */
    private static volatile UserGrowingRepository INSTANCE = null;
    /**
     * Final and assigned in the private constructor, so the delegate cannot change for the life of
     * this instance; replacing it takes destroyInstance followed by getInstance.
     */
    private final UserGrowingHttpDataSource mHttpDataSource;

    private UserGrowingRepository(UserGrowingHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }

    /**
     * Only the first call that finds INSTANCE null under the lock uses httpDataSource; later
     * callers get the existing repository, and their argument is discarded. For example, calling
     * it with source A and then with source B returns a repository still backed by A.
     */
    public static UserGrowingRepository getInstance(UserGrowingHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (UserGrowingRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserGrowingRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Not synchronized, and it does not clear the data source singleton, so a rebuilt repository
     * may still wrap the old UserGrowingHttpDataSourceImpl unless that is destroyed too.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public Observable<TimeBasicResponse<UserTotalLevelEntity>> getUserTotalLevel(long userId) {
        // Every method in this class forwards its arguments unchanged, so nulls in boxed
        // parameters reach the HTTP layer as given.
        return mHttpDataSource.getUserTotalLevel(userId);
    }

    @Override
    public Observable<TimeBasicResponse<UserGameLevelEntity>> getUserGameLevel(Integer gameId, int ifProcess, Long otherUserId) {
        return mHttpDataSource.getUserGameLevel(gameId, ifProcess, otherUserId);
    }

    @Override
    public Observable<TimeBasicResponse<UserTaskProcessEntity>> getUserGameTaskProcess(int gameId, long userId) {
        return mHttpDataSource.getUserGameTaskProcess(gameId, userId);
    }

    @Override
    public Observable<TimeBasicResponse<GoldRecordEntity>> getGoldDetailList(int pageIndex, int pageSize, int type) {
        return mHttpDataSource.getGoldDetailList(pageIndex, pageSize, type);
    }

    @Override
    public Observable<TimeBasicResponse<GoldTotalBean>> getTotalGold() {
        return mHttpDataSource.getTotalGold();
    }

    @Override
    public Observable<TimeBasicResponse<UserExperienceRecordEntity>> getExpLogsList(int gameId, int pageIndex, int pageSize) {
        return mHttpDataSource.getExpLogsList(gameId,pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<GoldGoodsEntity>> getProductList(Integer gameId, int pageIndex, int pageSize) {
        return mHttpDataSource.getProductList(gameId,pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<UserMedalEntity>> getUserMedalDetail(Long otherUserId) {
        return mHttpDataSource.getUserMedalDetail(otherUserId);
    }

    @Override
    public Observable<TimeBasicResponse> manageMedal(String medalIdList, Long userId) {
        return mHttpDataSource.manageMedal(medalIdList, userId);
    }

    @Override
    public Observable<TimeBasicResponse> buyProduct(String address, String fullName, String mobile, Integer productId) {
        return mHttpDataSource.buyProduct(address, fullName, mobile, productId);
    }

    @Override
    public Observable<TimeBasicResponse> claimMedal(int medalId, Long userId) {
        return mHttpDataSource.claimMedal(medalId, userId);
    }

    @Override
    public Observable<TimeBasicResponse<MedalManageEntity>> getUserOwnAndWearMedal(Long userId) {
        return mHttpDataSource.getUserOwnAndWearMedal(userId);
    }

    @Override
    public Observable<TimeBasicResponse<LuckyDrawBean>> list(int pageIndex, int pageSize, Integer queryType, Integer gameId) {
        return mHttpDataSource.list(pageIndex, pageSize, queryType, gameId);
    }

}
