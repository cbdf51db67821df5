/*
 * Shows on or off text for the camera, phone-state and storage permissions, and opens this app's
 * system settings page when the view model emits true on toSet. The statuses are computed once in
 * initData.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.EasyPermissionUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityPrivacyPermissionSetBinding;
import com.valvatra.oversea.profile.ui.viewmodel.PrivacyPermissionViewModel;

/**
 * 权限设置
 */
public class PrivacyPermissionSetActivity extends BaseActivity<ActivityPrivacyPermissionSetBinding, PrivacyPermissionViewModel> {

    @Override
    public void initData() {
        super.initData();
        boolean isCamera = EasyPermissionUtils.checkPermissions(this, Manifest.permission.CAMERA);
        boolean isPhone = EasyPermissionUtils.checkPermissions(this, Manifest.permission.READ_PHONE_STATE);
        binding.tvCameraState.setText(
            isCamera ? R.string.str_turned_on : R.string.str_turned_off);
        binding. tvPhoneState.setText(
            isPhone ? R.string.str_turned_on : R.string.str_turned_off);
        // On Android 13 and above, storage counts as on when READ_MEDIA_IMAGES is granted, with no
        // other permission needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean isStorage = EasyPermissionUtils.checkPermissions(this, Manifest.permission.READ_MEDIA_IMAGES);
            binding. tvSaveState.setText(
                (isStorage) ? R.string.str_turned_on : R.string.str_turned_off);
        }else {
            // Below Android 13, both write and read external storage must be granted. Write
            // granted with read denied still shows off.
            boolean isStorage = EasyPermissionUtils.checkPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            boolean isAlbum = EasyPermissionUtils.checkPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            binding. tvSaveState.setText(
                (isStorage && isAlbum) ? R.string.str_turned_on : R.string.str_turned_off);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.toSet.observe(this, isTo -> {
            // A false emission is ignored.
            if (isTo) {
                try {
                    Uri localUri = Uri.parse("package:com.valvatra.oversea");
                    Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, localUri);
                    // The page is opened without expecting a result. Any failure to start it is
                    // swallowed.
                    startActivity(localIntent);
                } catch (Exception ignored) {

                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_permission_set;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
