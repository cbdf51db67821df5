/*
 * Password step of sign-up: it takes the code and email from the launching intent and enables
 * continue only when both password fields hold text. initViewObservable feeds the two booleans
 * from view-model text-change events, and changeContinueState combines them, so the button follows
 * the latest content of both fields. A click first checks the format with RegexUtils.isPwdExact
 * and then checks that the confirmation matches. Each failure shows its own toast and stops there.
 * Only when both checks pass is signUp called.
 */
package com.valvatra.oversea.userlogin.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.RegexUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivitySignUpSetPwBinding;
import com.valvatra.oversea.userlogin.data.http.UserViewModelFactory;
import com.valvatra.oversea.userlogin.ui.viewmodel.SignUpPwViewModel;

public class SignUpSetPwActivity extends BaseActivity<ActivitySignUpSetPwBinding, SignUpPwViewModel> {
    /**
     * Tracks whether the new-password field is non-empty, set from newPwdTextChangeEvent. It
     * starts false.
     */
    private boolean pwContent;
    private boolean pwAgainContent;
    private String mCode;
    private String mEmail;

    @Override
    public SignUpPwViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        UserViewModelFactory factory = UserViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(SignUpPwViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The code and email extras are read once and passed to signUp as they are; if an extra is
        // absent, its field stays null.
        mCode = getIntent().getStringExtra("code");
        mEmail = getIntent().getStringExtra("email");
        binding.btContinue.setOnClickListener(v -> {
            String pw = binding.aeNewPwd.getText();
            String confirmPw = binding.aeConfirmPwd.getText();
            if (!RegexUtils.isPwdExact(pw)) {
                ToastUtils.showText(Utils.getContext().getString(R.string.input_matches));
            } else if (!pw.equals(confirmPw)) {
                ToastUtils.showText(getString(R.string.str_pwd_no_same));
            } else {
                // The confirmation text is sent here; after the equality check it matches pw.
                viewModel.signUp(mEmail, mCode, binding.aeConfirmPwd.getText());
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.newPwdTextChangeEvent.observe(this, s -> {
            pwContent = !TextUtils.isEmpty(s);
            changeContinueState();
        });
        viewModel.newPwdConfirmTextChangeEvent.observe(this, s -> {
            pwAgainContent = !TextUtils.isEmpty(s);
            changeContinueState();
        });
    }

    private void changeContinueState() {
        // Both fields must hold text. For example, typing only in the first field leaves
        // pwAgainContent false, so the button stays disabled with the grey eceef1 drawable.
        boolean enable = pwContent && pwAgainContent;
        binding.btContinue.setEnabled(enable);
        binding.btContinue.setBackground(ContextCompat.getDrawable(this, enable ? R.drawable.shape_rectange_ff3b4b_8 : R.drawable.shape_rectange_eceef1_8));
        binding.btContinue.setTextColor(ContextCompat.getColor(this, enable ? R.color.white : R.color.color_95969B));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sign_up_set_pw;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
