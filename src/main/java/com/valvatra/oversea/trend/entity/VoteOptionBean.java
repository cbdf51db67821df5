/*
 * Backs one option row in the vote editor: the text typed into the row and whether the row may be
 * removed.
 */
package com.valvatra.oversea.trend.entity;

/**
 * 投票选项数据结构体
 */
public class VoteOptionBean {
    //编辑框数值
    private String editTextValue;
    //是否可删除
    private boolean isCanDelete;

    /**
     * editTextValue stays null until text is set; CreateVoteActivity creates its first two rows
     * with false and later rows with true.
     */
    public VoteOptionBean(boolean isCanDelete){
        this.isCanDelete = isCanDelete;
    }
    public String getEditTextValue() {
        return editTextValue;
    }

    public void setEditTextValue(String editTextValue) {
        this.editTextValue = editTextValue;
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }

}
