/*
 * View model for vote creation that adds nothing to BaseViewModel; it only passes the application
 * and model to the base constructor.
 */
package com.valvatra.oversea.trend.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseModel;
import com.misaza.basiclib.base.BaseViewModel;

public class CreatVoteViewModel extends BaseViewModel {

    public CreatVoteViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }

}
