/*
 * Screen that shows a grid list in binding.recyclerView, asks its view model to load data when set
 * up, and turns the bottom confirm view on or off as the view model reports. The view model's
 * onEnterClickEvent decides that view's state, so the activity keeps no selection state of its
 * own. Each resume also stores a shared-preference flag, and destroying the screen calls the
 * inherited dismissDialog.
 */
package com.valvatra.oversea.userlogin.ui.activity;

import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.ui.view.RecyclerViewGridSpaceItemDecoration;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityFollowGameBinding;
import com.valvatra.oversea.userlogin.data.http.UserViewModelFactory;
import com.valvatra.oversea.userlogin.ui.viewmodel.FollowGameViewModel;

public class FollowGameActivity extends BaseActivity<ActivityFollowGameBinding, FollowGameViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_follow_game;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FollowGameViewModel initViewModel() {
        UserViewModelFactory factory = UserViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(FollowGameViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        // Spacing is attached before the network request starts. The first three spacing arguments
        // are 16dp converted to pixels, and the fourth is 0.
        binding.recyclerView.addItemDecoration(new RecyclerViewGridSpaceItemDecoration(GlobalUtil.dip2px(16), GlobalUtil.dip2px(16), GlobalUtil.dip2px(16), 0));
        viewModel.requestNetWork();

    }

    @Override
    public void initViewObservable(){
        // True enables the bottom view with white text on the ff3b4b-named background. False greys
        // the text, switches to the dbdde1-named background and disables the view.
        viewModel.uc.onEnterClickEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    binding.rlBottom.setEnabled(true);
                    binding.rlBottom.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                    binding.rlBottom.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_rectange_ff3b4b_8, null));
                }else{
                    binding.rlBottom.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_6A6C71, null));
                    binding.rlBottom.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_rectange_dbdde1_8, null));
                    binding.rlBottom.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is written on every resume rather than once. So the "showFollowGame" key is
        // true as soon as this screen has been visible at least once.
        SPUtils.getInstance().putBoolean("showFollowGame",true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any dialog that is still open when the screen is destroyed.
        dismissDialog();
    }
}
