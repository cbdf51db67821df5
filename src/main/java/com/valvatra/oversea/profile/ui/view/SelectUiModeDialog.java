/*
 * Offers a bottom sheet to choose light, dark or system-following theme. Each choice sets
 * AppCompat's default night mode, saves "light", "dark" or "system" under Constants.UI_MODE, sets
 * Constants.CHANGE_MODE to true and recreates the host activity. Cancel and any other click only
 * dismiss the sheet.
 */
package com.valvatra.oversea.profile.ui.view;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.Constants;
import com.valvatra.oversea.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SelectUiModeDialog extends BottomPopupView implements View.OnClickListener {

	/**
	 * Kept so that onClick can recreate this activity after a mode change.
	 */
	private Activity mActivity;

	public SelectUiModeDialog(Activity activity) {
		super(activity);

		mActivity = activity;
	}

	@Override
	protected void onCreate() {
		super.onCreate();

		findViewById(R.id.tv_cancel).setOnClickListener(this);
		findViewById(R.id.tv_light).setOnClickListener(this);
		findViewById(R.id.tv_dark).setOnClickListener(this);
		findViewById(R.id.tv_system).setOnClickListener(this);
	}

	@Override
	public void onClick(final View view) {
		// tv_cancel has no case, so it reaches dismiss() with nothing changed. In each case the
		// mode and preferences are written before recreate() is called.
		switch (view.getId()) {
			case R.id.tv_system:
				AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
				SPUtils.getInstance().put(Constants.UI_MODE,"system");
				SPUtils.getInstance().putBoolean(Constants.CHANGE_MODE,true);
				mActivity.recreate();
				break;
			case R.id.tv_light:
				AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
				SPUtils.getInstance().put(Constants.UI_MODE,"light");
				SPUtils.getInstance().putBoolean(Constants.CHANGE_MODE,true);
				mActivity.recreate();
				break;
			case R.id.tv_dark:
				AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
				SPUtils.getInstance().put(Constants.UI_MODE,"dark");
				SPUtils.getInstance().putBoolean(Constants.CHANGE_MODE,true);
				mActivity.recreate();
				break;
		}

		dismiss();
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.ui_mode_select_dialog;
	}
}
