/*
 * Carries one image url and a shape flag between Android components through a Parcel.
 * writeToParcel writes the url and then the flag as one byte, and the Parcel constructor reads
 * them back in that same order, so the two must always change together.
 */
package com.valvatra.oversea.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用于预览的图片bean
 */
public class ShowImageBean implements Parcelable {
    private String url;
    private boolean isAbnomal;

    protected ShowImageBean(Parcel in) {
        url = in.readString();
        // Any non-zero byte reads as true, and writeToParcel only ever writes 1 or 0.
        isAbnomal = in.readByte() != 0;
    }

    /**
     * Android reads this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ShowImageBean> CREATOR = new Creator<ShowImageBean>() {
        @Override
        public ShowImageBean createFromParcel(Parcel in) {
            return new ShowImageBean(in);
        }

        @Override
        public ShowImageBean[] newArray(int size) {
            return new ShowImageBean[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isAbnomal() {
        return isAbnomal;
    }

    public void setAbnomal(boolean abnomal) {
        isAbnomal = abnomal;
    }

    public ShowImageBean(){}
    public ShowImageBean(String url, boolean isAbnomal) {
        this.url = url;
        this.isAbnomal = isAbnomal;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeByte((byte) (isAbnomal ? 1 : 0));
    }
}
