/*
 * Interstitial screen shown before opening an external link. Back and cancel both simply close it.
 * The access button starts ExternalWebActivity with the same linkUrl extra and then finishes, so
 * pressing back from the web page does not return here.
 */
package com.valvatra.oversea.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.common.postmanager.webactivity.ExternalWebActivity;
import com.valvatra.oversea.databinding.ActivityLinkTransitBinding;

public class LinkTransitActivity extends BaseActivity<ActivityLinkTransitBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_link_transit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Read once and captured by the access listener. A missing extra is passed on as null.
        String linkUrl = getIntent().getStringExtra("linkUrl");
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvCancel.setOnClickListener(v -> {
            finish();
        });
        binding.tvAccess.setOnClickListener(v -> {
            Intent intent = new Intent(this, ExternalWebActivity.class);
            intent.putExtra("linkUrl", linkUrl);
            startActivity(intent);
            finish();
        });
    }
}
