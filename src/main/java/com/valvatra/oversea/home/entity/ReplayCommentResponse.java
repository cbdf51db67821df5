/*
 * Wraps the created reply in the ReplyVosBean type the comment pages use, so it fits a comment's
 * replyVos list as is.
 */
package com.valvatra.oversea.home.entity;

/**
 * Answer of forum/comment/createReply: the reply just created.
 */
public class ReplayCommentResponse {
    private CommentListResponse.PostCommentListBean.ReplyVosBean reply;

    public CommentListResponse.PostCommentListBean.ReplyVosBean getReply() {
        return reply;
    }

    public void setReply(CommentListResponse.PostCommentListBean.ReplyVosBean reply) {
        this.reply = reply;
    }
}
