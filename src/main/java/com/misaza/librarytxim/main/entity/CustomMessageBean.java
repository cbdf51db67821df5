/*
 * A plain holder for a custom message's payload. It carries a business id, official help data, a
 * notice title and content, navigation targets (activity, post id, H5 title and url, forum, tab
 * and game), role detail and a shared post. isNativeTitle is the only member derived from the
 * fields.
 */
package com.misaza.librarytxim.main.entity;

import com.misaza.librarycommon.common.entity.RoleInfoBean;
import com.misaza.librarytxim.c2c.entity.CustomHelpBean;
import com.misaza.librarytxim.c2c.entity.CustomSharePostBean;

public class CustomMessageBean {

    private CustomHelpBean customOfficialData;
    private String businessID;

    private String  noticeTitle;   //通知标题
    private String  noticeContent; //通知内容
    /**
     * This is an int flag rather than a boolean, and nothing in this class interprets its values.
     */
    private int isCanSkip;             //是否需要跳转
    private String  androidActivity;   //需要跳转的页面
    /**
     * The post id is a long, while the forum and game ids are ints.
     */
    private long    postId;            //通知需要跳转的公告id
    private String  h5Title;           //需要跳转的H5标题
    private String  url;               //需要跳转的url链接
    private int     forumId;
    private int     tabPosition;
    private int     gameId;
    private int     needNav;
    private RoleInfoBean.DetailBean detail;
    //分享
    private CustomSharePostBean sharePostBean;

    public CustomMessageBean() {
        // needNav starts at 1, so isNativeTitle is true until a different value is set.
        needNav = 1;
    }

    public String getBusinessID() {
        return businessID;
    }

    public RoleInfoBean.DetailBean getDetail() {
        return detail;
    }

    public void setDetail(RoleInfoBean.DetailBean detail) {
        this.detail = detail;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public CustomHelpBean getCustomOfficialData() {
        return customOfficialData;
    }

    public void setCustomOfficialData(CustomHelpBean customOfficialData) {
        this.customOfficialData = customOfficialData;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public int getIsCanSkip() {
        return isCanSkip;
    }

    public void setIsCanSkip(int isCanSkip) {
        this.isCanSkip = isCanSkip;
    }

    public String getAndroidActivity() {
        return androidActivity;
    }

    public void setAndroidActivity(String androidActivity) {
        this.androidActivity = androidActivity;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getH5Title() {
        return h5Title;
    }

    public void setH5Title(String h5Title) {
        this.h5Title = h5Title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getForumId() {
        return forumId;
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getNeedNav() {
        return needNav;
    }

    public void setNeedNav(int needNav) {
        this.needNav = needNav;
    }

    public boolean isNativeTitle() {
        // Only the exact value 1 counts, so 0 or any other number makes this false.
        return this.needNav == 1;
    }

    public CustomSharePostBean getSharePostBean() {
        return sharePostBean;
    }

    public void setSharePostBean(CustomSharePostBean sharePostBean) {
        this.sharePostBean = sharePostBean;
    }
}
