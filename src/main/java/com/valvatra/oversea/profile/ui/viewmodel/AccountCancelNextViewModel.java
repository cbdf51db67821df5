/*
 * Backs the final account-closure step: it shows the avatar and user name read at construction,
 * then either submits the closure or reactivates the account. Submit sends selectPosition and
 * reasonDetail to model.cancle; on success it logs out locally, posts
 * CloseAccountFinishEvent(true) and closes. Recant calls reActiveAccount and on success sends true
 * under the "activate_account_finish" Messenger token before closing. Both requests show a loading
 * dialog on subscribe and dismiss it on success and on error.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.RxBus;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.information.entity.CloseAccountFinishEvent;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.userlogin.utils.LoginUtils;

public class AccountCancelNextViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * Sent to the server exactly as they stand, so the caller must set them before submit; until
     * then they are null and 0.
     */
    public String reasonDetail;
    public int selectPosition;
    /**
     * 头像
     */
    public ObservableField<String> headCodeUrl = new ObservableField<>();
    /**
     * 用户名
     */
    public ObservableField<String> userName = new ObservableField<>();

    public BindingCommand finishOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand submitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An unsuccessful response only dismisses the dialog: the screen stays open and no
            // message is shown.
            model.cancle(selectPosition, reasonDetail)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(disposable -> showDialog(false))
                    .subscribe(basicResponse -> {
                        dismissDialog();
                        if (basicResponse.isSuccess()) {
                            // Local logout runs before the event is posted, so subscribers already
                            // see the logged-out state.
                            LoginUtils.logoutAction();
                            RxBus.getDefault().post(new CloseAccountFinishEvent(true));
                            finish();
                        }
                    }, throwable -> {
                        dismissDialog();
                        // Only ResponseThrowable errors produce a toast; any other error just
                        // closes the dialog.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    });
        }
    });

    public BindingCommand recantedOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The argument is always 0 here.
            model.reActiveAccount(0)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(disposable -> showDialog(false))
                    .subscribe(basicResponse -> {
                        dismissDialog();
                        if (basicResponse.isSuccess()) {
                            // Listeners registered under this token receive true; nothing is
                            // posted on RxBus for this path.
                            Messenger.getDefault().send(true, "activate_account_finish");
                            finish();
                        }
                    }, throwable -> {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    });
        }
    });

    public AccountCancelNextViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
        // Avatar URL comes from the SPUtils key "SET_HEAD_URL". getLoginResponse() is used without
        // a null check, so a login response must exist when this view model is created.
        String headUrl = SPUtils.getInstance().getString("SET_HEAD_URL");
        String uName = UserCenter.getInstance().getLoginResponse().getUserName();
        headCodeUrl.set(headUrl);
        userName.set(uName);
    }


}
