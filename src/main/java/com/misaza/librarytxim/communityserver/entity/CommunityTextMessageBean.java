package com.misaza.librarytxim.communityserver.entity;

import java.util.List;

/**
 * Body of a community text message: the text, the mentioned user ids and the JSON of an attached
 * custom element, if any.
 */
public class CommunityTextMessageBean {

    private String content;
    private List<String> atUserList;
    private String customJson;

    public CommunityTextMessageBean(String content) {
        this.content = content;
    }

    public CommunityTextMessageBean(String content, List<String> atUserList, String customJson) {
        this.content = content;
        this.atUserList = atUserList;
        this.customJson = customJson;
    }

    public String getContent() {
        return content;
    }

    public List<String> getAtUserList() {
        return atUserList;
    }
}
