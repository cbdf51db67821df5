package com.misaza.librarytxim.communityserver.ui.view;

import com.misaza.librarycommon.common.entity.RoleInfoBean;

/**
 * Actions of the "+" panel of the community chat.
 */
public interface CommunityExtensionCallback {

    void shareGameData(RoleInfoBean roleInfoBean);

    void selectPicture();

    void selectShoot();
}
