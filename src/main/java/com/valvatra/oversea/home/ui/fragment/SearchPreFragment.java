/*
 * Entry page of search. It passes typed text to SearchPreViewModel and, when the view model emits
 * a term on goResultPage, tells SearchMainActivity to show its result fragment with that term.
 * History is reloaded each time the fragment is shown again after being hidden.
 */
package com.valvatra.oversea.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseFragment;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.FragmentSearchPreBinding;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.ui.activity.SearchMainActivity;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchPreViewModel;

/**
 * 联想词
 */
public class SearchPreFragment extends BaseFragment<FragmentSearchPreBinding, SearchPreViewModel> {

    public SearchPreFragment() {
    }

    /**
     * Attaches an empty argument bundle; this fragment reads no arguments.
     */
    public static SearchPreFragment newInstance() {
        Bundle args = new Bundle();
        SearchPreFragment fragment = new SearchPreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The host is cast to SearchMainActivity, so the fragment must live in that activity. If
        // the fragment is detached, getActivity returns null and the switch is skipped. The term
        // goes both to showFragment(2, …) and to setContent.
        viewModel.goResultPage.observe(this, content -> {
                    FragmentActivity activity = getActivity();
                    if (null != activity) {
                        SearchMainActivity searchMainActivity = (SearchMainActivity) activity;
                        searchMainActivity.showFragment(2, content);
                        searchMainActivity.setContent(content);
                    }
                }
        );
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //绑定layout,返回RootView
        return R.layout.fragment_search_pre;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SearchPreViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(AppApplication.getInstance());
        return new ViewModelProvider(this, factory).get(SearchPreViewModel.class);
    }

    /**
     * Passes the text straight to handlerDatabase; the view model decides what is stored or looked
     * up.
     */
    public void search(String content) {
        viewModel.handlerDatabase(content);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on show and hide transactions, not on first creation. Reloading on
        // show makes history entries added while hidden appear.
        if (!hidden) {
            viewModel.getHistory();
        }
    }

}
