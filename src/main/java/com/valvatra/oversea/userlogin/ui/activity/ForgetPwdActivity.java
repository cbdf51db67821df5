/*
 * Forgot-password entry screen. The view model reports each change to the email input through
 * emailLengthEvent. The activity responds by enabling the send-code button only while the email
 * field holds non-blank text, and it empties the field on every resume.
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
import com.valvatra.oversea.databinding.ActivityForgetPwdBinding;
import com.valvatra.oversea.userlogin.data.http.UserViewModelFactory;
import com.valvatra.oversea.userlogin.ui.viewmodel.ForgetPwdViewModel;

public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding, ForgetPwdViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ForgetPwdViewModel initViewModel() {
        UserViewModelFactory factory = UserViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ForgetPwdViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public void initViewObservable(){
        viewModel.uc.emailLengthEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                refreshConfirmClickableState();
            }
        });
    }


    private void refreshConfirmClickableState() {
        // The text is trimmed before the check. So an email of only spaces, such as "   ", counts
        // as empty and keeps the button disabled with grey text.
        if (!TextUtils.isEmpty(binding.aeEmail.getText().trim())) {
            binding.btnSendCode.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.btnSendCode.setEnabled(true);
            binding.btnSendCode.setBackgroundResource(R.drawable.shape_rectange_ff3b4b_8);
        } else {
            binding.btnSendCode.setTextColor(ContextCompat.getColor(this, R.color.color_95969B));
            binding.btnSendCode.setBackgroundResource(R.drawable.shape_rectange_eceef1_8);
            binding.btnSendCode.setEnabled(false);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including a return from a later screen, so the email must be
        // typed again. The button state itself changes only when emailLengthEvent fires.
        binding.aeEmail.setText("");
    }

}
