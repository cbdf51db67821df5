/*
 * Describes one page jump: a type code, a web URL and title, an actName string, a
 * JumpPageParamBean of parameters, a source code, a navigation flag and a token flag. Because it
 * is Serializable, the whole description can be stored or passed as one object, and every field is
 * filled through its setter after construction.
 */
package com.valvatra.oversea.home.entity;

import java.io.Serializable;

public class JumpPageEntity implements Serializable {

    private int type;
    private String h5Url;
    private String h5Title;
    private String actName;
    private JumpPageParamBean param;

    /**
     * 0 业务方跳转  1广告位跳转
     */
    private int source;
    /**
     * Starts at 1 rather than 0, so a jump built without calling setNeedNav reads as 1, while
     * source and isNeedToken start at 0.
     */
    private int needNav = 1;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getNeedNav() {
        return needNav;
    }

    public void setNeedNav(int needNav) {
        this.needNav = needNav;
    }

    /**
     * 是否需要token标识  1 需要 其他 不需要
     */
    private int isNeedToken ;

    public void setIsNeedToken(int isNeedToken) {
        this.isNeedToken = isNeedToken;
    }

    public int getIsNeedToken() {
        return isNeedToken;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getH5Title() {
        return h5Title;
    }

    public void setH5Title(String h5Title) {
        this.h5Title = h5Title;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public JumpPageParamBean getParam() {
        return param;
    }

    public void setParam(JumpPageParamBean param) {
        this.param = param;
    }


}
