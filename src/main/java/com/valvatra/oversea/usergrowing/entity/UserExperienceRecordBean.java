/*
 * Holds one experience log entry with its content text, experience amount, creation time and type.
 * Some accessor names differ from the fields: getExperienceNum reads exp and getTime reads
 * createTime.
 */
package com.valvatra.oversea.usergrowing.entity;

import com.misaza.basiclib.utils.Utils;
import com.valvatra.oversea.R;

public class UserExperienceRecordBean {
    private String content;
    private int exp;
    private String createTime;
    /**
     * expType is 1 until setExpType changes it.
     */
    private int expType = 1;
    /**
     * Read from the app context each time an instance is built, so Utils.getContext() must already
     * be usable at that point.
     */
    public String exeText = Utils.getContext().getString(R.string.exeText);

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getExperienceNum() {
        return exp;
    }

    public void setExperienceNum(int experienceNum) {
        this.exp = experienceNum;
    }

    public int getExpType() {
        return expType;
    }

    public void setExpType(int expType) {
        this.expType = expType;
    }

    public String getTime() {
        return createTime;
    }

    public void setTime(String time) {
        this.createTime = time;
    }
}
