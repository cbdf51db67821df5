/*
 * Backs the privacy permission screen, whose close command finishes it and whose settings command
 * posts true to toSet for the view to act on.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.valvatra.oversea.profile.data.http.ProfileRepository;

public class PrivacyPermissionViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * Posted true on each tap of the settings button; nothing in this class resets it.
     */
    public MutableLiveData<Boolean> toSet = new MutableLiveData<>();
    public PrivacyPermissionViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand closeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand toSetClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            toSet.setValue(true);
        }
    });
}
