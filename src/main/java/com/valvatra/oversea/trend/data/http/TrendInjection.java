/*
 * Builds the shared chain: Retrofit client creates TrendApiService, wrapped by
 * TrendHttpDataSourceImpl, wrapped by TrendRepository.
 */
package com.valvatra.oversea.trend.data.http;

import com.misaza.basiclib.http.RetrofitClient;

public class TrendInjection {

    public static TrendRepository provideUserRepository() {
        return TrendRepository.getInstance(TrendHttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(TrendApiService.class)));
    }
}
