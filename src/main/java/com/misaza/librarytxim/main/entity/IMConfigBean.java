/*
 * Configuration values for IM: two account ids, a maximum size for the message list, and the list
 * of official account ids.
 */
package com.misaza.librarytxim.main.entity;

import java.util.List;

public class IMConfigBean {
    private String       workshoper_im_id;
    private String       helper_im_id;
    /**
     * 设定的消息列表最大展示大小
     */
    private int          listMaxSize;
    /**
     * 官方账号
     */
    private List<String> officialUsers;

    public String getWorkshoper_im_id() {
        return workshoper_im_id;
    }

    public void setWorkshoper_im_id(String workshoper_im_id) {
        this.workshoper_im_id = workshoper_im_id;
    }

    public String getHelper_im_id() {
        return helper_im_id;
    }

    public void setHelper_im_id(String helper_im_id) {
        this.helper_im_id = helper_im_id;
    }

    public int getListMaxSize() {
        return listMaxSize;
    }

    public void setListMaxSize(int listMaxSize) {
        this.listMaxSize = listMaxSize;
    }

    public List<String> getOfficialUsers() {
        return officialUsers;
    }

    /**
     * The caller's list is stored as given, and the getter returns null if it was never set.
     */
    public void setOfficialUsers(List<String> officialUsers) {
        this.officialUsers = officialUsers;
    }
}
