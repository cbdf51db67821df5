/*
 * Lets the user pick one of three send-permission levels with a radio group and returns the choice
 * as "0", "1" or "2" under the "sendPermissions" extra with result code RESULT. The starting
 * choice is read from the launching intent's "sendPermissions" extra. Both the close button and
 * the back key end the page through finishPage, so the caller gets the current choice either way.
 */
package com.misaza.librarytxim.communityserver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.databinding.ActivityEditSayPermissionsBinding;

public class EditSayPermissionsActivity extends BaseActivity<ActivityEditSayPermissionsBinding, BaseViewModel> {
    /**
     * Result code passed to setResult, which the launching screen compares against when it reads
     * the returned extra.
     */
    public static final int RESULT = 3000;

    private String sendPermissions = "0";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_say_permissions;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // The extra is assigned to the field inside the condition, so the field takes the extra's
        // value before the check, and the radio preset only runs for a non-empty value.
        if (!TextUtils.isEmpty(sendPermissions = getIntent().getStringExtra("sendPermissions"))){
            switch (sendPermissions){
                // Any other value, such as "5", also checks rb1. The listener is attached only
                // later, so this preset does not rewrite the field.
                case "0":
                default:
                    binding.rb1.setChecked(true);
                    break;
                case "1":
                    binding.rb2.setChecked(true);
                    break;
                case "2":
                    binding.rb3.setChecked(true);
                    break;
            }
        }

        // Maps each radio id to its code. Ids other than rb1, rb2 and rb3 leave the value
        // unchanged.
        binding.rgSay.setOnCheckedChangeListener((group, checkedId) -> {

            if (checkedId == R.id.rb1) {
                sendPermissions = "0";
            } else if (checkedId == R.id.rb2) {
                sendPermissions = "1";
            } else if (checkedId == R.id.rb3) {
                sendPermissions = "2";
            }

        });

        binding.btnClose.setOnClickListener(v -> {
            finishPage();
        });
    }

    private void finishPage(){
        Intent intent = new Intent();
        intent.putExtra("sendPermissions", sendPermissions);
        setResult(RESULT, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Handling the back key here sets the result instead of letting the activity close without
        // one. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            finishPage();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
