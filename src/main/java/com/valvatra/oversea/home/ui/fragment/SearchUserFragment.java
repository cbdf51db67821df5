/*
 * Shows user search results for one keyword, loaded on first lazy display and reloaded through
 * refreshContent. The keyword comes from the creation arguments unless refreshContent set it
 * earlier; fetching and paging live in the view model. Observers wire view-model events to the
 * refresh layout, to an unfollow confirmation dialog and to scrolling the list back to the top.
 */
package com.valvatra.oversea.home.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.FragmentSearchUserBinding;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchUserViewModel;

public class SearchUserFragment extends BaseLazyFragment<FragmentSearchUserBinding, SearchUserViewModel> {

    /**
     * Keyword last asked for; once set by refreshContent it takes precedence over the argument
     * keyword during the lazy load.
     */
    private String mKeyword;

    /**
     * The keyword is stored under "search_content", the same key onLazyLoadData reads back.
     */
    public static SearchUserFragment newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("search_content", keyword);
        SearchUserFragment fragment = new SearchUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void refreshContent(String keyword) {
        // The keyword is kept so that a later lazy load does not replace it with the argument
        // keyword.
        mKeyword = keyword;
        // Marks the request as a refresh and rewinds to page 1, so results for the new keyword
        // start from the first page instead of continuing the old paging.
        viewModel.type = "refresh";
        viewModel.pageIndex = 1;
        viewModel.requestNetWork(mKeyword);
    }


    @Override
    public SearchUserViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建SearchUserViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(AppApplication.getInstance());
        return new ViewModelProvider(this, factory).get(SearchUserViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_user;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The empty-state layout starts hidden when the view is first set up.
        binding.rlEmpty.setVisibility(View.GONE);
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to the argument keyword only when no keyword has been set; e.g.
            // refreshContent("abc") before the first lazy load means "abc" is requested.
            if (TextUtils.isEmpty(mKeyword)) {
                mKeyword = bundle.getString("search_content");
            }
            // Without arguments no request is made at all.
            viewModel.requestNetWork(mKeyword);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // After a refresh, load-more is turned back on and the no-more flag is cleared, so
                // paging can continue for the fresh results.
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });
        viewModel.uc.finishLoadmore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean noMore) {
                // When nothing more is available and the list is empty, load-more is switched off
                // entirely; in every no-more case the layout is told there is no more data.
                if (noMore) {
                    if (viewModel.observableList.size() == 0) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });

        viewModel.uc.followDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // Confirming calls requestIsFollow with 2 and the string carried by the event;
                // cancelling only closes the dialog.
                CommonDialog commonDialog = new CommonDialog(getActivity(), "", Utils.getContext().getString(R.string.ask_cancel_attention),  Utils.getContext().getString(R.string.confirm), Utils.getContext().getString(R.string.cancel), null);
                commonDialog.show();
                commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        viewModel.requestIsFollow(2, value);
                        commonDialog.dismiss();
                    }

                    @Override
                    public void doCancle() {
                        commonDialog.dismiss();
                    }
                });
            }
        });

        // Any emission of isTop scrolls the list to its first row, whatever value it carries.
        viewModel.isTop.observe(this, aBoolean -> binding.rvList.scrollToPosition(0));
    }
}
