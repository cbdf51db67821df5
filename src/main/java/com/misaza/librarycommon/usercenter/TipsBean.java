/*
 * Two lists of hint strings, each entry wrapping one content text. Nothing here initialises them,
 * so a list stays null when the JSON lacks it.
 */
package com.misaza.librarycommon.usercenter;

import java.util.List;

/**
 * Input hints from config/getTips: for comment editors and for the post editor.
 */
public class TipsBean {
    private List<CommentTipsBean> commentTips;
    private List<PostTipsBean> postTips;

    public List<CommentTipsBean> getCommentTips() {
        return commentTips;
    }

    public List<PostTipsBean> getPostTips() {
        return postTips;
    }

    /**
     * Has the same shape as PostTipsBean but is a separate type so the two lists stay apart.
     */
    public static class CommentTipsBean {
        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class PostTipsBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
