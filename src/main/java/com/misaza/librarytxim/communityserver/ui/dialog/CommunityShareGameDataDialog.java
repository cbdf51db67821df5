/*
 * Shows a bottom popup where the user picks one game role record and sends it. A view model drives
 * a loading overlay and delivers role details. Entries without role info are dropped, and the rest
 * go to an adapter that reports whether the current selection allows sending. The send button
 * reads the adapter's checked bean and passes its role info to the caller's callback, then
 * dismisses. Dismissing unregisters both the view model and the dialog from Messenger.
 */
package com.misaza.librarytxim.communityserver.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.entity.RoleInfoBean;
import com.misaza.librarycommon.common.entity.RolesDetailBean;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.adapter.CommunityShareGameDataAdapter;
import com.misaza.librarytxim.communityserver.ui.dialog.callback.CommunityShareGameDataCallBack;
import com.misaza.librarytxim.communityserver.ui.dialog.viewmodel.CommunityShareGameDataViewModel;
import com.misaza.librarytxim.databinding.DialogCommunityShareGameDataBinding;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：分享游戏数据弹窗
 */
public class CommunityShareGameDataDialog extends BottomPopupView {


    private DialogCommunityShareGameDataBinding mBinding;
    private CommunityShareGameDataViewModel mViewModel;
    /**
     * The caller's callback, on which only sendCheckedGameData is invoked. The one-argument
     * constructor leaves it null.
     */
    private CommunityShareGameDataCallBack communityShareGameDataCallBack;
    private final Context mContext;

    /**
     * Stays null until the view model first delivers data, which is why the send handler checks
     * it.
     */
    private CommunityShareGameDataAdapter communityShareGameDataAdapter;

    public CommunityShareGameDataDialog(Context context) {
        super(context);
        this.mContext = context;
    }


    public CommunityShareGameDataDialog(Context context, CommunityShareGameDataCallBack communityShareGameDataCallBack) {
        super(context);
        this.communityShareGameDataCallBack = communityShareGameDataCallBack;
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_community_share_game_data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        if (mBinding == null){return;}

        // This inner callback serves only the view model and is separate from the caller's
        // callback.
        mViewModel = new CommunityShareGameDataViewModel(new CommunityShareGameDataCallBack() {
            @Override
            public void showLoadingDialog() {
                setDialogProgressVisible(true);
            }

            @Override
            public void closeLoadingDialog(boolean isDismiss) {
                // When isDismiss is true the whole popup closes. The spinner is hidden in both
                // cases.
                if (isDismiss){
                    dismiss();
                }
                setDialogProgressVisible(false);
            }

            @Override
            public void setDialogData(List<RolesDetailBean.DetailsBean> detailBeans) {
                // Keeps only beans whose role info is non-empty. For example, three beans with one
                // empty role info leave two rows.
                List<RolesDetailBean.DetailsBean> resultList = new ArrayList<>();
                for (RolesDetailBean.DetailsBean detailBean : detailBeans) {
                    if (ObjectUtils.isNotEmpty(detailBean.getRoleInfo())){
                        resultList.add(detailBean);
                    }
                }
                // Every delivery builds a fresh adapter, so a previous selection is dropped.
                communityShareGameDataAdapter = new CommunityShareGameDataAdapter(mContext, resultList);
                communityShareGameDataAdapter.setCommunityShareGameDataAdapterListener(isEnable -> {
                    //更新发送按钮背景
                    notifySendBtnBg(isEnable);
                });
                mBinding.recyclerView.setAdapter(communityShareGameDataAdapter);
            }
        });

        mBinding.setViewModel(mViewModel);

        mBinding.sendBtn.setOnClickListener(v -> {
            // If no data has arrived yet, a tap just closes the popup without sending.
            if (ObjectUtils.isNotEmpty(communityShareGameDataAdapter)){
                RoleInfoBean roleInfo = communityShareGameDataAdapter.checkedBean.getRoleInfo();
                communityShareGameDataCallBack.sendCheckedGameData(roleInfo);
            }
            dismiss();
        });
    }

    /**
     * @describe：取消注册 Messenger
     */
    @Override
    public void dismiss() {
        super.dismiss();

        // Unregistering the view model and the dialog stops Messenger from delivering to them
        // after the popup has closed.
        Messenger.getDefault().unregister(mViewModel);
        Messenger.getDefault().unregister(this);
    }

    /**
     * Toggles clickability together with text colour and background, so the button's look matches
     * whether a tap does anything.
     */
    public void notifySendBtnBg(boolean isEnable) {
        if (isEnable) {
            mBinding.sendBtn.setClickable(true);
            mBinding.sendBtn.setTextColor(Utils.getContext().getColor(R.color.white));
            mBinding.sendBtn.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.shape_rectange_ff3b4b_8));
        } else {
            mBinding.sendBtn.setClickable(false);
            mBinding.sendBtn.setTextColor(Utils.getContext().getColor(R.color.color_95969B));
            mBinding.sendBtn.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.shape_rectange_edeff2_8));
        }
    }

    public void setDialogProgressVisible(boolean isVisible) {
        if (isVisible) { mBinding.progressRl.setVisibility(View.VISIBLE); }
        else { mBinding.progressRl.setVisibility(View.GONE); }
    }

}
