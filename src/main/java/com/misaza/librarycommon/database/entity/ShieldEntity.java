/*
 * Holds one row of shield_record: the shielded post id, the author's user id and the row id.
 */
package com.misaza.librarycommon.database.entity;

/**
 * A post the user shielded, with its author.
 */
public class ShieldEntity {
    /**
     * Null for a record never saved; ShieldRecordDaoUtil.delete then matches it by postId.
     */
    private Long id;
    private String postId;
    private String userId;

    public ShieldEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
