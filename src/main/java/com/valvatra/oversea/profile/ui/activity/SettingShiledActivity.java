/*
 * A settings screen whose content comes entirely from the activity_setting_shiled layout bound to
 * SettingShiledViewModel through BR.viewModel. The activity itself requests no data and registers
 * no observers, so any behaviour lives in the layout bindings and the view model.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivitySettingShiledBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.SettingShiledViewModel;

public class SettingShiledActivity extends BaseActivity<ActivitySettingShiledBinding, SettingShiledViewModel> {


    @Override
    public SettingShiledViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(SettingShiledViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_shiled;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Nothing beyond BaseActivity's own setup runs here, and no request is started from the
        // activity.
        super.initData();
    }

    /**
     * No LiveData is observed, so view-model events only reach the UI through data binding.
     */
    @Override
    public void initViewObservable() {

    }

}
