/*
 * Holds one page of a post's comments as a tree: the page lists comments, each comment lists its
 * content blocks and its first replies, and each reply lists its own content blocks. Every class
 * in the tree implements Serializable, so a page can go through Java serialization as long as the
 * list objects put into it are serializable too. The only logic is isGif on the two block types,
 * which test the image url the same way; everything else is plain getters and setters.
 */
package com.valvatra.oversea.home.entity;

import android.text.TextUtils;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * One page of a post's comments (forum/comment/getPostCommentListV2). hasNext 1 means more pages.
 */
public class CommentListResponse implements Serializable {
    /**
     * An int, so a missing value reads as 0, not 1, meaning no further page.
     */
    private int hasNext;
    private List<PostCommentListBean> postCommentList;

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public List<PostCommentListBean> getPostCommentList() {
        return postCommentList;
    }

    public void setPostCommentList(List<PostCommentListBean> postCommentList) {
        this.postCommentList = postCommentList;
    }

    /**
     * One comment with its first replies.
     */
    public static class PostCommentListBean implements Serializable {
        /**
         * Boxed, so it is null when never set, unlike the primitive fields that fall back to 0;
         * unboxing a null id into a long throws NullPointerException.
         */
        private Long commentId;
        private long createTimeStamp;
        private String userId;
        private String userName;
        private String userHeadUrl;
        private String identificationUrl;
        /**
         * Like isLike and likeCount, an int that reads as 0 when absent; this class gives no
         * mapping for its values.
         */
        private int userModeratorIdentity;
        private int isLike;
        /**
         * Boxed like commentId, so null marks a missing value apart from an explicit 0, while
         * isLike beside it is a plain int that cannot tell the two apart.
         */
        private Integer isMine;
        private int likeCount;
        /**
         * A count in its own right, not derived from replyVos; since a comment carries only its
         * first replies, replyCount can exceed replyVos.size(), for example 12 against 3.
         */
        private int replyCount;
        /**
         * Both lists stay null until set, so code must handle null as well as an empty list.
         */
        private List<CommentContentBean> commentContent;
        private List<ReplyVosBean> replyVos;

        public Long getCommentId() {
            return commentId;
        }

        public void setCommentId(Long commentId) {
            this.commentId = commentId;
        }

        public long getCreateTimeStamp() {
            return createTimeStamp;
        }

        public void setCreateTimeStamp(long createTimeStamp) {
            this.createTimeStamp = createTimeStamp;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public void setUserHeadUrl(String userHeadUrl) {
            this.userHeadUrl = userHeadUrl;
        }

        public String getIdentificationUrl() {
            return identificationUrl;
        }

        public void setIdentificationUrl(String identificationUrl) {
            this.identificationUrl = identificationUrl;
        }

        public int getUserModeratorIdentity() {
            return userModeratorIdentity;
        }

        public void setUserModeratorIdentity(int userModeratorIdentity) {
            this.userModeratorIdentity = userModeratorIdentity;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public Integer getIsMine() {
            return isMine;
        }

        public void setIsMine(Integer isMine) {
            this.isMine = isMine;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public List<CommentContentBean> getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(List<CommentContentBean> commentContent) {
            this.commentContent = commentContent;
        }

        public List<ReplyVosBean> getReplyVos() {
            return replyVos;
        }

        public void setReplyVos(List<ReplyVosBean> replyVos) {
            this.replyVos = replyVos;
        }

        /**
         * One block of a comment. contentType: 1 text, 2 image.
         */
        public static class CommentContentBean implements Serializable {
            /**
             * An absent value reads as 0, which is neither text nor image.
             */
            private int contentType;
            private String content;
            private String url;
            /**
             * Both read 0 when the size is absent; an aspect ratio such as imgHeight / imgWidth in
             * int division throws ArithmeticException when imgWidth is 0.
             */
            private int imgWidth;
            private int imgHeight;
            /**
             * Defaults to false; the getter is isAbnormal and the setter is setAbnormal, without
             * the is prefix.
             */
            private boolean isAbnormal;

            public int getContentType() {
                return contentType;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getImgWidth() {
                return imgWidth;
            }

            public void setImgWidth(int imgWidth) {
                this.imgWidth = imgWidth;
            }

            public int getImgHeight() {
                return imgHeight;
            }

            public void setImgHeight(int imgHeight) {
                this.imgHeight = imgHeight;
            }

            public boolean isAbnormal() {
                return isAbnormal;
            }

            public void setAbnormal(boolean abnormal) {
                this.isAbnormal = abnormal;
            }

            /**
             * True when the url names a gif, in any letter case.
             */
            public boolean isGif() {
                // The null-or-empty check runs first, so toLowerCase is never called on null.
                // Locale.ROOT keeps the lowercase mapping the same under every device language,
                // for example the Turkish dotless i. The test is contains, not endsWith, so
                // a.GIF?w=200 gives true, and so does x.gif.png.
                return !TextUtils.isEmpty(url) && url.toLowerCase(Locale.ROOT).contains(".gif");
            }
        }

        /**
         * One reply to a comment.
         */
        public static class ReplyVosBean implements Serializable {
            /**
             * Boxed, so null when never set, while postCommentId and createTimestamp below fall
             * back to 0.
             */
            private Long replyId;
            /**
             * A primitive long, so comparing it with a comment's Long commentId unboxes that id
             * and throws if the id is null.
             */
            private long postCommentId;
            /**
             * Spelled createTimestamp here but createTimeStamp on the comment, so the two getters
             * differ by one capital letter.
             */
            private long createTimestamp;
            private String userId;
            private String userName;
            private String userHeadUrl;
            private String identificationUrl;
            private int userModeratorIdentity;
            /**
             * Both stay null until set, so display code must cope with a reply that names no
             * target user.
             */
            private String toUserId;
            private String toUserName;
            private int isLike;
            private int likeCount;
            /**
             * Null until set, like the comment's block list.
             */
            private List<ReplyContentBean> replyContent;

            public Long getReplyId() {
                return replyId;
            }

            public void setReplyId(Long replyId) {
                this.replyId = replyId;
            }

            public long getPostCommentId() {
                return postCommentId;
            }

            public void setPostCommentId(long postCommentId) {
                this.postCommentId = postCommentId;
            }

            public long getCreateTimestamp() {
                return createTimestamp;
            }

            public void setCreateTimestamp(long createTimestamp) {
                this.createTimestamp = createTimestamp;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserHeadUrl() {
                return userHeadUrl;
            }

            public void setUserHeadUrl(String userHeadUrl) {
                this.userHeadUrl = userHeadUrl;
            }

            public String getIdentificationUrl() {
                return identificationUrl;
            }

            public void setIdentificationUrl(String identificationUrl) {
                this.identificationUrl = identificationUrl;
            }

            public int getUserModeratorIdentity() {
                return userModeratorIdentity;
            }

            public void setUserModeratorIdentity(int userModeratorIdentity) {
                this.userModeratorIdentity = userModeratorIdentity;
            }

            public String getToUserId() {
                return toUserId;
            }

            public void setToUserId(String toUserId) {
                this.toUserId = toUserId;
            }

            public String getToUserName() {
                return toUserName;
            }

            public void setToUserName(String toUserName) {
                this.toUserName = toUserName;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public List<ReplyContentBean> getReplyContent() {
                return replyContent;
            }

            public void setReplyContent(List<ReplyContentBean> replyContent) {
                this.replyContent = replyContent;
            }

            /**
             * One block of a reply. contentType: 1 text, 2 image.
             */
            public static class ReplyContentBean implements Serializable {
                /**
                 * This field is public, so it can be read and written directly as well as through
                 * getContentType and setContentType.
                 */
                public int contentType;
                private String content;
                private String url;
                /**
                 * Same as on comment blocks: both sizes read 0 when absent, so guard any division
                 * by imgWidth.
                 */
                private int imgWidth;
                private int imgHeight;
                private boolean isAbnormal;

                public int getContentType() {
                    return contentType;
                }

                public void setContentType(int contentType) {
                    this.contentType = contentType;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getImgWidth() {
                    return imgWidth;
                }

                public void setImgWidth(int imgWidth) {
                    this.imgWidth = imgWidth;
                }

                public int getImgHeight() {
                    return imgHeight;
                }

                public void setImgHeight(int imgHeight) {
                    this.imgHeight = imgHeight;
                }

                /**
                 * Reply blocks expose this flag as isAbnomal while comment blocks use isAbnormal,
                 * so code handling both block types must call the matching name on each.
                 */
                public boolean isAbnomal() {
                    return isAbnormal;
                }

                public void setAbnormal(boolean abnormal) {
                    this.isAbnormal = abnormal;
                }

                /**
                 * True when the url names a gif, in any letter case.
                 */
                public boolean isGif() {
                    // Same test as the comment block's isGif: a null or empty url gives false,
                    // otherwise a lowercase contains check for .gif.
                    return !TextUtils.isEmpty(url) && url.toLowerCase(Locale.ROOT).contains(".gif");
                }
            }
        }
    }
}
