/*
 * Email step of sign-up: a text watcher enables and restyles the continue button only while the
 * email field holds text, and a click on that button passes the typed email to the view model's
 * sendCode. The view model comes from the shared UserViewModelFactory, and initData asks it to
 * initAgreement once, but only when it is non-null.
 */
package com.valvatra.oversea.userlogin.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivitySignUpBinding;
import com.valvatra.oversea.userlogin.data.http.UserViewModelFactory;
import com.valvatra.oversea.userlogin.ui.viewmodel.SignUpViewModel;

public class SignUpActivity extends BaseActivity<ActivitySignUpBinding, SignUpViewModel> {

    @Override
    public SignUpViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        UserViewModelFactory factory = UserViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(SignUpViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // LinkMovementMethod makes clickable spans in these two text views respond to taps;
        // without it, link spans would show but not react.
        binding.tvLogin.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        if (viewModel != null) {
            viewModel.initAgreement();
        }
        binding.aeEmail.setEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The state is recomputed on every edit from the whole current text. Deleting the
                // last character disables the button and switches to the eceef1 drawable with
                // 95969B text. Any non-empty text, even a single space, enables it with the ff3b4b
                // drawable and white text.
                binding.btContinue.setEnabled(!TextUtils.isEmpty(s.toString()));
                binding.btContinue.setBackground(ContextCompat.getDrawable(SignUpActivity.this, TextUtils.isEmpty(s.toString()) ? R.drawable.shape_rectange_eceef1_8 : R.drawable.shape_rectange_ff3b4b_8));
                binding.btContinue.setTextColor(ContextCompat.getColor(SignUpActivity.this, TextUtils.isEmpty(s.toString()) ? R.color.color_95969B : R.color.white));
            }
        });
        binding.btContinue.setOnClickListener(v -> {
            // The email is read when the button is clicked rather than kept from the watcher, so
            // it is exactly what the field shows at that moment.
            String email = binding.aeEmail.getText();
            viewModel.sendCode(email);
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sign_up;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
