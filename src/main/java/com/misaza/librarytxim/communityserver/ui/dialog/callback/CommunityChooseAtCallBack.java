/*
 * Callback from the @-member picker; only memberItemClick must be implemented, while the progress,
 * paging, keyboard and search hooks default to doing nothing.
 */
package com.misaza.librarytxim.communityserver.ui.dialog.callback;

import com.misaza.librarytxim.communityserver.entity.ContactItemBean;

/**
 * <p>Description: 选择@成员弹窗回传接口
 */
public interface CommunityChooseAtCallBack {
    default void showDialogProgress(boolean show){}

   default void finishLoadMore(boolean hasMore){}

   default void showSoftBoard(){}

   void memberItemClick(ContactItemBean bean);

   default void searchContentChange(boolean isEmpty){}

}
