/*
 * Callback pair a host implements for the admin or owner avatar popup.
 */
package com.misaza.librarytxim.communityserver.ui.dialog.callback;

/**
 * <p>Description:  管理员或者群主头像点击弹出的弹窗回传接口
 */
public interface CommunityAdminUserCallback {

    void jumpAdmin();

    void banTalk();
}
