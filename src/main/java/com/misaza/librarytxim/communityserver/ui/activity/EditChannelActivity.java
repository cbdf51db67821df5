/*
 * Edits one channel: its name, its send permission (chosen in EditSayPermissionsActivity), or its
 * deletion. The outcome goes back to the caller as a result code. The name and permission arrive
 * as the "channelName" and "sendPermissions" extras. Deleting returns code 3 at once. Closing with
 * the close button or the back key returns code 2 with the current name and permission only when
 * mIsUpdateContent is true; otherwise no result is set.
 */
package com.misaza.librarytxim.communityserver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.ui.dialog.UpdateNameDialog;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.viewmodel.EditChannelViewModel;
import com.misaza.librarytxim.databinding.ActivityEditChannelBinding;
import com.misaza.librarytxim.http.data.TxImViewModelFactory;

public class EditChannelActivity extends BaseActivity<ActivityEditChannelBinding, EditChannelViewModel> {

    /**
     * Becomes true when a rename reports a change or a different permission comes back. Nothing
     * sets it back to false.
     */
    boolean mIsUpdateContent = false;

    private String channelName;
    /**
     * The "0" default is overwritten in initData by the extra, which is null when absent.
     */
    private String sendPermissions = "0";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_channel;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public EditChannelViewModel initViewModel() {
        TxImViewModelFactory factory = TxImViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(EditChannelViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        channelName = getIntent().getStringExtra("channelName");
        sendPermissions = getIntent().getStringExtra("sendPermissions");
        binding.tvChannelName.setText(channelName);
        // A missing or empty permission shows the same text as "0".
        if (TextUtils.isEmpty(sendPermissions)) {
            binding.tvSay.setText(R.string.str_all_say);
        } else {
            setSendPermissionsText();
        }
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog commonDialog = new CommonDialog(EditChannelActivity.this, getString(R.string.delete_channel), getString(R.string.click_delete_channel), getString(R.string.confirm), getString(R.string.cancel), null);
                commonDialog.show();
                commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        Intent intent = new Intent();
                        // Code 3 with an empty intent makes the caller remove the topic at the
                        // saved positions.
                        setResult(3, intent);
                        commonDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void doCancle() {
                        commonDialog.dismiss();
                    }
                });
            }
        });
        binding.rlEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateNameDialog updateNameDialog = new UpdateNameDialog(EditChannelActivity.this, getString(R.string.update_category), channelName, getString(R.string.confirm), getString(R.string.cancel));
                updateNameDialog.show();
                updateNameDialog.setClicklistener(new UpdateNameDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm(String headerName, boolean nameChange) {
                        // Only lets false become true, so a later rename without changes cannot
                        // clear an earlier change.
                        if (!mIsUpdateContent) {
                            mIsUpdateContent = nameChange;
                        }
                        // The returned name is shown and kept even when nameChange is false, but
                        // only a change marks the page for a code 2 result.
                        channelName = headerName;
                        binding.tvChannelName.setText(channelName);
                        updateNameDialog.dismiss();
                    }

                    @Override
                    public void doCancle() {
                        updateNameDialog.dismiss();
                    }
                });
            }
        });
        binding.rlSay.setOnClickListener(v -> {
            Intent intent = new Intent(EditChannelActivity.this, EditSayPermissionsActivity.class);
            intent.putExtra("sendPermissions", sendPermissions);
            // onActivityResult checks only the result code, not this request code 1007.
            startActivityForResult(intent, 1007);
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPage();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private void setSendPermissionsText() {
        if (TextUtils.isEmpty(sendPermissions)) {
            return;
        }
        // "0", "1" and "2" pick their matching labels. Any other value leaves the current label
        // unchanged.
        switch (sendPermissions) {
            case "0":
                binding.tvSay.setText(R.string.str_all_say);
                break;
            case "1":
                binding.tvSay.setText(R.string.str_official_say);
                break;
            case "2":
                binding.tvSay.setText(R.string.str_official_manager_say);
                break;
            default:
                break;
        }
    }

    private void finishPage() {
        if (mIsUpdateContent) {
            Intent intent = new Intent();
            intent.putExtra("updateChannelName", channelName);
            intent.putExtra("sendPermissions", sendPermissions);
            // Without changes no result is set, so the caller receives Android's default canceled
            // code and ignores it.
            setResult(2, intent);
        }
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Sets the result and finishes on back key release, then still passes the event to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finishPage();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty returned permission is ignored. A new value updates both the label and the
        // stored permission.
        if (resultCode == EditSayPermissionsActivity.RESULT && data != null) {
            try {
                String s = data.getStringExtra("sendPermissions");
                if (!TextUtils.isEmpty(s)) {
                    if (!s.equals(sendPermissions)) {
                        mIsUpdateContent = true;
                    }
                    sendPermissions = s;
                    setSendPermissionsText();
                }
            } catch (Exception e) {
                // Any exception is rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
    }
}
