/*
 * Last step of a password reset. The screen reads the email and code passed in the starting intent
 * and hands them to the view model. It keeps the confirm button enabled only while both password
 * fields hold non-blank text. Edits to either field arrive as separate view-model events, and both
 * lead to the same refresh, so after any edit the button reflects both fields together.
 */
package com.valvatra.oversea.userlogin.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityForgetPwdResetBinding;
import com.valvatra.oversea.userlogin.data.http.UserViewModelFactory;
import com.valvatra.oversea.userlogin.ui.viewmodel.ForgetPwdResetViewModel;

/**
 * 重置密码
 **/
public class ForgetPwdResetActivity extends BaseActivity<ActivityForgetPwdResetBinding, ForgetPwdResetViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd_reset;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ForgetPwdResetViewModel initViewModel() {
        UserViewModelFactory factory = UserViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ForgetPwdResetViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // The "email" and "code" extras are read as strings, and an absent extra leaves the
        // matching view-model field null. They are copied into public view-model fields so the
        // view model holds them for its own use.
        String emailAddress= getIntent().getStringExtra("email");
        String code=getIntent().getStringExtra("code");
        viewModel.emailAddress=emailAddress;
        viewModel.code=code;
    }


    @Override
    public void initViewObservable() {
        //监听重置密码输入变化
        viewModel.uc.inputPwdEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                refreshConfirmClickableState();
            }
        });

        //监听确认密码输入变化
        viewModel.uc.inputPwdNextEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                refreshConfirmClickableState();
            }
        });
    }


    private void refreshConfirmClickableState() {
        // Only non-blankness is tested here, not equality. For example, "abc" and "xyz" enable the
        // button even though they differ, while "abc" with "  " disables it.
        boolean psEmpty = TextUtils.isEmpty(binding.aeNewPwd.getText().trim());
        boolean psConfirmEmpty = TextUtils.isEmpty(binding.aeConfirmPwd.getText().trim());

        if (!psEmpty && !psConfirmEmpty) {
            binding.btnSendCode.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.btnSendCode.setEnabled(true);
            binding.btnSendCode.setBackgroundResource(R.drawable.shape_rectange_ff3b4b_8);
        } else {
            binding.btnSendCode.setTextColor(ContextCompat.getColor(this, R.color.color_95969B));
            binding.btnSendCode.setBackgroundResource(R.drawable.shape_rectange_eceef1_8);
            binding.btnSendCode.setEnabled(false);
        }
    }
}
