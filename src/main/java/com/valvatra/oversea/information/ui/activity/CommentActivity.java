/*
 * Hosts the comment message screen, which has a tabbed ViewPager. The activity obtains
 * CommentViewModel through the shared InfoViewModelFactory, chooses the starting tab from an
 * intent flag, and hands its ViewPager to the view model, which drives the pages.
 */
package com.valvatra.oversea.information.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityCommentBinding;
import com.valvatra.oversea.information.data.http.InfoViewModelFactory;
import com.valvatra.oversea.information.ui.viewmodel.CommentViewModel;

public class CommentActivity extends BaseActivity<ActivityCommentBinding, CommentViewModel> {
    @Override
    public CommentViewModel initViewModel() {
        InfoViewModelFactory factory = InfoViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this,factory).get(CommentViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_comment;
    }

    @Override
    public void initData() {
        super.initData();
        StatisticsUtil.reportNormalParams(this,"msg_comment",null);
        // The boolean extra is mapped to a tab index. For example, formMine=true selects tab 1,
        // while false or a missing extra selects tab 0.
        int formMine= getIntent().getBooleanExtra("formMine",false)?1:0;
        viewModel.currentTab.set(formMine);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A limit of 2 keeps up to two pages on each side of the current one alive while swiping.
        binding.viewPager.setOffscreenPageLimit(2);
        // The view model gets the ViewPager through an observable field rather than a direct
        // reference from the layout.
        viewModel.viewPagerOb.set(binding.viewPager);
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
