/*
 * Builds the chain of a Retrofit InfoApiService proxy, the data-source singleton and the
 * repository singleton; each singleton keeps what it received first.
 */
package com.valvatra.oversea.information.data.http;

import com.misaza.basiclib.http.RetrofitClient;

public class InfoInjection {
    public static InfoRepository provideUserRepository() {
        InfoApiService serviceApi = RetrofitClient.getInstance().create(InfoApiService.class);
        InfoHttpDataSourceImpl infoHttpDataSource = InfoHttpDataSourceImpl.getInstance(serviceApi);
        return InfoRepository.getInstance(infoHttpDataSource);
    }
}
