/*
 * Builds a HomeRepository from a HomeApiService made by RetrofitClient. create runs on every call,
 * but HomeHttpDataSourceImpl keeps the first service it was given until destroyInstance clears it.
 */
package com.valvatra.oversea.home.data.http;

import com.misaza.basiclib.http.RetrofitClient;

/**
 * Describe:注入，为HomeRepository提供 HomeApiService HomeHttpDataSource
 */

public class HomeInjection {

    /**
     * 提供 HomeRepository
     * @return HomeRepository
     */
    public static HomeRepository provideUserRepository() {

        return HomeRepository.getInstance(
                HomeHttpDataSourceImpl.getInstance(
                        //完成 HomeApiService 的创建
                        RetrofitClient.getInstance().create(HomeApiService.class)));
    }

}
