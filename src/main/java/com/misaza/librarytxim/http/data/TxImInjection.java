package com.misaza.librarytxim.http.data;

import com.misaza.basiclib.http.ImRetrofitClient;

public class TxImInjection {

    /**
     * A new Retrofit service is created on every call. Once the singletons exist, it is ignored
     * and the existing repository is returned.
     */
    public static TxImRepository provideUserRepository() {
        //网络API服务
        TxImApiService apiService = ImRetrofitClient.getInstance().create(TxImApiService.class);
        //网络数据源
        TxImHttpDataSource httpDataSource = TxImHttpDataSourceImpl.getInstance(apiService);

        return TxImRepository.getInstance(httpDataSource);
    }
}
