/*
 * Lets the user pick a phone country code from a list and hands the chosen code back to the
 * calling screen. initData asks the view model for data and prepares a vertical RecyclerView. The
 * list itself is built only when the view model posts a list of strings to hotData.
 * initAllCountryData then builds the full country list from the bundled country.json file, paired
 * with the country_name string array. It puts a matched "hot" section with header rows in front
 * and attaches an adapter whose click callback returns the code and closes the screen.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.view.sticky.StickyItemDecoration;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.ActivitySelectCountryCodeBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.entity.CountryCodeEntity;
import com.valvatra.oversea.profile.ui.adapter.CountryCodeListAdapter;
import com.valvatra.oversea.profile.ui.viewmodel.SelectCountryCodeViewModel;
import com.valvatra.oversea.userlogin.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryCodeActivity extends BaseActivity<ActivitySelectCountryCodeBinding, SelectCountryCodeViewModel> {


    @Override
    public SelectCountryCodeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        // ViewModelProvider keeps the same view model for this activity across configuration
        // changes, so data requested in initData is not lost on rotation.
        return new ViewModelProvider(this, factory).get(SelectCountryCodeViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_country_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // This only starts the request; the adapter is attached later, in initAllCountryData, once
        // hotData emits.
        viewModel.getCode();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.addItemDecoration(new StickyItemDecoration());
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emission rebuilds the whole list and replaces the adapter, so a repeated emission
        // does not append duplicates.
        viewModel.hotData.observe(this, this::initAllCountryData);
    }


    /**
     * A null or empty hotCodeList is accepted and simply produces no hot section.
     */
    private void initAllCountryData(List<String> hotCodeList) {
        List<CountryCodeEntity.CountryCodeBean> hotData=new ArrayList<>();
        List<CountryCodeEntity.CountryCodeBean> allData=new ArrayList<>();
        List<CountryCodeEntity.CountryCodeBean> sortData=new ArrayList<>();
        String[] countryName = getResources().getStringArray(R.array.country_name);
        String countryJson = LoginUtils.getJson("country.json", AppApplication.getInstance());
        CountryCodeEntity countryCodeEntity = new Gson().fromJson(countryJson, new TypeToken<CountryCodeEntity>() {}.getType());
        ArrayList<CountryCodeEntity.CountryCodeBean> dataList = (ArrayList<CountryCodeEntity.CountryCodeBean>) countryCodeEntity.getCodeBeanList();

        // Names are paired with JSON entries by position, so country_name and country.json must
        // list countries in the same order. If their lengths differ, allData stays empty, no hot
        // rows can match, and the screen shows an empty list.
        if (countryName.length==dataList.size()) {
            for (int i = 0; i < dataList.size(); i++) {
                allData.add(new CountryCodeEntity.CountryCodeBean(dataList.get(i).getCode(), dataList.get(i).getCountryCode(),countryName[i],0));
            }
        }
        if (hotCodeList!=null&&hotCodeList.size()>0) {
            if(allData.size()>0) {
                for (int i = 0; i < hotCodeList.size(); i++) {
                    for (int j = 0; j < allData.size(); j++) { //热门list中的国旗编码 全部list中有

                        // Rows are added in the order of hotCodeList, not file order. For example,
                        // ["US", "CN"] puts the US row before CN, and a code listed twice in
                        // hotCodeList is added twice.
                        if((allData.get(j).getCountryCode()).equals(hotCodeList.get(i))) {
                            sortData.add(new CountryCodeEntity.CountryCodeBean(allData.get(j).getCode(),allData.get(j).getCountryCode(),countryName[j],0));
                        }
                    }
                }
            }
            if (!sortData.isEmpty()) {
                // Header rows carry empty code strings and 11 as the last argument, while country
                // rows use 0.
                hotData.add(new CountryCodeEntity.CountryCodeBean("","",getString(R.string.str_hot), 11));
                hotData.addAll(sortData);
                hotData.add(new CountryCodeEntity.CountryCodeBean("","",getString(R.string.str_all_country), 11));
            }
        }
        // The hot section goes in front of the full list, so hot countries also appear again in
        // their normal place. For example, 200 countries with 3 hot matches gives 3 + 2 headers +
        // 200 = 205 rows.
        allData.addAll(0,hotData);
        CountryCodeListAdapter adapter=new CountryCodeListAdapter(this,allData, countryCodeBean -> {
            Intent intent = new Intent();
            intent.putExtra("code", countryCodeBean.getCode());
            // The result code is BindInfoActivity.CODE_RESULT, and the selected code travels under
            // the "code" extra.
            setResult(BindInfoActivity.CODE_RESULT, intent);
            finish();
        });
        binding.recyclerview.setAdapter(adapter);

    }

}
