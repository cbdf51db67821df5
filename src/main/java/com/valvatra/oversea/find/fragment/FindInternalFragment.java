/*
 * One game's page in the discovery pager. It takes its game id from the arguments, hands it to
 * FindInternalViewModel and starts the first wiki/topic load. It then mirrors the view model's
 * refresh and load-more signals onto a SmartRefreshLayout.
 */
package com.valvatra.oversea.find.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.utils.NetUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.FindInternalFragmentBinding;
import com.valvatra.oversea.find.data.FindViewModelFactory;
import com.valvatra.oversea.find.viewmodel.FindInternalViewModel;

/**
 * @describe :内部Fragment，共用
 */

public class FindInternalFragment extends BaseFragment<FindInternalFragmentBinding, FindInternalViewModel> {
    /**
     * The id travels in the arguments Bundle, which the system restores when it recreates the
     * fragment.
     */
    public static FindInternalFragment newInstance(int gameId) {

        FindInternalFragment findInternalFragment = new FindInternalFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        findInternalFragment.setArguments(bundle);
        return findInternalFragment;
    }

    @Override
    public FindInternalViewModel initViewModel() {
        FindViewModelFactory instance = FindViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, instance).get(FindInternalViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.find_internal_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (ObjectUtils.isNotEmpty(getArguments())) {
            // gameId is left untouched when there are no arguments. It is set before getWikiTopic
            // below, which runs with whatever value the view model holds.
            viewModel.gameId = getArguments().getInt("gameId");
        }
        binding.findInternalRecycler.setItemAnimator(null);
        viewModel.init();
        viewModel.getWikiTopic(true);
    }

    /**
     * Does nothing when offline. Otherwise it starts the pull-to-refresh animation and scrolls the
     * list back to the top.
     */
    public void autoRefresh() {
        if (NetUtils.isNetworkConnected(getContext())) {
            binding.smartRefreshLayout.autoRefresh();
            binding.findInternalRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each refresh re-enables load-more and clears any earlier no-more-data state, so paging
        // can start over.
        viewModel.finishRefreshing.observe(this, integer -> {
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.resetNoMoreData();
        });
        // True shows the no-more-data footer. False only ends the current load.
        viewModel.finishLoadmore.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        // Any emission disables load-more, and the emitted value is ignored.
        viewModel.enableLoadMore.observe(this, o -> binding.smartRefreshLayout.setEnableLoadMore(false));
    }
}
