/*
 * Plain bean for one vote option: its id, its text, its vote count, its percent share and the id
 * of the vote it belongs to.
 */
package com.valvatra.oversea.home.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One option of a vote, with its share of the votes in percent.
 */
public class OptionListBean implements Serializable {
    private String optionId;
    private String optionContent;
    /**
     * BigDecimal keeps the percent as sent. BigDecimal.equals counts scale, so 50.0 and 50.00
     * differ there, and compareTo is the check that treats them as equal.
     */
    private BigDecimal percent;
    /**
     * 0 when never set.
     */
    private int optionVoteCount;
    private String voteId;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOptionContent() {
        return optionContent;
    }

    public void setOptionContent(String optionContent) {
        this.optionContent = optionContent;
    }

    public BigDecimal getPercent() {
        return percent;
    }

    public void setPercent(BigDecimal percent) {
        this.percent = percent;
    }

    public int getOptionVoteCount() {
        return optionVoteCount;
    }

    public void setOptionVoteCount(int optionVoteCount) {
        this.optionVoteCount = optionVoteCount;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }
}
