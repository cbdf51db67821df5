/*
 * Serializable data holder for one vote: id, title, description, option and voter counts (kept as
 * strings), a deadline timestamp, its option list, a reference "now" time and several display
 * strings. Two derived methods read the deadline. isOverEndTime compares the stored nowTime
 * against deadlineTimestamp, and getDeadRevertTime formats the deadline through TxImTimeUtil. Both
 * treat a deadline of 0 as "no deadline". nowTime is a stored field, not read from the clock, so
 * it must be set before isOverEndTime gives a meaningful answer.
 */
package com.valvatra.oversea.home.entity;

import com.misaza.librarytxim.utils.TxImTimeUtil;

import java.io.Serializable;
import java.util.List;

public class VoteDetailBean implements Serializable{

    private String voteId;

    private String voteTitle;

    private String voteDesc;

    private String voteOptionNum;

    private String voteUserNum;

    /**
     * A value of 0 means no deadline for both derived methods. Any other value is compared
     * directly with nowTime, so the two must use the same unit.
     */
    private long deadlineTimestamp;

    /**
     * Starts null until set, and the getter hands back the stored reference itself.
     */
    private List<OptionListBean> optionList;

    /**
     * A stored reference time, not the device clock. isOverEndTime compares against this value, so
     * a stale or unset nowTime (0) makes every non-zero deadline look not yet passed.
     */
    private long nowTime;

    private String jsDes1;
    private String jsDes2;
    private String jsDes3;
    private String jsDes4;

    private String voteTitleStr;

    private String voteUserNumStr;

    private int deadlineType;

    private String optionNumDes;


    public String getOptionNumDes() {
        return optionNumDes;
    }

    public void setOptionNumDes(String optionNumDes) {
        this.optionNumDes = optionNumDes;
    }



    public int getDeadlineType() {
        return deadlineType;
    }

    public void setDeadlineType(int deadlineType) {
        this.deadlineType = deadlineType;
    }

    public String getVoteTitleStr() {
        return voteTitleStr;
    }

    public void setVoteTitleStr(String voteTitleStr) {
        this.voteTitleStr = voteTitleStr;
    }

    public String getVoteUserNumStr() {
        return voteUserNumStr;
    }

    public void setVoteUserNumStr(String voteUserNumStr) {
        this.voteUserNumStr = voteUserNumStr;
    }

    public String getJsDes1() {
        return jsDes1;
    }

    public void setJsDes1(String jsDes1) {
        this.jsDes1 = jsDes1;
    }

    public String getJsDes2() {
        return jsDes2;
    }

    public String getJsDes3() {
        return jsDes3;
    }

    public void setJsDes3(String jsDes3) {
        this.jsDes3 = jsDes3;
    }

    public String getJsDes4() {
        return jsDes4;
    }

    public void setJsDes4(String jsDes4) {
        this.jsDes4 = jsDes4;
    }



    public void setJsDes2(String jsDes2) {
        this.jsDes2 = jsDes2;
    }




    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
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

    public String getVoteOptionNum() {
        return voteOptionNum;
    }

    public void setVoteOptionNum(String voteOptionNum) {
        this.voteOptionNum = voteOptionNum;
    }

    public String getVoteUserNum() {
        return voteUserNum;
    }

    public void setVoteUserNum(String voteUserNum) {
        this.voteUserNum = voteUserNum;
    }

    public long getDeadlineTimestamp() {
        return deadlineTimestamp;
    }

    public void setDeadlineTimestamp(long deadlineTimestamp) {
        this.deadlineTimestamp = deadlineTimestamp;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    /**
     * With deadline 0 this returns false, so an open-ended vote never counts as ended. Otherwise
     * it returns true only when nowTime is strictly later: with deadline 1000, now 1000 gives
     * false and now 1001 gives true.
     */
    public boolean isOverEndTime(){
        if(getDeadlineTimestamp() == 0){
            return false;
        }
        return getNowTime() > getDeadlineTimestamp();
    }

    /**
     * Returns an empty string for deadline 0 so callers can show nothing. Otherwise it passes the
     * raw timestamp to TxImTimeUtil.getVoteTime for formatting.
     */
    public String getDeadRevertTime(){
        if(getDeadlineTimestamp() == 0){
            return "";
        }else{
            return TxImTimeUtil.getVoteTime(getDeadlineTimestamp());
        }
    }

    public List<OptionListBean> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<OptionListBean> optionList) {
        this.optionList = optionList;
    }

}
