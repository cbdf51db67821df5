/*
 * Shows the About screen: the app version, a contact email that copies to the clipboard on tap,
 * and entries for the user agreement and the privacy policy. The ViewModel comes from
 * ProfileViewModelFactory, and initData fills the view through the data-binding object.
 * initViewObservable turns the ViewModel's two events into launches of InternalWebActivity, each
 * given a title string and a page address as the "title" and "url" extras.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.common.postmanager.webactivity.InternalWebActivity;
import com.valvatra.oversea.databinding.ActivityAboutBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.AboutViewModel;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * A ViewModelProvider scoped to this activity returns the same AboutViewModel across
     * configuration changes instead of building a new one.
     */
    @Override
    public AboutViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(AboutViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Falls back to "V1.0.0" when the version name is null or empty; otherwise it adds a
        // prefix, so "2.3.1" becomes "V2.3.1".
        String versionName = TextUtils.isEmpty(GlobalUtil.getVersionName()) ? "V1.0.0" : "V" + GlobalUtil.getVersionName();
        binding.tvVersion.setText(versionName);

        // Fetched once and captured by the click listener. Each tap copies whatever emailTv shows
        // at that moment, labelled "email", and then shows the copy-success toast.
        final ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        binding.userContactFl.setOnClickListener(view -> {
            ClipData clipData = ClipData.newPlainText("email", binding.emailTv.getText().toString());
            mClipboardManager.setPrimaryClip(clipData);
            ToastUtils.showText(Utils.getContext().getString(R.string.copy_success));
        });
    }

    @Override
    public void initViewObservable() {
        //用户协议
        viewModel.uc.userProtocolEvent.observe(this, unused -> {
            Intent intent = new Intent(AboutActivity.this, InternalWebActivity.class);
            intent.putExtra("title", getString(R.string.about_user_protocol));
            intent.putExtra("url", "https://publisher.example/agreement/userAgreement.html?type=1");
            startActivity(intent);
        });

        //隐私政策
        viewModel.uc.privacyPolicyEvent.observe(this, unused -> {
            Intent intent = new Intent(AboutActivity.this, InternalWebActivity.class);
            intent.putExtra("title", getString(R.string.about_privacy_policy));
            intent.putExtra("url", "https://publisher.example/agreement/privacyAgreement.html?type=2");
            startActivity(intent);
        });
    }
}
