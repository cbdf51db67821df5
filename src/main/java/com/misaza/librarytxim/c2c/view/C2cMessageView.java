/*
 * Hosts the private-message list. init inflates the data-bound layout into this frame, creates and
 * binds a C2cMessageViewModel, then wires the load-more footer and the clean icon. The view model
 * reports each finished page through the callback given here, which decides whether the footer may
 * load again.
 */
package com.misaza.librarytxim.c2c.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.viewmodel.C2cMessageViewModel;
import com.misaza.librarytxim.databinding.CommunityMessageLayoutBinding;
import com.misaza.librarytxim.tximapi.TxImInterface;

/**
 * Last page of the messages tab: the private-message list. The clean icon marks every message
 * read.
 */
public class C2cMessageView extends FrameLayout {

    private CommunityMessageLayoutBinding binding;
    private C2cMessageViewModel viewModel;

    public C2cMessageView(Context context) {
        super(context);
        // Each of the three constructors ends in init, so the view works the same whether it is
        // built in code or from a layout file.
        init(context);
    }

    public C2cMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public C2cMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The last argument true attaches the inflated layout to this frame as its child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.community_message_layout, this, true);
        // A layout manager that the layout already sets is kept; only a missing one is supplied.
        if (binding.recyclerView.getLayoutManager() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        // Only load-more stays on; a fresh read of the list comes from the view model, not from a
        // pull gesture.
        binding.smartRefreshLayout.setEnableRefresh(false);
        viewModel = new C2cMessageViewModel(context, isLess -> {
            // isLess true means the last page arrived, so the footer shows no-more-data and stops
            // asking.
            if (isLess) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        binding.setViewModel(viewModel);
        binding.ivClean.setOnClickListener(v -> TxImInterface.getInstance().markAllMessageAsRead(null));
    }
}
