package com.misaza.librarytxim.c2c.entity;

import java.io.Serializable;

/**
 * Body of a text message, or the one-line preview of a conversation.
 */
public class TextMessageBean implements Serializable {

    private String content;

    public TextMessageBean() {
    }

    public TextMessageBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
