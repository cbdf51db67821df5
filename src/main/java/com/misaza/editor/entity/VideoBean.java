package com.misaza.editor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The video of a post: its player type (1 is played inline by video id), the video id and the
 * cover image. Travels as a Parcelable or a Serializable extra.
 */
public class VideoBean implements Parcelable, Serializable {
    private int type;
    private String videoId;
    private String faceUrl;

    public VideoBean() {
    }

    protected VideoBean(Parcel in) {
        type = in.readInt();
        videoId = in.readString();
        faceUrl = in.readString();
    }

    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel in) {
            return new VideoBean(in);
        }

        @Override
        public VideoBean[] newArray(int size) {
            return new VideoBean[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(videoId);
        dest.writeString(faceUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
