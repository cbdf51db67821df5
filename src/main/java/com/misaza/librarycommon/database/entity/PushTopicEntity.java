/*
 * Holds one row of the push_topic table; content is the topic name, kept unique by the table.
 */
package com.misaza.librarycommon.database.entity;

/**
 * An FCM topic the device is subscribed to.
 */
public class PushTopicEntity {
    /**
     * Null until read back by PushTopicDaoUtil.getList; insert does not set it.
     */
    private Long id;
    private String content;

    public PushTopicEntity() {
    }

    public PushTopicEntity(String content) {
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
