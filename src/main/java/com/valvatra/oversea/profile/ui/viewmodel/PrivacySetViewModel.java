/*
 * Drives the privacy settings screen: the constructor derives login state from UserCenter and the
 * bound-role flag from Constants, getState fetches the current privacy settings into the state
 * LiveData and setSwitch sends one changed option to the server. Each request shows a dialog that
 * is closed on both success and error, and ResponseThrowable errors are shown as a toast.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.entity.PrivateSetBean;
import com.valvatra.oversea.profile.ui.activity.PrivacyPermissionSetActivity;

public class PrivacySetViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * Set once in the constructor; later logins or logouts do not update it.
     */
    public ObservableField<Boolean> isLogin = new ObservableField<>();
    public ObservableBoolean haveBoundRole = new ObservableBoolean();
    public MutableLiveData<PrivateSetBean> state = new MutableLiveData<>();

    public PrivacySetViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);
        String token = UserCenter.getInstance().getToken();
        String username = UserCenter.getInstance().getLoginResponse().getUserName();
        // Counts as logged in only when both the token and the user name are non-empty: a token
        // with an empty user name gives false.
        isLogin.set(!(TextUtils.isEmpty(token) || TextUtils.isEmpty(username)));
        // Copied at construction, so later changes to Constants.BIND_ROLE are not reflected.
        haveBoundRole.set(Constants.BIND_ROLE);
    }

    public BindingCommand closeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * The response content is not checked; success and failure both just close the dialog, and
     * only the error path can show a message.
     */
    public void setSwitch(int operateType, int option) {
        model.privateSet(operateType, option).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe(response -> {
                    dismissDialog();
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
     * On an unsuccessful response or missing data state becomes null, so observers must handle
     * null.
     */
    public void getState() {
        model.getPrivateSet().compose(RxUtils.schedulersTransformer())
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
                    // The error path sets state to null before closing the dialog, matching an
                    // unsuccessful response.
                    state.setValue(null);
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

}
