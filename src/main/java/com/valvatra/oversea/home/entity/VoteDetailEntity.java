/*
 * Serializable wrapper that pairs a vote's details with the option IDs the current user has
 * already chosen and a scroll height used to jump to the pinned-top position. It has plain getters
 * and setters only, and no field is initialised, so the bean and list start null and the height
 * starts at 0.
 */
package com.valvatra.oversea.home.entity;

import java.io.Serializable;
import java.util.List;

public class VoteDetailEntity implements Serializable {
    private VoteDetailBean voteDetail;//投票详细数据

    private List<String> userVote;//用户已经投的选项ID

    private int voteToTopHeight;//跳转到贴顶的位置

    public int getVoteToTopHeight() {
        return voteToTopHeight;
    }

    public void setVoteToTopHeight(int voteToTopHeight) {
        this.voteToTopHeight = voteToTopHeight;
    }

    public VoteDetailBean getVoteDetail() {
        return voteDetail;
    }

    public void setVoteDetail(VoteDetailBean voteDetail) {
        this.voteDetail = voteDetail;
    }

    public List<String> getUserVote() {
        return userVote;
    }

    public void setUserVote(List<String> userVote) {
        this.userVote = userVote;
    }
}
