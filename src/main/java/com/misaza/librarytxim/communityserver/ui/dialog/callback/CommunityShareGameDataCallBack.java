/*
 * Driven by CommunityShareGameDataViewModel with loading start, loading end and its error flag,
 * and the bound role list; it also carries the chosen role to send, and every hook defaults to a
 * no-op.
 */
package com.misaza.librarytxim.communityserver.ui.dialog.callback;

import com.misaza.librarycommon.common.entity.RoleInfoBean;
import com.misaza.librarycommon.common.entity.RolesDetailBean;

import java.util.List;

public interface CommunityShareGameDataCallBack {

    default void showLoadingDialog(){

    }
    default void setDialogData(List<RolesDetailBean.DetailsBean> roleList){

    }
    default void closeLoadingDialog(boolean isError){

    }
    default void sendCheckedGameData(RoleInfoBean roleInfoBean){

    }

}
