/*
 * Drives the notification settings screen: getState fetches the current switch values into the
 * state LiveData for the view to render, and setSwitch sends one changed switch to the server. A
 * dialog is shown while each request runs and closed on both success and error, and
 * ResponseThrowable errors are shown as a toast. Other commands close the screen or open the
 * permission settings activity.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.entity.NotifySwitchEntity;
import com.valvatra.oversea.profile.ui.activity.PrivacyPermissionSetActivity;
import com.valvatra.oversea.push.PushImp;

import io.reactivex.functions.Consumer;

public class NotifySetViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * Holds the fetched switches, or null after a failed fetch or a response without data, so the
     * observer must handle null.
     */
    public MutableLiveData<NotifySwitchEntity> state = new MutableLiveData<>();

    public NotifySetViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);
    }

    public BindingCommand closeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * The operateType and option pair is passed unchanged both to the repository and to PushImp.
     */
    public void setSwitch(int operateType, int option) {
        model.setNotifySwitch(operateType, option).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // The local push setting changes only after the server reports
                            // success, so a failed call leaves it as it was.
                            PushImp.changeNotifySwitch(operateType, option);
                        }
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });

    }

    public BindingCommand toSetClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(PrivacyPermissionSetActivity.class);
        }
    });

    /**
     * Shows the dialog with true here, while setSwitch passes false.
     */
    public void getState() {
        model.getNotifySwitch().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(true))
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isSuccess() && response.getData() != null) {
                        state.setValue(response.getData());
                    } else {
                        state.setValue(null);
                    }
                }, throwable -> {
                    // On error state is set to null before the dialog closes, the same outcome as
                    // an unsuccessful response.
                    state.setValue(null);
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }
}
