/*
 * Backs the account-info screen: initData puts the profile into mine for binding, and the
 * close-account click asks the server for the current closure status before choosing a screen.
 * When isExist() is false it opens the reason screen; when true it opens the next-step screen with
 * "recanted" set to true. In both cases this screen then finishes. An unsuccessful response leaves
 * the screen open with no message, and only ResponseThrowable errors are shown as a toast.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.entity.CancleStatus;
import com.valvatra.oversea.profile.entity.ProfileResponse;
import com.valvatra.oversea.profile.ui.activity.AccountCancelNextActivity;
import com.valvatra.oversea.profile.ui.activity.AccountCancelReasonActivity;

import io.reactivex.functions.Consumer;

public class AccountInfoViewModel extends BaseViewModel<ProfileRepository>  {
    /**
     * 用户个人信息
     */
    public ObservableField<ProfileResponse.MineBean> mine = new ObservableField<>();
    /**
     * 帐户注销事件
     */
    public MutableLiveData<Boolean> closeAccountEvent = new MutableLiveData<>();

    public BindingCommand closeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand closeAccountOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // No loading dialog is shown for this request; the doOnSubscribe step does nothing.
            model.getCancelStatus()
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    }).subscribe(new Consumer<TimeBasicResponse<CancleStatus>>() {
                @Override
                public void accept(TimeBasicResponse<CancleStatus> basicResponse) throws Exception {
                    if (basicResponse.isSuccess()) {
                        // getData() is used without a null check, so a successful response must
                        // carry a status body.
                        if (!basicResponse.getData().isExist()) {
                            startActivity(AccountCancelReasonActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            // The next screen receives "recanted" = true in its extras; the
                            // reason-screen path passes no extras.
                            bundle.putBoolean("recanted", true);
                            startActivity(AccountCancelNextActivity.class, bundle);
                        }
                        // Finishing after startActivity keeps this screen from staying underneath
                        // the one just opened.
                        finish();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                }
            });
        }
    });

    public AccountInfoViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
    }

    /**
     * 加载个人详情信息数据
     * @param mineBean
     */
    public void initData(ProfileResponse.MineBean mineBean) {
        // Nothing here loads the profile; the view must call this for mine to hold a value.
        mine.set(mineBean);
    }
}
