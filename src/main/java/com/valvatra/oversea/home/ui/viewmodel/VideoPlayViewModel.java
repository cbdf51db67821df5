package com.valvatra.oversea.home.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.valvatra.oversea.home.data.http.HomeRepository;

/**
 * View model of the video screen; the screen needs nothing from it but the base behaviour.
 */
public class VideoPlayViewModel extends BaseViewModel<HomeRepository> {

    public VideoPlayViewModel(@NonNull Application application, HomeRepository repository) {
        super(application, repository);
    }
}
