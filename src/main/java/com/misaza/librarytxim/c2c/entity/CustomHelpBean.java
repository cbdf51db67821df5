package com.misaza.librarytxim.c2c.entity;

/**
 * Official helper notice, the "customOfficialData" object of a "hero_official_msg" custom message.
 */
public class CustomHelpBean {

    private String noticeTitle;
    private String noticeContent;
    /** 1 shows the button that opens activity. */
    private int isCanSkip;
    /** "PostDetailActivity", "InternalTokenWebActivity" or a class name. */
    private String activity;
    private long postId;
    private String h5Title;
    private String url;
    private int needNav;

    public CustomHelpBean() {
        // 1 unless the notice says otherwise, so the page keeps its native title.
        needNav = 1;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public int getIsCanSkip() {
        return isCanSkip;
    }

    public String getActivity() {
        return activity;
    }

    public long getPostId() {
        return postId;
    }

    public String getH5Title() {
        return h5Title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isNativeTitle() {
        return needNav == 1;
    }
}
