/*
 * Handles the first step of a forgotten-password flow. The text command stores the typed email
 * with newlines removed and fires a length event for the view. The send command rejects any email
 * without "@" and asks the repository to verify it, with a blocking dialog shown while the request
 * runs. On success it opens VerificationCodeActivity with the email and a flag marking the
 * forgot-password path. On a ResponseThrowable it shows the server message.
 */
package com.valvatra.oversea.userlogin.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.R;
import com.valvatra.oversea.userlogin.data.http.UserRepository;
import com.valvatra.oversea.userlogin.entity.UserHeadResponse;
import com.valvatra.oversea.userlogin.ui.activity.VerificationCodeActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ForgetPwdViewModel extends BaseViewModel<UserRepository> {
    /**
     * Written only by emailTextWatcherCommand; the send command reads it.
     */
    private String emailAddress;  //邮箱地址

    public UIChangeObservable uc = new UIChangeObservable();

    //返回按钮的点击事件
    public View.OnClickListener btnClose = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    public ForgetPwdViewModel(@NonNull Application application, UserRepository repository) {
        super(application, repository);
    }

    //邮箱输入框字数变化监听事件
    public BindingCommand<String> emailTextWatcherCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            emailAddress = s.replaceAll("\n", "");
            // The event fires after the field is updated, so the view reacts to the latest text.
            uc.emailLengthEvent.call();
        }
    });

    //发送邮件的点击事件
    public BindingCommand sendEmailOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The only format check is the presence of "@": "a@" passes and "abc.com" is rejected
            // with a toast.
            if (!emailAddress.contains("@")) {
                ToastUtils.showText(Utils.getContext().getString(R.string.input_correct_email));
                return;
            }
            //验证邮箱请求
            model.verifyEmail(emailAddress, 2).compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The dialog appears as the request starts, and both callbacks dismiss
                            // it before doing anything else.
                            showDialog(false);
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<UserHeadResponse>>() {
                        @Override
                        public void accept(TimeBasicResponse<UserHeadResponse> response) throws Exception {
                            dismissDialog();
                            // The bundle keys "email" and "fromForgetPwd" must match what
                            // VerificationCodeActivity reads, or the next screen loses the
                            // address.
                            if (response.isSuccess()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("email", emailAddress);
                                bundle.putBoolean("fromForgetPwd", true);
                                // This screen is not finished here, so it stays on the back stack
                                // beneath the verification screen.
                                startActivity(VerificationCodeActivity.class, bundle);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            // Throwables other than ResponseThrowable only close the dialog.
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showText(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }
    });

    public class UIChangeObservable {
        public SingleLiveEvent<Void> emailLengthEvent = new SingleLiveEvent<>();

        public UIChangeObservable() {

        }
    }
}
