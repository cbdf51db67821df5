/*
 * Backs the sign-up screen by building its two link texts and starting the email verification
 * flow. initAgreement must run before the view reads strAgreement or strLogin, because both stay
 * null until then. The agreement and privacy links open InternalWebActivity with title and url
 * extras, and the sign-in link replaces this screen with LoginActivity. sendCode asks the
 * repository to verify the email and, on success, hands the address to VerificationCodeActivity.
 */
package com.valvatra.oversea.userlogin.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.common.postmanager.webactivity.InternalWebActivity;
import com.valvatra.oversea.userlogin.data.http.UserRepository;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;
import com.valvatra.oversea.userlogin.ui.activity.VerificationCodeActivity;

public class SignUpViewModel extends BaseViewModel<UserRepository> {

    public ObservableField<SpannableStringBuilder> strAgreement = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> strLogin = new ObservableField<>();

    public View.OnClickListener btnBack = view -> {
        finish();
    };

    public SignUpViewModel(@NonNull Application application, UserRepository repository) {
        super(application, repository);
    }

    /**
     * Builds both spanned texts from string resources and publishes them through the observable
     * fields; each call makes fresh builders, so calling it again replaces the texts rather than
     * adding spans.
     */
    public void initAgreement() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String agreement = Utils.getContext().getString(R.string.login_des23);
        ssb.append(agreement);
        ClickableSpan agreeName = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The title and url are passed as extras to InternalWebActivity, which is started
                // through the base view model.
                Bundle bundle = new Bundle();
                bundle.putString("title", Utils.getContext().getString(R.string.about_user_protocol));
                bundle.putString("url", "https://portal.example/agreement/userAgreement.html?type=1");
                startActivity(InternalWebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link in color_0072FF without the underline that ClickableSpan adds by
                // default.
                ds.setColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_0072FF));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan ewmingName = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", Utils.getContext().getString(R.string.about_privacy_policy));
                bundle.putString("url", "https://portal.example/agreement/privacyAgreement.html?type=2");
                startActivity(InternalWebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_0072FF));
                ds.setUnderlineText(false);
            }
        };
        String app = Utils.getContext().getString(R.string.str_user_agreement);
        String privacy = Utils.getContext().getString(R.string.str_privacy_agreement);
        // The localized agreement text must contain both titles verbatim: indexOf returns -1
        // otherwise, and setSpan rejects a negative start with an exception.
        int start = agreement.indexOf(app);
        int ewmingStart = agreement.indexOf(privacy);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link range.
        ssb.setSpan(agreeName, start, start + app.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(ewmingName, ewmingStart, ewmingStart + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strAgreement.set(ssb);

        SpannableStringBuilder login = new SpannableStringBuilder();
        // The trailing space is part of str, so the span below starts after it: with a
        // 17-character str and a 7-character link, the span covers 17 to 24.
        String str = Utils.getContext().getString(R.string.signup_des2) + " ";
        String signIn = Utils.getContext().getString(R.string.str_login);
        login.append(str).append(signIn);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(LoginActivity.class);
                // Finishing after LoginActivity starts takes the sign-up screen off the back
                // stack.
                finish();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_FF3B4B));
                ds.setUnderlineText(false);
            }
        };
        login.setSpan(clickableSpan, str.length(), str.length() + signIn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strLogin.set(login);
    }

    public void sendCode(String edtAccount) {
        //邮箱验证
        if (!edtAccount.contains("@")) {
            ToastUtils.showText(Utils.getContext().getString(R.string.input_correct_email));
            return;
        }
        model.verifyEmail(edtAccount, 1).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe(response -> {
                    dismissDialog();
                    // A response that is not successful only closes the dialog, with no message
                    // and no navigation.
                    if (response.isSuccess()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("email", edtAccount);
                        startActivity(VerificationCodeActivity.class,bundle);
                    }
                }, throwable -> {
                    dismissDialog();
                    // Errors of any other type are dropped without a message.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }
}
