/*
 * Collects the reason a user gives for closing the account and passes it on to
 * AccountCancelNextActivity. Checking one of four radio buttons stores the choice in
 * repostPosition. The first three options enable the commit button at once. The fourth shows a
 * free-text box and keeps the button disabled until the view model's reasonMaxLengthEvent reports
 * usable text. A bus subscription finishes this screen when a CloseAccountFinishEvent is posted,
 * so the cancellation flow can close it from a later step.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.bus.RxBus;
import com.misaza.basiclib.utils.Utils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityAccountCancleReasonBinding;
import com.valvatra.oversea.information.entity.CloseAccountFinishEvent;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.AccountCancelReasonViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AccountCancelReasonActivity extends BaseActivity<ActivityAccountCancleReasonBinding, AccountCancelReasonViewModel> {
    /**
     * Bus subscription created in initData and kept in a field so that onDestroy can dispose it
     * and the bus no longer calls into a destroyed activity.
     */
    private Disposable subscribe;
    /**
     * Selected reason, 1 to 4 for rb1 to rb4. It stays -1 until a radio button is checked and is
     * sent as selectPosition on commit.
     */
    int repostPosition = -1;

    @Override
    public AccountCancelReasonViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(AccountCancelReasonViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Events are observed on the main thread because the handler calls finish().
        subscribe = RxBus.getDefault().toObservable(CloseAccountFinishEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(closeAccountFinishEvent -> finish());
        // Tapping anywhere in the reason container focuses the text box, moves the cursor after
        // the existing text and asks for the soft keyboard.
        binding.rlSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editReason.requestFocus();
                binding.editReason.setFocusable(true);
                binding.editReason.setSelection(binding.editReason.getText().toString().length());
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.editReason, 2);
            }
        });
        binding.rgReport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == binding.rb1.getId()) {
                    //点击按钮久可以提交了
                    repostPosition=1;
                    isClickNext(true);
                } else if (checkedId == binding.rb2.getId()) {
                    repostPosition=2;
                    //点击按钮久可以提交了
                    isClickNext(true);
                } else if (checkedId == binding.rb3.getId()) {
                    repostPosition=3;
                    //点击按钮久可以提交了
                    isClickNext(true);
                } else if (checkedId == binding.rb4.getId()) {
                    repostPosition=4;
                    // The free-text option starts from an empty box, so the commit button stays
                    // disabled until the view model reports the typed text through
                    // reasonMaxLengthEvent.
                    binding.editReason.setText("");
                    //点击按钮需要输入理由，默认不让提交按钮点击
                    isClickNext(false);
                    //请求焦点
                    binding.editReason.findFocus();
                    binding.editReason.requestFocus();
                    showSoftKeyboardDelay(binding.editReason);
                }
                // Runs on every change, so moving from rb4 to another option hides the text box
                // again.
                binding.rlSign.setVisibility(checkedId == binding.rb4.getId() ? View.VISIBLE : View.GONE);
            }
        });
        // Bundles recanted=true, the chosen position and the view model's editDesc text, then
        // opens the next step with them.
        binding.btnCommit.setOnClickListener(v -> {
            Bundle bundle=new Bundle();
            bundle.putBoolean("recanted",true);
            bundle.putInt("selectPosition",repostPosition);
            bundle.putString("reasonDetail",viewModel.editDesc);
            startActivity(AccountCancelNextActivity.class,bundle);

        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Reacts to the view model's verdict on the typed reason. Values 0 and 1 allow commit and
        // set the active border, -1 blocks commit and sets the grey border, and any other value
        // changes nothing.
        viewModel.uc.reasonMaxLengthEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                if (position==0){
                    // Returning null from filter keeps the input unchanged, so replacing the
                    // filters with this one drops any earlier LengthFilter and lifts the
                    // 100-character cap.
                    InputFilter filter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            return null;
                        }
                    };
                    binding.editReason.setFilters(new InputFilter[]{filter});
                    isClickNext(true);
                    binding.rlSign.setBackground(getDrawable(R.drawable.shape_rectangle_reason_color));
                }else  if (position==1){
                    // Keeps only the first 100 characters, so a 130-character paste becomes its
                    // first 100. It then moves the cursor to the end and installs a 100-character
                    // LengthFilter so further typing is rejected.
                    binding.editReason.setText(binding.editReason.getText().toString().substring(0, 100));
                    binding.editReason.setSelection(binding.editReason.getText().toString().length());
                    binding.editReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                    isClickNext(true);
                    binding.rlSign.setBackground(getDrawable(R.drawable.shape_rectangle_reason_color));
                }else  if (position==-1){
                    isClickNext(false);
                    binding.rlSign.setBackground(getDrawable(R.drawable.shape_rectangle_cccccc_4));
                }
            }
        });
    }
    /**
     * 是否可以进行点击 false为不可点击
     */
    public void isClickNext(boolean isBound){
        // Both branches change the enabled state, text colour and background together, so the
        // button looks tappable only when it is.
        if (isBound) {
            binding.btnCommit.setEnabled(true);
            binding.btnCommit.setTextColor(Utils.getContext().getResources().getColor(R.color.white));
            binding.btnCommit.setBackground(getDrawable(R.drawable.shap_rectange_0a1a33_8));
        } else {
            binding.btnCommit.setEnabled(false);
            binding.btnCommit.setTextColor(Utils.getContext().getResources().getColor(R.color.color_95969B));
            binding.btnCommit.setBackground(getDrawable(R.drawable.shape_rectange_edeff2_8));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard makes the call do nothing when initData never subscribed or the subscription
        // is already disposed. Nulling the field drops the reference.
        if (subscribe!=null && !subscribe.isDisposed()){
            subscribe.dispose();
            subscribe=null;
        }
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancle_reason;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
