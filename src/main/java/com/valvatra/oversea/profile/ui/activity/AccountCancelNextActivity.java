/*
 * Drives the second step of account cancellation in one of two modes, chosen by the "recanted"
 * boolean extra. When it is true, the screen shows the delete group and focuses the code field.
 * btnCommit stays disabled until the field reads exactly "DELETE", and the earlier step's selected
 * position and reason text are copied to the ViewModel. When it is false, the screen shows the
 * reactivation group with the cancellation date. The cancel button reports which mode was
 * dismissed, through Messenger for reactivation and through RxBus for deletion, and then finishes.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.RxBus;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.ui.view.VerificationCodeEditText;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityAccountCancleNextBinding;
import com.valvatra.oversea.information.entity.CloseAccountFinishEvent;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.AccountCancelNextViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class AccountCancelNextActivity extends BaseActivity<ActivityAccountCancleNextBinding, AccountCancelNextViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancle_next;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AccountCancelNextViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(AccountCancelNextViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to false when the extra is missing, which selects the reactivation layout.
        boolean recanted = getIntent().getBooleanExtra("recanted", false);
        if (recanted) {
            binding.edCode.findFocus();
            binding.edCode.requestFocus();
            showSoftKeyboardDelay(binding.edCode);
            binding.deleteGroup.setVisibility(View.VISIBLE);
            binding.reActivationGroup.setVisibility(View.GONE);
            binding.deleteReminder.setText(Html.fromHtml(getString(R.string.please_write_delete)));

            // Copied onto the ViewModel; getInt yields 0 and getString yields null when the extras
            // lack these keys.
            int selectPosition = getIntent().getExtras().getInt("selectPosition");
            String reasonDetail = getIntent().getExtras().getString("reasonDetail");

            viewModel.selectPosition = selectPosition;
            viewModel.reasonDetail = reasonDetail;

            binding.edCode.setOnTextChangeListener(new VerificationCodeEditText.OnTextChangeListener() {
                @Override
                public void onTextChange(String userText, boolean isMatched) {
                    if (isMatched) {
                        // The match must be exact and case-sensitive: "DELETE" enables the button,
                        // while "delete" or "DELETE " leaves it disabled.
                        isClickNext(binding.edCode.getText().toString().equals("DELETE"));
                    } else {
                        isClickNext(false);
                    }
                }
            });
        } else {
            // The timestamp arrives as a string of epoch milliseconds and is shown as yyyy-MM-dd
            // in the device's default zone and locale. The default "0" formats as the epoch start
            // in that zone.
            String cancelTimestamp = getIntent().getExtras().getString("cancelTimestamp", "0");
            TimeZone timeZone = TimeZone.getDefault();
            SimpleDateFormat spft = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            spft.setTimeZone(timeZone);
            String time = spft.format(new Date(Long.parseLong(cancelTimestamp)));
            binding.logoutTime.setText(getString(R.string.close_account_time, time));
            binding.deleteGroup.setVisibility(View.GONE);
            binding.reActivationGroup.setVisibility(View.VISIBLE);
        }

        binding.cancelBtn.setOnClickListener(view -> {
            // Reads the group visibility set in initData to tell which mode is on screen; the
            // reactivation group is visible only in the non-recanted branch.
            if (binding.reActivationGroup.getVisibility() == View.VISIBLE) {
                Messenger.getDefault().send(false, "activate_account_finish");
            } else {
                // Posts the event that also makes AccountCancelDescActivity finish, if that
                // activity is still subscribed.
                RxBus.getDefault().post(new CloseAccountFinishEvent(false));
            }
            finish();
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    //按钮是否可能点击
    public void isClickNext(boolean isNext) {
        // Enabling also hides the keyboard, since code entry is complete. Each branch sets the
        // enabled state, the text colour and the background drawable together, so the three always
        // agree.
        if (isNext) {
            hideSoftKeyboard(binding.edCode);
            binding.btnCommit.setEnabled(true);
            binding.btnCommit.setTextColor(Utils.getContext().getResources().getColor(R.color.white));
            binding.btnCommit.setBackground(getDrawable(R.drawable.shap_rectange_0a1a33_8));
        } else {
            binding.btnCommit.setEnabled(false);
            binding.btnCommit.setTextColor(Utils.getContext().getResources().getColor(R.color.color_C6C8CC));
            binding.btnCommit.setBackground(getDrawable(R.drawable.shape_rectange_edeff2_8));
        }
    }

}
