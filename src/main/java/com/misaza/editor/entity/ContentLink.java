/*
 * Holds one link shown in content: its titles, target URL, icon, the head image and nickname of
 * the main post, a post id, a topic id and four flags. isPost and isTopic tell what kind of target
 * the link points at, based on postId and topicId. The object is passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must read and write the same fields in
 * the same order.
 */
package com.misaza.editor.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 链接
 * */
public class ContentLink implements Parcelable {

    /**
     * 链接标题
     */

    private String title;


    /**
     * Written to and read from the Parcel after topicId, not next to title, so its position in the
     * stream differs from its place here.
     */
    private String subTitle;

    /**
     * 跳转链接
     */
    private String url;

    /**
     * 链接图标路径
     */
    private String iconUrl;

    /**
     * 主贴头像地址
     */
    private String headUrl;

    /**
     * 主贴昵称
     */
    private String nickName = "";

    /**
     * Kept as a string; null, empty and "0" all mean "not a post" to isPost.
     */
    private String postId;

    /**
     * Zero means "not a topic" to isTopic; any other value, including a negative one, counts as a
     * topic.
     */
    private int topicId;

    /**
     * 是否是自定义标题
     */
    private boolean isCustomTitle;

    /**
     * 是否异常
     */
    private boolean isAbnormal;

    /**
     * 是否被删除
     */
    private boolean isDelete;


    private boolean isCardLink;

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public boolean isAbnormal() {
        return isAbnormal;
    }

    public void setAbnormal(boolean abnormal) {
        isAbnormal = abnormal;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isCustomTitle() {
        return isCustomTitle;
    }

    public void setCustomTitle(boolean customTitle) {
        isCustomTitle = customTitle;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    /**
     * True only for a non-empty id other than the literal "0". For example, "57" gives true, while
     * "0", "" and null give false.
     */
    public boolean isPost() {
        return postId != null && !TextUtils.isEmpty(postId) && !"0".equals(postId);
    }

    public boolean isTopic() {
        return topicId != 0;
    }

    public ContentLink() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isCardLink() {
        return isCardLink;
    }

    public void setCardLink(boolean cardLink) {
        isCardLink = cardLink;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. Swapping any two reads, or adding
     * a field on only one side, shifts every later value and mixes up the fields.
     */
    protected ContentLink(Parcel in) {
        title = in.readString();
        url = in.readString();
        iconUrl = in.readString();
        headUrl = in.readString();
        nickName = in.readString();
        postId = in.readString();
        // Booleans travel as single bytes, and any non-zero byte reads back as true.
        isCustomTitle = in.readByte() != 0;
        isAbnormal = in.readByte() != 0;
        isDelete = in.readByte() != 0;
        topicId = in.readInt();
        subTitle = in.readString();
        isCardLink = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild ContentLink objects and arrays from a
     * Parcel.
     */
    public static final Creator<ContentLink> CREATOR = new Creator<ContentLink>() {
        @Override
        public ContentLink createFromParcel(Parcel in) {
            return new ContentLink(in);
        }

        @Override
        public ContentLink[] newArray(int size) {
            return new ContentLink[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the stream format: six strings, three flag bytes, the topic int,
        // subTitle, then the card flag.
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(iconUrl);
        dest.writeString(headUrl);
        dest.writeString(nickName);
        dest.writeString(postId);
        dest.writeByte((byte) (isCustomTitle ? 1 : 0));
        dest.writeByte((byte) (isAbnormal ? 1 : 0));
        dest.writeByte((byte) (isDelete ? 1 : 0));
        dest.writeInt(topicId);
        dest.writeString(subTitle);
        dest.writeByte((byte) (isCardLink ? 1 : 0));
    }
}
