/*
 * Load and refresh hooks for server list components, both no-ops by default.
 */
package com.misaza.librarytxim.communityserver.ui.dialog.callback;

/**
 * <p>Description: 服务器组件的加载接口
 */
public interface CommunityServerCallBack {

    default void load(boolean isLoadMore){
    }

    default void refresh(){
    }
}
