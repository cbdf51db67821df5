/*
 * Builds the FindApiService from the shared RetrofitClient and threads it through the data-source
 * and repository singletons. The same repository comes back once both exist.
 */
package com.valvatra.oversea.find.data;

import com.misaza.basiclib.http.RetrofitClient;

public class FindInjection {

    public static FindRepository provideUserRepository() {
        FindApiService findApiService = RetrofitClient.getInstance().create(FindApiService.class);
        return FindRepository.getInstance(FindHttpDataSourceImpl.getInstance(findApiService));
    }
}
