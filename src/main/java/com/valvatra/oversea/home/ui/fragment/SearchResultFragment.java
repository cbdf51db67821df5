/*
 * Hosts a ViewPager whose pages SearchResultViewModel builds for a search term. The term comes
 * from the arguments at first and from refreshContent later. Each time the fragment is shown
 * again, the latest term is passed to refreshData.
 */
package com.valvatra.oversea.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseFragment;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.FragmentSearchResultBinding;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchResultViewModel;

/**
 * 搜索结果
 */
public class SearchResultFragment extends BaseFragment<FragmentSearchResultBinding, SearchResultViewModel> {


    /**
     * Argument key. The tab fragments use the same "search_content" string for their own
     * arguments.
     */
    public static final String SEARCH_CONTENT = "search_content";
    //String类型参数
    private String mSearchContent;

    public SearchResultFragment() {
    }

    public static SearchResultFragment newInstance(String mSearchContent) {
        Bundle args = new Bundle();
        args.putString(SEARCH_CONTENT, mSearchContent);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only stores the term and sends no request. The term reaches the view model when
     * onHiddenChanged next reports the fragment as shown.
     */
    public void refreshContent(String mSearchContent) {
        this.mSearchContent = mSearchContent;
    }

    //接收传递过来的参数
    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSearchContent = bundle.getString(SEARCH_CONTENT);
        }
    }

    //初始化view
    @Override
    public void initData() {
        super.initData();
        // Clears items before setFragment, so the pager is built from an empty list each time
        // initData runs.
        viewModel.items.clear();
        // Keeps up to two pages on each side of the current one attached instead of destroying
        // them.
        binding.viewPager.setOffscreenPageLimit(2);
        // Passes the pager itself to the view model through viewPagerOb, before setFragment builds
        // the pages.
        viewModel.viewPagerOb.set(binding.viewPager);
        viewModel.setFragment(mSearchContent);
    }

    //绑定layout,返回RootView
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_result;
    }

    @Override
    public SearchResultViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(AppApplication.getInstance());
        return new ViewModelProvider(this, factory).get(SearchResultViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Runs only on a hidden-to-shown change, using whatever term refreshContent last
            // stored.
            viewModel.refreshData(mSearchContent);
        }
    }
}
