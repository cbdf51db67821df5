/*
 * Holds a success flag, a post comment id string and one comment object, reusing the
 * PostCommentListBean type nested in CommentListResponse rather than a type of its own.
 */
package com.valvatra.oversea.home.entity;

public class CreateCommentResponse {
    private boolean success;
    private String postCommentId;
    private CommentListResponse.PostCommentListBean comment;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getPostCommentId() {
        return postCommentId;
    }

    public void setPostCommentId(String postCommentId) {
        this.postCommentId = postCommentId;
    }

    public CommentListResponse.PostCommentListBean getComment() {
        return comment;
    }

    public void setComment(CommentListResponse.PostCommentListBean comment) {
        this.comment = comment;
    }
}
