/*
 * Drives the account-closure description screen: submit moves on to the reason screen, while
 * cancel and back both close this screen. Cancel also posts CloseAccountFinishEvent(false) on
 * RxBus, the same event the final step posts with true after a successful closure, so its
 * subscribers can tell the two outcomes apart.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.RxBus;
import com.valvatra.oversea.information.entity.CloseAccountFinishEvent;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.ui.activity.AccountCancelReasonActivity;

public class AccountCancelDescViewModel extends BaseViewModel<ProfileRepository> {
    public String reasonDetail;
    public int selectPosition;

    public BindingCommand<TextView> cancelOnClickCommand = new BindingCommand<>(() -> {
        // The event is posted before finish(), so subscribers are told before this screen goes
        // away.
        RxBus.getDefault().post(new CloseAccountFinishEvent(false));
        finish();
    });

    public BindingCommand finishOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand submitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Submit only navigates; nothing is sent to the server from this screen.
            startActivity(AccountCancelReasonActivity.class);
        }
    });

    public AccountCancelDescViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
    }
}
