/*
 * Drives the email verification-code screen for both sign-up and password reset, chosen by
 * fromForgetPwd. A 60-second TimeCount starts when the view model is built and updates the resend
 * button's enabled flag, colour and label on each tick; sendCode restarts it after a successful
 * resend. verCode registers with the code and opens SignUpSetPwActivity, while
 * setForgetPwdSendCode checks the code and opens ForgetPwdResetActivity. Each passes email and
 * code in a Bundle and closes this screen. setEmail must run before sendCode or
 * setForgetPwdSendCode, which read mEmail.
 */
package com.valvatra.oversea.userlogin.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.DeviceUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.userlogin.data.http.UserRepository;
import com.valvatra.oversea.userlogin.ui.activity.ForgetPwdResetActivity;
import com.valvatra.oversea.userlogin.ui.activity.SignUpSetPwActivity;

import java.text.MessageFormat;

public class VerificationCodeViewModel extends BaseViewModel<UserRepository> {
    /**
     * Chooses the flow: sendCode passes type 2 when true and 1 otherwise.
     */
    public boolean fromForgetPwd = false;

    //关闭界面
    public View.OnClickListener btnClose = v -> finish();

    //重新获取验证码按钮是否可用
    public ObservableBoolean sendVerifyEnabled = new ObservableBoolean();
    //重新获取验证码
    public ObservableField<String> getVerifyCode = new ObservableField<>("");
    /**
     * Created and started in the constructor, cancelled and set to null in onDestroy.
     */
    private CountDownTimer countDownTimer;

    private String mEmail;
    //获取验证码
    public BindingCommand sendVerificationOnClickCommand = new BindingCommand(this::sendCode);

    /**
     * Starting colour, shown until the first onTick replaces it.
     */
    public ObservableField<Integer> verifyColor = new ObservableField<>(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_8F99A6));

    public VerificationCodeViewModel(Application application, UserRepository repository) {
        super(application, repository);
        countDownTimer = new TimeCount(60000, 1000);
        // Starting here keeps resend disabled for the first minute of the screen, since each tick
        // sets sendVerifyEnabled to false.
        countDownTimer.start();
    }

    //重新发送验证码
    public void sendCode() {
        // The timer restarts only on a successful response, so after a failed resend the button
        // stays enabled.
        model.verifyEmail(mEmail, fromForgetPwd ? 2 : 1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe((getDataResponse) -> {
                    dismissDialog();
                    if (getDataResponse.isSuccess()) {
                        countDownTimer.start();
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable)
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                });
    }

    //注册 验证码验证
    public void verCode(String email, String code) {
        // Uses the email parameter rather than mEmail, with the device's unique id, two nulls and
        // type 1.
        model.register(email, code, DeviceUtils.getUniqueDeviceId(), null, null,
                1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe((loginSendCode) -> {
                    dismissDialog();
                    if (loginSendCode.isSuccess()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("code",code);
                        bundle.putString("email",email);
                        startActivity(SignUpSetPwActivity.class,bundle);
                        finish();
                    } else if (loginSendCode.getCode() == 130) {
                        ToastUtils.showText(Utils.getContext().getResources().getString(R.string.str_code_error));
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable)
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                });
    }

    /**
     * 忘记密码登录验证
     */
    public void setForgetPwdSendCode(String code) {
        // Uses mEmail with type 1; navigation needs both isSuccess() and getData().isVerify(),
        // otherwise the screen stays open with no message.
        model.resetPwd(mEmail, 1, code, null).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe((getDataResponse) -> {
                    dismissDialog();
                    if (getDataResponse.isSuccess() && getDataResponse.getData().isVerify()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("email", mEmail);
                        bundle.putString("code", code);
                        startActivity(ForgetPwdResetActivity.class, bundle);
                        finish();
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable)
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                });
    }

    //定义一个倒计时的内部类
    //第一个参数 millisInFuture：时间总长度，
    // 第二个参数 countDownInterval：时间间隔
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        //计时完毕时触发
        @Override
        public void onFinish() {
            // After the last tick the button becomes usable and the label drops its seconds
            // suffix.
            sendVerifyEnabled.set(true);
            verifyColor.set(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_242321));
            getVerifyCode.set(Utils.getContext().getString(R.string.str_code_des3));
        }

        //计时过程中显示剩余秒数
        @Override
        public void onTick(long millisUntilFinished) {
            sendVerifyEnabled.set(false);
            verifyColor.set(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_95969B));
            // Seconds are truncated by integer division: 42,300 ms left gives 42, so the label
            // reads str_code_des3 followed by （42s） in full-width brackets.
            getVerifyCode.set(Utils.getContext().getString(R.string.str_code_des3) +
                    "（" + MessageFormat.format("{0}", millisUntilFinished / 1000) + "s）");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != countDownTimer) {
            // Cancelling stops later ticks from writing to the observables once the view model is
            // destroyed; the null check makes a second onDestroy do nothing.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }
}
