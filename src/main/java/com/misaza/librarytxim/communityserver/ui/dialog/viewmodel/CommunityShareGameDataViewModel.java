/*
 * Loads the account's bound game roles for the share-game-data dialog and reports results through
 * CommunityShareGameDataCallBack. Loading starts in the constructor and runs again whenever a
 * bindRole message arrives on the Messenger bus. haveBindRole is an observable flag that starts
 * true and is set from each successful load.
 */
package com.misaza.librarytxim.communityserver.ui.dialog.viewmodel;

import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import com.misaza.basiclib.ResultCallback;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarycommon.common.entity.RolesDetailBean;
import com.misaza.librarycommon.router.RouterManager;
import com.misaza.librarycommon.router.provider.BusinessService;
import com.misaza.librarytxim.communityserver.ui.dialog.callback.CommunityShareGameDataCallBack;

import java.util.List;

public class CommunityShareGameDataViewModel {
    /**
     * Left unchanged when a request fails, so it keeps its previous value.
     */
    public ObservableBoolean haveBindRole = new ObservableBoolean(true);
    public BindingCommand<TextView> goBindRoleClick = new BindingCommand<>(() -> {
          //这里不做跳转
      });
    private CommunityShareGameDataCallBack communityShareGameDataCallBack;
    public CommunityShareGameDataViewModel(CommunityShareGameDataCallBack communityShareGameDataCallBack) {
        this.communityShareGameDataCallBack = communityShareGameDataCallBack;
        loadData();
        initListener();
    }

    private void initListener() {
        // The Boolean payload is ignored; any bindRole message triggers a full reload.
        Messenger.getDefault().register(this, "bindRole",Boolean.class, (Boolean isLogin) -> {
            loadData();
        });
    }

    private void loadData() {
        // Every call shows the loading dialog; success and failure both close it, and true is
        // passed only on failure.
        communityShareGameDataCallBack.showLoadingDialog();
        RouterManager.INSTANCE.navigation(BusinessService.class).getAccountBindRole(new ResultCallback<RolesDetailBean>() {
            @Override
            public void onSucceed(RolesDetailBean data) {
                communityShareGameDataCallBack.closeLoadingDialog(false);
                // Only the first role's bound id is checked: non-null sets the flag and passes the
                // full list, later entries included, to setDialogData; otherwise, or with a null
                // or empty list, the flag goes false and no list is delivered.
                if ((data != null && data.getDetails() != null && data.getDetails().size() > 0)) {
                    if (data.getDetails().get(0).getRoleBoundId() != null){
                        haveBindRole.set(true);
                        List<RolesDetailBean.DetailsBean> details = data.getDetails();

                        communityShareGameDataCallBack.setDialogData(details);
                    }else {
                        haveBindRole.set(false);
                    }
                } else {
                    haveBindRole.set(false);
                }
            }

            @Override
            public void onFailure() {
                communityShareGameDataCallBack.closeLoadingDialog(true);

            }
        });

    }

}
