/*
 * Two navigation values: a string activity tag and an int tab index that defaults to 0.
 */
package com.misaza.librarytxim.main.entity;

public class OfflineMessageBean {

    private String activity;  /**客户端解析的标记符 用来区分跳转不同页面*/
    private int tabPosition;   /**跳转游戏底部tab*/

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }
}
