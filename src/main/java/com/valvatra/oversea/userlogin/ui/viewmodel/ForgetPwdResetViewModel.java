/*
 * Drives the last step of a forgotten-password reset. Two text commands keep trimmed copies of the
 * new and confirmation passwords and fire a UI event on each change. The submit command checks
 * that the two match, then checks the pattern, then sends the reset request with the email and
 * code held in the public fields. On success it closes ForgetPwdActivity and this screen. On a
 * ResponseThrowable it shows the server's message.
 */
package com.valvatra.oversea.userlogin.ui.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RegexUtils;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.R;
import com.valvatra.oversea.userlogin.data.http.UserRepository;
import com.valvatra.oversea.userlogin.entity.ForgetPwdSendCodeEmail;
import com.valvatra.oversea.userlogin.ui.activity.ForgetPwdActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ForgetPwdResetViewModel extends BaseViewModel<UserRepository> {
    /**
     * Neither emailAddress nor code is assigned in this class, so whoever creates the screen must
     * fill both before submit is pressed.
     */
    public String emailAddress; //邮箱地址
    public String code; //验证码
    /**
     * Written only by the text command below and always trimmed, so leading or trailing spaces
     * never reach the request.
     */
    private String newPwd;  //新密码
    private String newPwdNext;   //确认密码

    /**
     * Events the view observes to react to typing in each password box.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public ForgetPwdResetViewModel(@NonNull Application application, UserRepository repository) {
        super(application, repository);
    }

    //返回按钮的点击事件
    public View.OnClickListener btnClose = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    //密码输入框字数变化监听事件
    public BindingCommand<String> newPasswordTxtChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            uc.inputPwdEvent.call();
            newPwd = s.trim();
        }
    });

    //确认密码输入框字数变化监听事件
    public BindingCommand<String> confirmPasswordTxtChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            uc.inputPwdNextEvent.call();
            newPwdNext = s.trim();
        }
    });

    //提交的点击事件
    public BindingCommand resetOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Equality is checked before the pattern, so "abc123" against "abc124" shows the
            // mismatch toast even when the pattern would also fail.
            if (!newPwd.equals(newPwdNext)) {
                //设置的密码不一致
                ToastUtils.showText(getApplication().getString(R.string.two_pwd_not_equal));
                return;
            }
            // Only newPwd is tested, because at this point it equals newPwdNext.
            if (!RegexUtils.isPwdExact(newPwd)) {
                //密码正则不匹配
                ToastUtils.showText(Utils.getContext().getString(R.string.input_matches));
                return;
            }
            //重置密码请求
            model.resetPwd(emailAddress, 2, code, newPwdNext)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The dialog opens when the request is subscribed, and both callbacks
                            // below dismiss it first.
                            showDialog(false);
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<ForgetPwdSendCodeEmail>>() {
                        @Override
                        public void accept(TimeBasicResponse<ForgetPwdSendCodeEmail> response) throws Exception {
                            dismissDialog();
                            // A response that is not a success closes nothing and shows no toast
                            // here.
                            if (response.isSuccess()) {
                                ToastUtils.showText(getApplication().getString(R.string.reset_success));
                                // The earlier email-entry activity is killed as well as this
                                // screen, so the user does not land back on it after the reset.
                                AppManager.getAppManager().killActivity(ForgetPwdActivity.class);
                                finish();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            // Other throwables only dismiss the dialog, with no message.
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showText(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }
    });

    /**
     * Single-shot events, so an observer does not replay an old keystroke after a configuration
     * change.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Void> inputPwdEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> inputPwdNextEvent = new SingleLiveEvent<>();

        public UIChangeObservable() {
        }
    }
}
