/*
 * Builds the user data chain: Retrofit's UserApiService inside the UserHttpDataSourceImpl
 * singleton, inside the UserRepository singleton.
 */
package com.valvatra.oversea.userlogin.data.http;

import com.misaza.basiclib.http.RetrofitClient;

public class UserInjection {
    public static UserRepository provideUserRepository() {
        return UserRepository.getInstance(UserHttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(UserApiService.class)));
    }
}
