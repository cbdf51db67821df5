/*
 * Repository that the discovery view models call. Each method forwards directly to the
 * FindHttpDataSource it was built with, adding no caching or mapping. It extends BaseModel and is
 * kept as a lazily created singleton.
 */
package com.valvatra.oversea.find.data;

import com.misaza.basiclib.base.BaseModel;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.valvatra.oversea.find.entity.FindActivityEntity;
import com.valvatra.oversea.find.entity.FindTopicEntity;
import com.valvatra.oversea.find.entity.FindWikiTopicEntity;

import io.reactivex.Observable;

public class FindRepository extends BaseModel implements FindHttpDataSource {

    private final FindHttpDataSource mHttpDataSource;

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile FindRepository INSTANCE = null;

    /**
     * Only the first call after startup or destroyInstance uses httpDataSource. Switching to
     * another source needs destroyInstance first, or the argument is ignored.
     */
    public static FindRepository getInstance(FindHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (FindRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FindRepository(httpDataSource);
                }
            }
        }

        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private FindRepository(FindHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }


    @Override
    public Observable<TimeBasicResponse<FindActivityEntity>> getActivityList(int gameId, int pageNo, int pageSize) {
        return mHttpDataSource.getActivityList(gameId,pageNo,pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<FindTopicEntity>> getTopicList(int gameId, int type) {
        return mHttpDataSource.getTopicList(gameId,type);
    }

    @Override
    public Observable<TimeBasicResponse<FindWikiTopicEntity>> getWikiTopic(int gameId) {
        return mHttpDataSource.getWikiTopic(gameId);
    }
}
