package com.misaza.librarytxim.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misaza.basiclib.base.BaseFragment;
import com.misaza.librarycommon.router.RouterManager;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.databinding.FragmentInformationTxBinding;
import com.misaza.librarytxim.http.data.TxImViewModelFactory;
import com.misaza.librarytxim.main.adapter.ViewPageFragmentAdapter;
import com.misaza.librarytxim.main.viewmodel.InfoViewModel;

/**
 * The messages tab: the rail of joined communities on the side, the private-message entry below
 * it, and the pager with a page per community, the find page and the private messages. Logged out,
 * it shows the login prompt.
 */
public class InformationTxFragment extends BaseFragment<FragmentInformationTxBinding, InfoViewModel> {

    private ViewPageFragmentAdapter pageAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_information_tx;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public InfoViewModel initViewModel() {
        TxImViewModelFactory factory = TxImViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(InfoViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        pageAdapter = new ViewPageFragmentAdapter();
        binding.viewpager.setAdapter(pageAdapter);
        if (binding.recyclerView.getLayoutManager() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        binding.rlMessage.setOnClickListener(v -> binding.viewpager.setCurrentItem(viewModel.getMessagePageIndex(), false));
        binding.includeNoLogin.msgLogin.setOnClickListener(v -> RouterManager.startActivity("/the_business_page/login_activity"));
        showUnreadCount(0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.pagesEvent.observe(this, pages -> {
            pageAdapter.setData(pages);
            pageAdapter.notifyDataSetChanged();
        });
        viewModel.selectPageEvent.observe(this, index -> binding.viewpager.setCurrentItem(index, false));
        viewModel.messageUnreadCount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showUnreadCount(viewModel.messageUnreadCount.get());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.refresh();
    }

    /** One dot for counts up to 9, the wide one above. */
    private void showUnreadCount(int count) {
        binding.tvUnDot1.setVisibility(count > 0 && count < 10 ? View.VISIBLE : View.GONE);
        binding.tvUnDot2.setVisibility(count >= 10 ? View.VISIBLE : View.GONE);
    }
}
