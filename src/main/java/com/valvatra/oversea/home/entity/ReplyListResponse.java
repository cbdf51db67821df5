/*
 * Models a reply-list page: the comment being replied to in PostCommentBean, its replies typed
 * with CommentListResponse's reply bean, a boxed paging value, and the game, post-type and forum
 * ids. The only derived value is CommentContentBean.isGif; every other method is a plain read or
 * write of one field. Getters return the stored lists themselves, not copies, so edits through
 * them change this object.
 */
package com.valvatra.oversea.home.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class ReplyListResponse {
    /**
     * Public and boxed, so it can be read or replaced without the accessors and can be null.
     * Unboxing a null into an int throws NullPointerException.
     */
    public Integer hasNext;
    private PostCommentBean postComment;
    /**
     * setReplys names its parameter replyVos but writes this replys field;
     * PostCommentBean.replyVos is untouched.
     */
    private List<CommentListResponse.PostCommentListBean.ReplyVosBean> replys;

    /**
     * Public ints that default to 0, so an unset id reads as 0 rather than null, unlike the boxed
     * hasNext.
     */
    public int gameId;
    public int postType;
    public int gameForumId;//贴子分区

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public Integer getHasNext() {
        return hasNext;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public PostCommentBean getPostComment() {
        return postComment;
    }

    public void setPostComment(PostCommentBean postComment) {
        this.postComment = postComment;
    }

    public List<CommentListResponse.PostCommentListBean.ReplyVosBean> getReplys() {
        return replys;
    }

    public void setReplys(List<CommentListResponse.PostCommentListBean.ReplyVosBean> replyVos) {
        this.replys = replyVos;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getGameForumId() {
        return gameForumId;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    /**
     * The comment at the head of the reply list, with its author, counters and a body of
     * CommentContentBean blocks. It is Serializable, so its lists must hold serializable objects
     * when it is written with Java serialization.
     */
    public static class PostCommentBean implements Serializable {


        private int isLike;
        private Integer isMine;
        private String identificationUrl;
        private int userLevel;
        /**
         * Boxed Long, so commentId is null until set.
         */
        private Long commentId;
        private String commentTime;
        private int floor;
        private int isPublisher;
        private int likeCount;
        private int replyCount;
        private String userHeadCode;
        private String userHeadUrl;
        private String userId;
        private String userName;
        private List<CommentContentBean> commentContent;
        /**
         * The element type is unchecked (List<?>), so items read back are only known as Object.
         * Nothing links this list to the typed replys list of the outer class.
         */
        private List<?> replyVos;
        public Integer userModeratorIdentity;
        /**
         * Spelled createTimeStamp but reached through getCreateTimestamp and setCreateTimestamp;
         * it reads 0 when never set.
         */
        private long createTimeStamp;

        public Integer getUserModeratorIdentity() {
            return userModeratorIdentity;
        }

        public void setUserModeratorIdentity(Integer userModeratorIdentity) {
            this.userModeratorIdentity = userModeratorIdentity;
        }

        public long getCreateTimestamp() {
            return createTimeStamp;
        }

        public void setCreateTimestamp(long createTimestamp) {
            this.createTimeStamp = createTimestamp;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }

        public String getIdentificationUrl() {
            return identificationUrl;
        }

        public void setIdentificationUrl(String identificationUrl) {
            this.identificationUrl = identificationUrl;
        }

        public Integer getIsMine() {
            return isMine;
        }

        public void setIsMine(Integer isMine) {
            this.isMine = isMine;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public Long getCommentId() {
            return commentId;
        }

        public void setCommentId(Long commentId) {
            this.commentId = commentId;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public int getFloor() {
            return floor;
        }

        public void setFloor(int floor) {
            this.floor = floor;
        }

        public int getIsPublisher() {
            return isPublisher;
        }

        public void setIsPublisher(int isPublisher) {
            this.isPublisher = isPublisher;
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

        public String getUserHeadCode() {
            return userHeadCode;
        }

        public void setUserHeadCode(String userHeadCode) {
            this.userHeadCode = userHeadCode;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public void setUserHeadUrl(String userHeadUrl) {
            this.userHeadUrl = userHeadUrl;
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

        public List<CommentContentBean> getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(List<CommentContentBean> commentContent) {
            this.commentContent = commentContent;
        }

        public List<?> getReplyVos() {
            return replyVos;
        }

        public void setReplyVos(List<?> replyVos) {
            this.replyVos = replyVos;
        }

        /**
         * One block of the comment body: optional text, an image url with its width and height,
         * and an isAbnormal flag. Nothing checks that contentType agrees with which fields are
         * filled.
         */
        public static class CommentContentBean implements Serializable {

            private String content;
            private int contentType;
            private int imgHeight;
            private int imgWidth;
            private String url;
            private boolean isAbnormal;

            /**
             * Same rule as the post body's isGif: false for a null or empty url, otherwise true if
             * the Locale.ROOT lower-cased url contains ".gif" anywhere. So "X.GIF" and "x.gif?w=2"
             * give true, and "x.jpg" gives false.
             */
            public boolean isGif() {
                return !TextUtils.isEmpty(url) && url.toLowerCase(Locale.ROOT).contains(".gif");
            }
            /**
             * The accessors are spelled isAbnomal and setAbnomal while the field is isAbnormal, so
             * callers must use these spellings.
             */
            public boolean isAbnomal() {
                return isAbnormal;
            }

            public void setAbnomal(boolean abnomal) {
                isAbnormal = abnomal;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getContentType() {
                return contentType;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public int getImgHeight() {
                return imgHeight;
            }

            public void setImgHeight(int imgHeight) {
                this.imgHeight = imgHeight;
            }

            public int getImgWidth() {
                return imgWidth;
            }

            public void setImgWidth(int imgWidth) {
                this.imgWidth = imgWidth;
            }
        }
    }
}
