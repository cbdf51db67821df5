/*
 * Builds the repository chain: Retrofit creates UserGrowingApiService, the data source singleton
 * wraps it, and the repository singleton wraps that in turn.
 */
package com.valvatra.oversea.usergrowing.data.http;

import com.misaza.basiclib.http.RetrofitClient;

public class UserGrowingInjection {
    public static UserGrowingRepository provideUserRepository() {
        UserGrowingApiService userApiService = RetrofitClient.getInstance().create(UserGrowingApiService.class);
        return UserGrowingRepository.getInstance(UserGrowingHttpDataSourceImpl.getInstance(userApiService));
    }
}
