/*
 * Carries the target of a tapped push notification and passes it between Android components as a
 * Parcelable. It holds a page type string, a post id, a web title and url, forum, tab and game
 * ids, and a flag for the native title bar. writeToParcel and the Parcel constructor must handle
 * the eight fields in the same order, because a Parcel stores values by position, not by name.
 */
package com.valvatra.oversea.push.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PushCustomBean implements Parcelable {
    /**
     * Default equals PushPageTYpe.PAGE_SPLASH; getActivity and getPageType both read this one
     * field.
     */
    String activity = "EnterActivity";

    String postId;
    String h5Title;
    String url;

    int forumId;
    int tabPosition;
    /**
     * Read only through isNativeTitle, where 1 is the only value that counts as true.
     */
    private int needNav = 1;
    int gameId;

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, with needNav last after
     * gameId; moving one read shifts every value after it into the wrong field.
     */
    protected PushCustomBean(Parcel in) {
        activity = in.readString();
        postId = in.readString();
        h5Title = in.readString();
        url = in.readString();
        forumId = in.readInt();
        tabPosition = in.readInt();
        gameId = in.readInt();
        needNav = in.readInt();
    }

    /**
     * True only when needNav is exactly 1; 0, 2 or any negative value gives false.
     */
    public boolean isNativeTitle() {
        return needNav == 1;
    }

    public void setNeedNav(int needNav) {
        this.needNav = needNav;
    }

    public int getForumId() {
        return forumId;
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getTitle() {
        return h5Title;
    }

    public void setTitle(String h5Title) {
        this.h5Title = h5Title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    /**
     * Alias of getActivity: page type and activity share one field, so setPageType also changes
     * what getActivity returns.
     */
    public String getPageType() {
        return activity;
    }

    public void setPageType(String pageType) {
        this.activity = pageType;
    }

    /**
     * This write order is the parcel layout that the constructor reads back; a null string is
     * written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activity);
        dest.writeString(postId);
        dest.writeString(h5Title);
        dest.writeString(url);
        dest.writeInt(forumId);
        dest.writeInt(tabPosition);
        dest.writeInt(gameId);
        dest.writeInt(needNav);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel, and newArray gives it
     * typed arrays of the right size.
     */
    public static final Creator<PushCustomBean> CREATOR = new Creator<PushCustomBean>() {
        @Override
        public PushCustomBean createFromParcel(Parcel in) {
            return new PushCustomBean(in);
        }

        @Override
        public PushCustomBean[] newArray(int size) {
            return new PushCustomBean[size];
        }
    };
}
