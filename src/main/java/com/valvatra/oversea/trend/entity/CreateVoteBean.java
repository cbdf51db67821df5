/*
 * Carries the settings of a vote being created so they can travel as a Parcelable, for example in
 * an Intent extra. writeToParcel and the Parcel constructor must use the same field order: title,
 * description, option count, deadline text, deadline type, then option list. A new field has to go
 * at the same position in both, or every later read gets the wrong value.
 */
package com.valvatra.oversea.trend.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 创建投票数据结构体
 */
public class CreateVoteBean implements Parcelable {
    //投票的标题
    private String voteTitle;
    //投票的描述
    private String voteDesc;
    //可投选项的数量
    private String voteCanOptionNum;
    //投票期限类型
    private int voteDeadlineType;
    //投票截止时间
    private String voteDeadlineStr;
    //投票选项内容列表
    private List<String> optionContentList;

    public CreateVoteBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, with voteDeadlineStr before
     * voteDeadlineType even though the fields are declared the other way round.
     * createStringArrayList gives back null when a null list was written.
     */
    public CreateVoteBean(Parcel p) {
        voteTitle = p.readString();
        voteDesc = p.readString();
        voteCanOptionNum = p.readString();
        voteDeadlineStr = p.readString();
        voteDeadlineType = p.readInt();
        optionContentList = p.createStringArrayList();
    }

    public String getVoteDeadlineStr() {
        return voteDeadlineStr;
    }

    public void setVoteDeadlineStr(String voteDeadlineStr) {
        this.voteDeadlineStr = voteDeadlineStr;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
    }

    public String getVoteDesc() {
        return voteDesc;
    }

    public void setVoteDesc(String voteDesc) {
        this.voteDesc = voteDesc;
    }

    /**
     * The option count is kept as text, for example "1", not as a number.
     */
    public String getVoteCanOptionNum() {
        return voteCanOptionNum;
    }

    public void setVoteCanOptionNum(String voteCanOptionNum) {
        this.voteCanOptionNum = voteCanOptionNum;
    }

    public int getVoteDeadlineType() {
        return voteDeadlineType;
    }

    public void setVoteDeadlineType(int voteDeadlineType) {
        this.voteDeadlineType = voteDeadlineType;
    }

    public List<String> getOptionContentList() {
        return optionContentList;
    }

    public void setOptionContentList(List<String> optionContentList) {
        this.optionContentList = optionContentList;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(voteTitle);
        dest.writeString(voteDesc);
        dest.writeString(voteCanOptionNum);
        dest.writeString(voteDeadlineStr);
        dest.writeInt(voteDeadlineType);
        dest.writeStringList(optionContentList);
    }

    /**
     * Android needs this static CREATOR to rebuild instances from a Parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<CreateVoteBean> CREATOR = new Creator<CreateVoteBean>() {
        @Override
        public CreateVoteBean createFromParcel(Parcel parcel) {
            return new CreateVoteBean(parcel);
        }

        @Override
        public CreateVoteBean[] newArray(int i) {
            return new CreateVoteBean[i];
        }
    };

}
