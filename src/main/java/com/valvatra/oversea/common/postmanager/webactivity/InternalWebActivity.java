/*
 * Opens a URL in a WebView screen whose back button simply closes it, showing a title; both the
 * URL and the title come from the launching intent. Three further account-cancel extras are copied
 * into fields. Between resume and pause it keeps two registrations, a receiver for
 * ACTION_CLOSE_SYSTEM_DIALOGS and a screen-status controller. Pause releases both, so they are
 * registered once per visible period.
 */
package com.valvatra.oversea.common.postmanager.webactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.databinding.ActivityUserLevelDescriptionBinding;
import com.misaza.librarycommon.ui.view.ScreenStatusController;
import com.misaza.librarycommon.ui.view.ScreenStatusListener;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;

public class InternalWebActivity extends BaseActivity<ActivityUserLevelDescriptionBinding, BaseViewModel> {

    private boolean fromAccountCanclePass;
    private int selectPosition;
    private String reasonDetail;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_level_description;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        binding.tvTitle.setText(getIntent().getStringExtra("title"));

        // Loaded once, with no page callbacks attached, and the back button never walks the web
        // history.
        binding.webView.loadUrl(getIntent().getStringExtra("url"));

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Defaults to false when the launcher does not set the flag.
        fromAccountCanclePass = getIntent().getBooleanExtra("fromAccountCanclePass",false);
        // Requires the intent to carry an extras bundle, since getExtras is dereferenced directly;
        // getInt yields 0 and getString null when the keys are absent.
        selectPosition = getIntent().getExtras().getInt("selectPosition");
        reasonDetail = getIntent().getExtras().getString("reasonDetail");
    }



    /**
     * Created once with the activity and reused for every register and unregister pair.
     */
    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";
        String SYSTEM_HOME_KEY_LONG = "recentapps";
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };
    private ScreenStatusController mScreenStatusController;

    @Override
    protected void onResume() {
        super.onResume();

        //注册Home监听
        registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

        //注册息屏监听
        mScreenStatusController = new ScreenStatusController(this);
        mScreenStatusController.startListen();
        mScreenStatusController.setScreenStatusListener(new ScreenStatusListener() {
            @Override
            public void onScreenOn() {
            }

            @Override
            public void onScreenOff() {
            }

            @Override
            public void userPresent() {
            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes both registrations made in onResume. Unregistering a receiver that is not
        // registered throws IllegalArgumentException, and the resume and pause pairing keeps that
        // from happening.
        if(mHomeKeyEventReceiver!=null){
            unregisterReceiver(mHomeKeyEventReceiver);

        }
        if(mScreenStatusController!=null){
            mScreenStatusController.stopListen();

        }
    }


    boolean isCloseDialog = false;
}
