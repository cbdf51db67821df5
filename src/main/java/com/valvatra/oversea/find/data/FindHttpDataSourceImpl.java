/*
 * Passes each discovery request unchanged to a Retrofit-generated FindApiService and returns its
 * Observable. The class is a lazily created, process-wide singleton.
 */
package com.valvatra.oversea.find.data;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.valvatra.oversea.find.entity.FindActivityEntity;
import com.valvatra.oversea.find.entity.FindTopicEntity;
import com.valvatra.oversea.find.entity.FindWikiTopicEntity;

import io.reactivex.Observable;

/**
 * @describe : 发现页数据
 */

public class FindHttpDataSourceImpl implements FindHttpDataSource {
    /**
     * Volatile, so that the double-checked locking in getInstance never lets another thread see a
     * half-constructed instance.
     */
    private static volatile FindHttpDataSourceImpl INSTANCE = null;
    private final FindApiService apiService;


    /**
     * The apiService argument is used only on the first call after startup or after
     * destroyInstance. Later calls return the stored instance and ignore it.
     */
    public static FindHttpDataSourceImpl getInstance(FindApiService apiService) {
        if (INSTANCE == null) {
            synchronized (FindHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FindHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Clears the singleton so that the next getInstance builds a new one around the service passed
     * then.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private FindHttpDataSourceImpl(FindApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<TimeBasicResponse<FindActivityEntity>> getActivityList(int gameId, int pageNo, int pageSize) {
        return apiService.getActivityList(gameId, pageNo, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<FindTopicEntity>> getTopicList(int gameId, int type) {
        return apiService.getTopicList(gameId, type);
    }

    @Override
    public Observable<TimeBasicResponse<FindWikiTopicEntity>> getWikiTopic(int gameId) {
        return apiService.getWikiTopic(gameId);
    }
}
