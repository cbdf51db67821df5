/*
 * Screen for entering an emailed verification code, used both after sign-up and in the
 * forgot-password flow. The "fromForgetPwd" intent flag picks which title and tip views show,
 * which tip the code field is anchored under, and which view-model call the continue button makes.
 * The continue button is styled as enabled only when the code input reports it is complete.
 */
package com.valvatra.oversea.userlogin.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityVerificationCodeBinding;
import com.valvatra.oversea.userlogin.data.http.UserViewModelFactory;
import com.valvatra.oversea.userlogin.ui.viewmodel.VerificationCodeViewModel;

public class VerificationCodeActivity extends BaseActivity<ActivityVerificationCodeBinding,VerificationCodeViewModel> {
    /**
     * Address the code was sent to, taken from the "email" intent extra. It is used for sign-up
     * verification.
     */
    private String mEmail;
    /**
     * True when opened from the forgot-password flow; it defaults to false when the extra is
     * missing.
     */
    private boolean fromForgetPwd;
    @Override
    public VerificationCodeViewModel initViewModel() {
        UserViewModelFactory factory = UserViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(VerificationCodeViewModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_verification_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

        super.initData();
        binding.edCode.findFocus();
        binding.edCode.requestFocus();
        // Focuses the code field and raises the keyboard after a delay, so the user can type
        // immediately.
        showSoftKeyboardDelay(binding.edCode);
        mEmail = getIntent().getStringExtra("email");
        fromForgetPwd = getIntent().getBooleanExtra("fromForgetPwd",false);
        // The visibility calls are paired so that exactly one set of texts shows: title and
        // forgot-password tips, or name and sign-up tips.
        binding.title.setVisibility(fromForgetPwd ? View.VISIBLE : View.GONE);
        binding.tvForgotPasswordTips.setVisibility(fromForgetPwd ? View.VISIBLE : View.GONE);
        binding.tvName.setVisibility(fromForgetPwd ? View.GONE : View.VISIBLE);
        binding.tvSignupTips.setVisibility(fromForgetPwd ? View.GONE : View.VISIBLE);

        // 动态设置 edCode 约束
        ConstraintSet set = new ConstraintSet();
        // Cloning first copies the layout's existing constraints, so applyTo changes only the code
        // field's top anchor and keeps the rest.
        set.clone(binding.clVerificationContent);

        if (fromForgetPwd) {
            binding.tvForgotPasswordTips.setText("* "+getString(R.string.str_code_des2));
            // The code field sits below whichever tip is visible, so it does not anchor to a view
            // that is GONE.
            set.connect(R.id.ed_code, ConstraintSet.TOP, R.id.tv_forgot_password_tips, ConstraintSet.BOTTOM);
        } else {
            set.connect(R.id.ed_code, ConstraintSet.TOP, R.id.tv_signup_tips, ConstraintSet.BOTTOM);
        }
        set.applyTo(binding.clVerificationContent);
        viewModel.fromForgetPwd = fromForgetPwd;
        // Continue stays disabled until the code input reports completion. The red background and
        // white text mark it enabled; the grey background and grey text mark it disabled.
        binding.edCode.setOnTextChangeListener((text, isComplete) -> {
            binding.btContinue.setEnabled(isComplete);
            binding.btContinue.setBackground(ContextCompat.getDrawable(
                    VerificationCodeActivity.this,
                    isComplete ? R.drawable.shape_rectange_ff3b4b_8 : R.drawable.shape_rectange_eceef1_8
            ));
            binding.btContinue.setTextColor(ContextCompat.getColor(
                    VerificationCodeActivity.this,
                    isComplete ? R.color.white : R.color.color_95969B
            ));
        });
        if (viewModel != null) {
            // 传递邮箱
            viewModel.setEmail(mEmail);
        }
        binding.btContinue.setOnClickListener(view -> {
            String code = binding.edCode.getText().toString();
            // Sign-up verification sends email and code together. The forgot-password path sends
            // only the code and relies on the email set above.
            if (!fromForgetPwd){
                viewModel.verCode(mEmail,code);
            }else {
                viewModel.setForgetPwdSendCode(code);
            }

        });
    }

}
