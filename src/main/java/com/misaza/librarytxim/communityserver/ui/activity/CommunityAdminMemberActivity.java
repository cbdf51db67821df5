/*
 * Shows a group's admin and mute entry buttons, both opening CommunitySettingAdminOrMuteActivity
 * with the group id and an isSettingAdmin flag that is true for the admin list and false for the
 * mute list.
 */
package com.misaza.librarytxim.communityserver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.databinding.ActivityCommunityAdminMemberBinding;

public class CommunityAdminMemberActivity extends BaseActivity<ActivityCommunityAdminMemberBinding,BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_community_admin_member;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // One Intent is shared by both buttons; each click overwrites isSettingAdmin before
        // starting it.
        Intent intent=new Intent(this, CommunitySettingAdminOrMuteActivity.class);
        String groupId = getIntent().getStringExtra("groupId");
        String groupRole = getIntent().getStringExtra("role");

        intent.putExtra("groupId",groupId);
        // Any role other than exactly "Official" hides the admin list button, while the mute list
        // stays available.
        if (!groupRole.equals("Official")){
            //普通用户
            binding.adminMemberListBtn.setVisibility(View.GONE);
        }
        binding.adminMemberListBtn.setOnClickListener(v -> {
            intent.putExtra("isSettingAdmin",true);
            startActivity(intent);
        });
        binding.muteMemberListBtn.setOnClickListener(v -> {
            intent.putExtra("isSettingAdmin",false);
            startActivity(intent);
        });

        binding.btnClose.setOnClickListener(v -> finish());
    }
}
