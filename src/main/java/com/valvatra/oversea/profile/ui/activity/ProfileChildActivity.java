/*
 * Hosts a ProfilePostFragment for the logged-in user. It picks the header text from the searchType
 * extra and passes the same type to the fragment. The close button acts as back.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityProfileChildBinding;
import com.valvatra.oversea.profile.ui.fragment.ProfilePostFragment;

/**
 *个人中心-我的帖子 收藏 评论
 *
 */
public class ProfileChildActivity extends BaseActivity<ActivityProfileChildBinding, BaseViewModel> {

    @Override
    public void initData() {
        super.initData();
        binding. btnClose.setOnClickListener(v -> {
            onBackPressed();
        });
        // An absent extra gives 0. Values other than 1, 2 or 3 leave the header text unchanged,
        // but are still passed to the fragment as the type.
        int type = getIntent().getIntExtra("searchType", 0);
        if (type == 1) {
            binding.tvText.setText(R.string.str_my_post);
        } else if (type == 2) {
            binding.tvText.setText(R.string.str_my_collection);
        } else if (type == 3) {
            binding.tvText.setText(R.string.str_my_comment);
        }

        ProfilePostFragment mFragment = ProfilePostFragment.newInstance(UserCenter.getInstance().getUserId(),type, 1, true,true);
        // Replaces whatever is in the container with the new fragment each time initData runs.
        getSupportFragmentManager().beginTransaction().replace(R.id. fragment_contain, mFragment).commit();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_profile_child;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
