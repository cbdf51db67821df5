/*
 * Screen for binding a phone number or an email address, chosen by the infoType intent extra.
 * initData tells the view model which mode to show and, in email mode, moves the continue button
 * under the code button. It also presets the dialing code by matching Constants.country against a
 * bundled country.json list. Tapping the country code opens SelectCountryCodeActivity, and its
 * reply updates both the phone input widget and the view model's countryCode field.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.ActivityBindInfoBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.entity.CountryCodeEntity;
import com.valvatra.oversea.profile.ui.viewmodel.BindInfoViewModel;
import com.valvatra.oversea.userlogin.utils.LoginUtils;

import java.util.ArrayList;

public class BindInfoActivity extends BaseActivity<ActivityBindInfoBinding, BindInfoViewModel> {

    /**
     * Result code this screen expects from the country picker. onActivityResult matches on this
     * value, not on the request code.
     */
    public static final int CODE_RESULT = 1000;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BindInfoViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(BindInfoViewModel.class);
    }

    @Override
    public void initData() {
        /**
         * 手机号传"phone"（默认），邮箱传"email"
         */
        String type = getIntent().getStringExtra("infoType");
        // A missing or empty extra falls back to phone mode.
        viewModel.initView(type == null || type.isEmpty() ? "phone" : type);
        // In email mode bt_continue is re-anchored 32 dp below tv_get_code. Other modes keep the
        // layout's own constraints.
        if (type != null && !type.isEmpty() && type.equals("email")) {
            //修改约束
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.clLoginContent);
            constraintSet.connect(R.id.bt_continue, ConstraintSet.TOP, R.id.tv_get_code,
                    ConstraintSet.BOTTOM, GlobalUtil.dip2px(32.0F));
            constraintSet.applyTo(binding.clLoginContent);
        }
        //国家初始化
        initCountryData();
        binding.aePhone.setCountryCodeClickListener(v -> {
            // Request code 1 is passed here, while onActivityResult checks only the result code.
            startActivityForResult(new Intent(this, SelectCountryCodeActivity.class), 1);
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == CODE_RESULT) {
            // The same dialing code is written to both the widget and the view model, so the
            // displayed code and the stored one stay equal.
            if (data != null) {
                binding.aePhone.setCountryCode(data.getStringExtra("code"));
                viewModel.countryCode.set(data.getStringExtra("code"));
            }
        }
    }

    private void initCountryData() {
        //调用解析json文件的方法
        String json = LoginUtils.getJson("country.json", AppApplication.getInstance());
        //把json转换成集合，用Gson转换
        CountryCodeEntity codeEntity = new Gson().fromJson(json, new TypeToken<CountryCodeEntity>() {
        }.getType());
        ArrayList<CountryCodeEntity.CountryCodeBean> codeList = (ArrayList<CountryCodeEntity.CountryCodeBean>) codeEntity.getCodeBeanList();
        // The loop checks every entry and does not stop at a match, so if several entries share
        // the current country the last one wins. With no match, this method leaves the code unset.
        for (CountryCodeEntity.CountryCodeBean codeBean : codeList) {
            if (codeBean.getCountryCode().equals(Constants.country)) {
                binding.aePhone.setCountryCode(codeBean.getCode());
                viewModel.countryCode.set(codeBean.getCode());
            }
        }
    }

}
