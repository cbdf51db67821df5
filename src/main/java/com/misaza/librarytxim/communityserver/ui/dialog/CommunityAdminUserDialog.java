/*
 * Shows a bottom popup of actions on one community member: open their profile, open admin handling
 * and mute them. The constructor flags shape the buttons: a muted user gets a relabelled, disabled
 * mute button, a non-common-member click disables the admin button, and role "Admin" hides it. The
 * profile action posts a Messenger message and routes to a profile page with userId. The admin and
 * mute actions only delegate to the callback. The callback must be set before the popup is
 * created, because onCreate returns without wiring any button when it is null.
 */
package com.misaza.librarytxim.communityserver.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarycommon.router.RouterManager;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.ui.dialog.callback.CommunityAdminUserCallback;
import com.misaza.librarytxim.databinding.DialogCommunityAdminUserBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class CommunityAdminUserDialog extends BottomPopupView {

    /**
     * When false, the admin button is disabled in onCreate.
     */
    private final boolean isClickCommonMember;
    private DialogCommunityAdminUserBinding mBinding;
    private CommunityAdminUserCallback mCallBack;

    private final String userId;
    private final String role;
    private final boolean isMute;//用户当前是否被禁言

    public CommunityAdminUserDialog(Activity activity, boolean isClickCommonMember, boolean isMute, String role, String userId) {
        super(activity);
        this.role = role;
        this.userId = userId;
        this.isMute = isMute;
        this.isClickCommonMember = isClickCommonMember;
    }

    public void setCommunityAdminUserCallback(CommunityAdminUserCallback mCallBack){
        this.mCallBack = mCallBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());

        if (mBinding == null || mCallBack == null){return;}

        if (isMute){ setMuteUi(); }

        if (!isClickCommonMember){
            setAdminUi();
        }

        // The match is exact and case-sensitive, so only "Admin" hides the button.
        if (role.equals("Admin")){
            mBinding.adminBtn.setVisibility(View.GONE);
        }

        mBinding.profileBtn.setOnClickListener(v -> {
            // Subscribers to the "click_profile_btn" tag get true before navigation starts and
            // before the popup is dismissed.
            Messenger.getDefault().send(true, "click_profile_btn");
            RouterManager.build("/the_business_page/containhead_activity")
                    .withString("userId", userId)
                    .navigation();
            dismiss();
        });

        // Unlike the profile button, the admin and mute buttons do not dismiss the popup. Closing
        // it is left to the callback.
        mBinding.adminBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallBack.jumpAdmin();
            }
        });

        mBinding.banTalkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallBack.banTalk();
            }
        });
    }

    /**
     * Uses mBinding, so call it only after onCreate has bound the view.
     */
    public void setAdminUi(){
        mBinding.adminBtn.setEnabled(false);
    }

    /**
     * Also needs the bound view. It swaps the label to the already-muted string and blocks further
     * taps.
     */
    public void setMuteUi(){
        mBinding.banTalkTv.setText(StringUtils.getString(R.string.str_already_mute));
        mBinding.banTalkBtn.setEnabled(false);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_community_admin_user;
    }
}
