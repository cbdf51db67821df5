/*
 * Hosts ProfileHomepageFragment in fragment_contain and passes it the fromSettingBlack,
 * fromTrendAttenHead and userId intent extras, with both flags defaulting to false. When the back
 * key is released, it asks the fragment what changed and broadcasts the changes through Messenger.
 * It sends true under "removeBlackShiled" when fromBlackAndCancle reports one, and the follow
 * status under "changeAttenBtnStatus" when fromTrendAttenChange does, before default key handling.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.Messenger;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.profile.ui.fragment.ProfileHomepageFragment;

public class ContainHeadActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {
    /**
     * Kept so onKeyUp can ask the fragment what changed.
     */
    private ProfileHomepageFragment fragment;

    @Override
    public void initData() {
        super.initData();
        // Transparent status bar with dark icons over the profile header.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        Bundle b = new Bundle();
        b.putBoolean("fromSettingBlack", getIntent().getBooleanExtra("fromSettingBlack", false));
        b.putBoolean("fromTrendAttenHead", getIntent().getBooleanExtra("fromTrendAttenHead", false));
        b.putString("userId", getIntent().getStringExtra("userId"));
        fragment = com.valvatra.oversea.profile.ui.fragment.ProfileHomepageFragment.newInstance();
        fragment.setArguments(b);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_contain, fragment).commit();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_contain_head;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (fragment != null && fragment.fromBlackAndCancle()) {
                Messenger.getDefault().send(true, "removeBlackShiled");
            }
            if (fragment != null && fragment.fromTrendAttenChange()) {
                Messenger.getDefault().send(fragment.getIsFollowStatus(), "changeAttenBtnStatus");
            }
        }
        return super.onKeyUp(keyCode, event);
    }

}
