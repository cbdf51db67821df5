/*
 * Shows the comments the user has sent as a paged list. The screen is drawn by the layout and
 * CommentSendViewModel, and the fragment only connects the view model's refresh and load-more
 * events to the SmartRefreshLayout.
 */
package com.valvatra.oversea.information.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseFragment;
import com.misaza.librarycommon.ui.view.RecyclerViewSpaceItemDecoration;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.FragmentCommentSendListBinding;
import com.valvatra.oversea.information.data.http.InfoViewModelFactory;
import com.valvatra.oversea.information.ui.viewmodel.CommentSendViewModel;

public class CommentSendFragment extends BaseFragment<FragmentCommentSendListBinding, CommentSendViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_comment_send_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CommentSendViewModel initViewModel() {
        InfoViewModelFactory factory = InfoViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(CommentSendViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the first load as soon as the fragment's data is set up.
        viewModel.repliesReceivedList(true);
        binding.commonEmpty.ivEmpty.setImageResource(R.drawable.empty_img_comment);
        // Adds a 12 dp gap between list items, converted to pixels.
        binding.postRecyclerview.addItemDecoration(new RecyclerViewSpaceItemDecoration(GlobalUtil.dip2px(12)));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // After a refresh, load-more is turned back on and the no-more flag is cleared so paging
        // can start again.
        viewModel.finishRefreshing.observe(this, aVoid -> {
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.resetNoMoreData();
        });
        // When no more data remains, the footer shows the end of the list, and load-more is
        // disabled entirely if the items list is empty; otherwise the load-more spinner is simply
        // finished.
        viewModel.finishLoadmore.observe(this, isNoMore -> {
            if(isNoMore){
                if(viewModel.items.size()==0){
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                binding.smartRefreshLayout.setNoMoreData(true);
            }else {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }
}
