/*
 * Hosts the community server list screen inside a FrameLayout. It inflates a data-bound layout,
 * creates a view model, and passes it a callback that drives the pull-to-refresh control's refresh
 * and load-more state. The view model's dialog event shows or hides a non-cancellable loading
 * dialog, observed against the current activity's lifecycle. Two Messenger subscriptions keep the
 * add icon and the list in step with events raised elsewhere. The add icon opens the server
 * creation screen and is visible only when the user center's official flag is 1.
 */
package com.misaza.librarytxim.communityserver.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimatedImageDrawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.ui.activity.CreateServerActivity;
import com.misaza.librarytxim.communityserver.ui.dialog.callback.CommunityServerCallBack;
import com.misaza.librarytxim.communityserver.viewmodel.CommunityServerFindViewModel;
import com.misaza.librarytxim.databinding.CommunityFindLayoutBinding;

public class CommunityServerFindView extends FrameLayout {

    private AlertDialog alertDialog;
    private AnimatedImageDrawable animationDrawable = null;

    public Context mContext;
    private CommunityServerFindViewModel viewModel;
    private CommunityFindLayoutBinding binding;

    public CommunityServerFindView(Context context) {
        super(context);
        init(context);
    }

    public CommunityServerFindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityServerFindView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflating with this view as parent and attaching makes the layout this FrameLayout's
        // child. binding must be set before the view model is created, because both callbacks use
        // it.
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.community_find_layout, this, true);
        // The load callback reads viewModel.observableList, so it depends on this field being
        // assigned before the view model first calls load.
        viewModel = new CommunityServerFindViewModel(mContext, new CommunityServerCallBack() {
            @Override
            public void refresh() {
                // A refresh starts a new page sequence. Load-more is re-enabled in case an empty
                // last page turned it off, and the no-more-data flag is cleared.
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.resetNoMoreData();
            }

            @Override
            public void load(boolean isNoMore) {
                if (isNoMore) {
                    //最后一页
                    if (viewModel.observableList.size() == 0) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    //不是最后一页
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });
        binding.ivAdd.setVisibility(UserCenter.getInstance().getIsImOfficial() == 1 ? View.VISIBLE : View.GONE);
        binding.setViewModel(viewModel);

        // The observer is bound to whichever activity is current at construction. If that activity
        // is not an AppCompatActivity, dialog events are never observed.
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        if (currentActivity instanceof AppCompatActivity) {
            viewModel.handleDialogEvent.observe((AppCompatActivity) currentActivity, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean) {
                        // Passing false makes GetView hide both the first-load and loading
                        // sections.
                        showDialog(false);
                    } else {
                        dismissDialog();
                    }
                }
            });
        }
        initData();

        // The Boolean payload is ignored, and visibility is recomputed from the user center each
        // time.
        Messenger.getDefault().register(this, "isShowAddIcon", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                binding.ivAdd.setVisibility(UserCenter.getInstance().getIsImOfficial() == 1 ? View.VISIBLE : View.GONE);
            }
        });

        // Any quit event, whatever its string, reloads the community list.
        Messenger.getDefault().register(this, "communityQuit", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                viewModel.reloadCommunityList();
            }
        });
    }

    private void initData() {
        binding.ivAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, CreateServerActivity.class));
            }
        });
    }

    public void showDialog(boolean isFirstTime) {
        // Each call builds a new dialog. The field keeps only the latest one, so dismissDialog can
        // close only that one.
        alertDialog = new AlertDialog.Builder(mContext, com.misaza.basiclib.R.style.TransparentDialog).create();
        // A dim amount of zero leaves the content behind the dialog undimmed.
        alertDialog.getWindow().setDimAmount(0);
        alertDialog.setCancelable(false);
        // Swallow search and back keys so the loading dialog cannot be dismissed
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else
                    return false;
            }
        });
        // Content is set after show(), once the dialog's window exists, so it replaces the
        // dialog's own layout.
        alertDialog.show();
        View view = GetView(isFirstTime);
        if (view != null) {
            alertDialog.setContentView(view);
        } else {
            alertDialog.setContentView(com.misaza.basiclib.R.layout.loading_alert);
        }
        alertDialog.setCanceledOnTouchOutside(false);
    }

    private View GetView(boolean isfirst) {
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        if (currentActivity != null) {
            final LayoutInflater inflater = currentActivity.getLayoutInflater();
            // Both sections get the same visibility: with isfirst true both are shown, and with
            // false both are hidden.
            View layout = inflater.inflate(com.misaza.basiclib.R.layout.loading_alert, (ViewGroup) findViewById(com.misaza.basiclib.R.id.rl_loading));
            View rlFirst = layout.findViewById(com.misaza.basiclib.R.id.rlFirstLoad);
            View rlNet = layout.findViewById(com.misaza.basiclib.R.id.rlDoLoad);
            rlFirst.setVisibility(isfirst ? View.VISIBLE : View.GONE);
            rlNet.setVisibility(isfirst ? View.VISIBLE : View.GONE);
            return layout;
        }
        return null;
    }

    public void dismissDialog() {
        // Has no effect when no dialog has been built yet or the last one is already closed, so
        // repeated false events do nothing.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
