/*
 * Mirrors FindApiService's three calls without Retrofit annotations. FindHttpDataSourceImpl and
 * FindRepository both implement it, so the repository can forward to whichever source it was
 * handed.
 */
package com.valvatra.oversea.find.data;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.valvatra.oversea.find.entity.FindActivityEntity;
import com.valvatra.oversea.find.entity.FindTopicEntity;
import com.valvatra.oversea.find.entity.FindWikiTopicEntity;

import io.reactivex.Observable;

public interface FindHttpDataSource {

    Observable<TimeBasicResponse<FindActivityEntity>> getActivityList(int gameId, int pageNo, int pageSize);

    Observable<TimeBasicResponse<FindTopicEntity>> getTopicList(int gameId, int type);

    Observable<TimeBasicResponse<FindWikiTopicEntity>> getWikiTopic(int gameId);

}
