/*
 * Drives a form that binds either a phone number or an email address to the account using a
 * verification code. initView picks the mode from infoType and sets the title and visibility
 * fields; the two text commands copy input into fields and enable continue only when both are
 * non-empty. getCodeCommand checks the input, prepares a 60-second TimeCount and requests an SMS
 * or email code; the countdown starts only after a successful response, and startCount blocks new
 * requests while it runs. continueCommand submits the bind call for the current mode; on success
 * it stores the value in UserCenter and closes both this screen and AccountInfoManagerActivity.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.StringUtils;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.ui.activity.AccountInfoManagerActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BindInfoViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * 绑定类型  email or phone
     */
    public String infoType = "phone";
    /**
     * 区号可见状态
     */
    public ObservableBoolean countryCodeVisible = new ObservableBoolean();
    /**
     * Holds View.VISIBLE in phone mode and View.GONE in email mode; it stays null until initView
     * runs.
     */
    public ObservableField<Integer> tipsVisibility = new ObservableField<>();
    /**
     * 界面标题
     */
    public ObservableField<String> titleContent = new ObservableField<>();
    /**
     * 绑定内容
     */
    public ObservableField<String> bindContent = new ObservableField<>();
    /**
     * 验证码
     */
    public ObservableField<String> verificationCode = new ObservableField<>();
    /**
     * 验证码内容
     */
    public ObservableField<String> timeCounterContent = new ObservableField<>();
    /**
     * 验证码是否已开启
     */
    public ObservableField<Boolean> startCount = new ObservableField<>();
    /**
     * 下一步是否可点击
     */
    public ObservableField<Boolean> canContinue = new ObservableField<>();
    /**
     * 是否绑定了手机号码
     */
    public ObservableField<Boolean> isBindPhone = new ObservableField<>();
    /**
     * 国家区号
     */
    public ObservableField<String> countryCode = new ObservableField<>("1");
    /**
     * 60s
     */
    private TimeCount timeCount;

    public BindInfoViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
    }

    public View.OnClickListener btnClose = v -> finish();

    public BindingCommand<String> bindContentTextChangeCommand = new BindingCommand<>(s -> {
        bindContent.set(s);
        // The code field counts as empty until its first edit, because verificationCode starts
        // null.
        canContinue.set(s.length() > 0 && verificationCode.get() != null && !verificationCode.get().isEmpty());
    });

    public BindingCommand<String> codeTextChangeCommand = new BindingCommand<>(s -> {
        verificationCode.set(s);
        canContinue.set(s.length() > 0 && bindContent.get() != null && !bindContent.get().isEmpty());
    });

    public BindingCommand getCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null or empty bindContent goes to the else branch, which prompts for the value the
            // current mode needs.
            if (!"".equals(bindContent.get()) && bindContent.get() != null) {
                // Phone input must pass StringUtils.isNumeric; email input only needs to contain
                // "@".
                if ("phone".equals(infoType) && !StringUtils.isNumeric(bindContent.get())) {
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_input_correct_number));
                    return;
                }
                if ("email".equals(infoType) && bindContent.get() != null && !bindContent.get().contains("@")) {
                    ToastUtils.showText(Utils.getContext().getString(R.string.input_correct_email));
                    return;
                }
                // startCount is unboxed here, so initView must run first to set it to false; a
                // null value would throw.
                if (!startCount.get()) {
                    // A new timer is made on each accepted tap (60 000 ms total, 1 000 ms ticks)
                    // but is started only after the server confirms the send.
                    timeCount = new TimeCount(60 * 1000, 1000);
                    if ("phone".equals(infoType)) {
                        sendSmsVerifyCode();
                    } else if ("email".equals(infoType)) {
                        sendEmailVerifyCode();
                    }
                }
            } else {
                if ("phone".equals(infoType)) {
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_input_phone));
                } else if ("email".equals(infoType)) {
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_input_email));
                }
            }
        }
    });

    public BindingCommand continueCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With any other infoType, continue does nothing.
            if ("phone".equals(infoType)) {
                bindPhone();
            } else if ("email".equals(infoType)) {
                bindEmail();
            }
        }
    });

    public void initView(String bindInfo) {
        // The guard tests the current infoType, which starts as "phone", so bindInfo is copied in
        // as given. A value other than "phone" or "email" leaves every mode field unset.
        if (null != infoType && !infoType.isEmpty()) {
            infoType = bindInfo;
        }
        if ("phone".equals(infoType)) {
            isBindPhone.set(true);
            countryCodeVisible.set(true);
            tipsVisibility.set(View.VISIBLE);
            titleContent.set(Utils.getContext().getString(R.string.str_bind_phone));
        } else if ("email".equals(infoType)) {
            isBindPhone.set(false);
            countryCodeVisible.set(false);
            tipsVisibility.set(View.GONE);
            titleContent.set(Utils.getContext().getString(R.string.str_bind_email));
        }
        // Resets the button label and the counting flag; getCodeCommand depends on startCount
        // being set here.
        timeCounterContent.set(Utils.getContext().getString(R.string.str_send));
        startCount.set(false);
    }

    /**
     * 定义一个倒计时的内部类
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds are rounded up by adding 1: 59 400 ms left shows "(60s)", and 400 ms left
            // shows "(1s)".
            timeCounterContent.set(Utils.getContext().getString(R.string.str_code_des3) + "(" + (millisUntilFinished / 1000 + 1) + "s)");
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Clearing startCount lets getCodeCommand request a new code.
            startCount.set(false);
            timeCounterContent.set(Utils.getContext().getString(R.string.str_send));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to the fields after the screen is gone.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
    }

    /**
     * 获取手机绑定验证码
     */
    private void sendSmsVerifyCode() {
        long time = System.currentTimeMillis();
        // The current time in milliseconds is sent as a string; the country code gets a "+"
        // prefix, so the default "1" becomes "+1".
        model.sendSms(bindContent.get(), String.valueOf(time), 4, "+" + countryCode.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse basicResponse) throws Exception {
                dismissDialog();
                if (basicResponse.isSuccess()) {
                    // From here until onFinish, getCodeCommand ignores taps because startCount is
                    // true.
                    startCount.set(true);
                    if (timeCount != null) timeCount.start();
                } else {
                    // On a failed send the unused timer is dropped and the button is reset, so the
                    // next tap can try again.
                    if (timeCount != null) timeCount.cancel();
                    timeCount = null;
                    startCount.set(false);
                    timeCounterContent.set(Utils.getContext().getString(R.string.str_send));
                }
            }
        }, throwable -> {
            dismissDialog();
            if (timeCount != null) timeCount.cancel();
            timeCount = null;
            startCount.set(false);
            timeCounterContent.set(Utils.getContext().getString(R.string.str_send));
            if (throwable instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) throwable).message);
            }
        });
    }

    /**
     * 获取邮箱绑定验证码
     */
    private void sendEmailVerifyCode() {
        // On failure this path leaves the unused timer in place and startCount false, so a retry
        // simply makes a new timer.
        model.verifyEmail(bindContent.get(), 3).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe(basicResponse -> {
                    dismissDialog();
                    if (basicResponse.isSuccess()) {
                        startCount.set(true);
                        if (timeCount != null) timeCount.start();
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 绑定手机
     */
    private void bindPhone() {
        // Sends the number, the code and the "+"-prefixed country code, in the same format as the
        // SMS request.
        model.boundMobile(bindContent.get(), verificationCode.get(), "+" + countryCode.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe(basicResponse -> {
                    dismissDialog();
                    if (basicResponse.isSuccess()) {
                        ToastUtils.showText(Utils.getContext().getString(R.string.str_bind_success));
                        // The cached mobile and country code are updated only after the server
                        // confirms the binding.
                        UserCenter.getInstance().setMobile(bindContent.get());
                        UserCenter.getInstance().setInternationalCode("+" + countryCode.get());
                        finish();
                        // Finishing this screen and killing AccountInfoManagerActivity returns the
                        // user past both screens.
                        AppManager.getAppManager().killActivity(AccountInfoManagerActivity.class);
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 绑定邮箱
     */
    private void bindEmail() {
        model.boundUserEmail(bindContent.get(), verificationCode.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe(basicResponse -> {
                    dismissDialog();
                    if (basicResponse.isSuccess()) {
                        ToastUtils.showText(Utils.getContext().getString(R.string.str_bind_success));
                        // Only the email is cached; no country code applies in this mode.
                        UserCenter.getInstance().setEmail(bindContent.get());
                        finish();
                        AppManager.getAppManager().killActivity(AccountInfoManagerActivity.class);
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

}
