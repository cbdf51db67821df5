/*
 * Holds a translation result as plain strings, with getters and setters and no logic.
 */
package com.valvatra.oversea.home.entity;

/**
 * A translation (forum/translate/to). For posts, content is a JSON array of content blocks.
 */
public class TranslateEntity {
    private String content;
    /**
     * A separate text from content, kept for post-list rows.
     */
    private String contentForPostList;
    /**
     * The translated title, set apart from the body text in content.
     */
    private String postTitle;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentForPostList() {
        return contentForPostList;
    }

    public void setContentForPostList(String contentForPostList) {
        this.contentForPostList = contentForPostList;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }
}
