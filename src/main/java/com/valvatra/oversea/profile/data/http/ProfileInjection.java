/*
 * Each call asks RetrofitClient to create a ProfileApiService, but only the first call's service
 * is kept, inside the two data-layer singletons.
 */
package com.valvatra.oversea.profile.data.http;

import com.misaza.basiclib.http.RetrofitClient;

public class ProfileInjection {

    public static ProfileRepository provideUserRepository() {
        return ProfileRepository.getInstance(
                ProfileHttpDataSourceImpl.getInstance(RetrofitClient.getInstance()
                        .create(ProfileApiService.class)));
    }
}
