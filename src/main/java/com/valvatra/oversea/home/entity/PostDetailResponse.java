/*
 * Models the reply to a post-detail request: the post itself in PostDetailBean, two comment lists,
 * the viewer's follow, like and collect values, a hot-count flag and a paging value. The post body
 * is an ordered list of PostContentBean blocks, plus a list of TopicsBean tags. Almost every
 * accessor only reads or writes its field; isIs_lock and isGif are the two that derive a boolean.
 * Getters return the stored lists and objects themselves, so a caller that edits a returned list
 * changes this object. No reference field is given a default, so each stays null until set.
 */
package com.valvatra.oversea.home.entity;

import android.text.TextUtils;

import com.misaza.editor.entity.ContentLink;
import com.misaza.editor.entity.VideoBean;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class PostDetailResponse {
    /**
     * Two separate lists of the same comment type. Neither setter merges or copies, so replacing
     * one leaves the other as it was.
     */
    private List<CommentListResponse.PostCommentListBean> comment;
    private PostDetailBean postDetail;
    private List<CommentListResponse.PostCommentListBean> newHotCommentList;
    /**
     * The viewer-state values are plain ints that read 0 when unset, and nothing in this class
     * limits them to particular values.
     */
    private int isFollow;
    private boolean isHotCount;
    private int isLike;
    private int isCollect;
    /**
     * Boxed, so null means the paging value was never set, and unboxing it into an int would throw
     * NullPointerException.
     */
    private Integer hasNext;

    public Integer getHasNext() {
        return hasNext;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public boolean isHotCount() {
        return isHotCount;
    }

    public void setHotCount(boolean hotCount) {
        isHotCount = hotCount;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public List<CommentListResponse.PostCommentListBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentListResponse.PostCommentListBean> comment) {
        this.comment = comment;
    }

    public PostDetailBean getPostDetail() {
        return postDetail;
    }

    public void setPostDetail(PostDetailBean postDetail) {
        this.postDetail = postDetail;
    }

    public List<CommentListResponse.PostCommentListBean> getNewHotCommentList() {
        return newHotCommentList;
    }

    public void setNewHotCommentList(List<CommentListResponse.PostCommentListBean> newHotCommentList) {
        this.newHotCommentList = newHotCommentList;
    }

    /**
     * Carries one post and is Serializable. Java serialization walks every non-null field,
     * including the VideoBean, the forum object and the ContentLink inside each content block.
     * Each of those referenced objects must also be serializable, or writeObject throws
     * NotSerializableException.
     */
    public static class PostDetailBean implements Serializable {

        private String identificationUrl;
        private int userLevel;
        /**
         * Unlike the int counters beside it, browseCount is a String, so it can carry any text and
         * is never treated as a number here.
         */
        private String browseCount;
        private int commentCount;
        private String headCodeUrl;
        private String id;
        private String lastEditorTime;
        private int collectionCount;
        /**
         * Public, so it can be read or replaced directly as well as through getGameForumVo and
         * setGameForumVo.
         */
        public HomeOffWaterResponse.GameForumListBean gameForumVo;
        private int isElite;
        /**
         * isOfficial and isMine are Integer rather than int, so they can be null and must be
         * checked before unboxing.
         */
        private Integer isOfficial;
        private Integer isMine;
        /**
         * Read only through isIs_lock; this class has no setter or int getter for it.
         */
        private int isLock;
        private int likeCount;
        private String postH5Content;
        private String postTime;
        private String postTitle;
        private String postUserId;
        private String lastEditor;
        /**
         * A long, kept apart from the String lastEditorTimeStamp. Its accessors are spelled
         * getCreateTimestamp and setCreateTimestamp.
         */
        private long createTimeStamp;
        private String score;
        private String scoreRank;
        private int postType;
        private String userHeadCode;
        public Integer userModeratorIdentity;
        private String userName;
        private String voteId;
        private String lastEditorTimeStamp;
        private int isForceRecommend;
        private int isHide;
        /**
         * Public and mutable. getPostContent returns this same list, so edits made through either
         * path change the order of the post body.
         */
        public List<PostContentBean> postContent;
        public VideoBean postContentVideoVo;
        /**
         * gameForumId has two setters, one taking Integer and one taking int. setGameForumId(null)
         * resolves to the Integer form and stores null, while a plain int argument resolves to the
         * int form and is autoboxed.
         */
        private Integer gameForumId;
        private Integer gameId;
        private String gameName;
        private List<TopicsBean> topics;

        public VideoBean getPostContentVideoVo() {
            return postContentVideoVo;
        }

        public void setPostContentVideoVo(VideoBean postContentVideoVo) {
            this.postContentVideoVo = postContentVideoVo;
        }

        public Integer getUserModeratorIdentity() {
            return userModeratorIdentity;
        }

        public void setUserModeratorIdentity(Integer userModeratorIdentity) {
            this.userModeratorIdentity = userModeratorIdentity;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getIsForceRecommend() {
            return isForceRecommend;
        }

        public int getIsHide() {
            return isHide;
        }

        public void setIsHide(int isHide) {
            this.isHide = isHide;
        }

        public void setIsForceRecommend(int isForceRecommend) {
            this.isForceRecommend = isForceRecommend;
        }

        public String getScoreRank() {
            return scoreRank;
        }

        public void setScoreRank(String scoreRank) {
            this.scoreRank = scoreRank;
        }

        public String getLastEditor() {
            return lastEditor;
        }

        public void setLastEditor(String lastEditor) {
            this.lastEditor = lastEditor;
        }

        public String getVoteId() {
            return voteId;
        }

        public void setVoteId(String voteId) {
            this.voteId = voteId;
        }

        public String getLastEditorTimeStamp() {
            return lastEditorTimeStamp;
        }

        public void setLastEditorTimeStamp(String lastEditorTimeStamp) {
            this.lastEditorTimeStamp = lastEditorTimeStamp;
        }

        /**
         * Returns createTimeStamp, which is 0 if it was never set, since a long field defaults to
         * 0.
         */
        public long getCreateTimestamp() {
            return createTimeStamp;
        }

        public void setCreateTimestamp(long createTimestamp) {
            this.createTimeStamp = createTimestamp;
        }

        public String getPostH5Content() {
            return postH5Content;
        }

        public void setPostH5Content(String postH5Content) {
            this.postH5Content = postH5Content;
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

        /**
         * True only when isLock is exactly 1. The values 0, 2 and -1 all give false, so any state
         * other than 1 reads the same as 0.
         */
        public boolean isIs_lock() {
            return isLock == 1;
        }

        public Integer getGameId() {
            return gameId;
        }

        public void setGameId(Integer gameId) {
            this.gameId = gameId;
        }

        /**
         * Integer overload: accepts null and stores it unchanged.
         */
        public void setGameForumId(Integer gameForumId) {
            this.gameForumId = gameForumId;
        }

        public HomeOffWaterResponse.GameForumListBean getGameForumVo() {
            return gameForumVo;
        }

        public void setGameForumVo(HomeOffWaterResponse.GameForumListBean gameForumVo) {
            this.gameForumVo = gameForumVo;
        }

        public Integer getIsMine() {
            return isMine;
        }

        public void setIsMine(Integer isMine) {
            this.isMine = isMine;
        }

        public String getPostUserId() {
            return postUserId;
        }

        public void setPostUserId(String postUserId) {
            this.postUserId = postUserId;
        }

        public int getPostType() {
            return postType;
        }

        public void setPostType(int postType) {
            this.postType = postType;
        }

        public String getBrowseCount() {
            return browseCount;
        }

        public void setBrowseCount(String browseCount) {
            this.browseCount = browseCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public String getHeadCodeUrl() {
            return headCodeUrl;
        }

        public void setHeadCodeUrl(String headCodeUrl) {
            this.headCodeUrl = headCodeUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLastEditorTime() {
            return lastEditorTime;
        }

        public void setLastEditorTime(String lastEditorTime) {
            this.lastEditorTime = lastEditorTime;
        }

        public int getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(int collectionCount) {
            this.collectionCount = collectionCount;
        }

        public int getIsElite() {
            return isElite;
        }

        public void setIsElite(int isElite) {
            this.isElite = isElite;
        }

        public Integer getIsOfficial() {
            return isOfficial;
        }

        public void setIsOfficial(Integer isOfficial) {
            this.isOfficial = isOfficial;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getPostTime() {
            return postTime;
        }

        public void setPostTime(String postTime) {
            this.postTime = postTime;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public void setPostTitle(String postTitle) {
            this.postTitle = postTitle;
        }

        public String getUserHeadCode() {
            return userHeadCode;
        }

        public void setUserHeadCode(String userHeadCode) {
            this.userHeadCode = userHeadCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public List<PostContentBean> getPostContent() {
            return postContent;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setPostContent(List<PostContentBean> postContent) {
            this.postContent = postContent;
        }

        public Integer getGameForumId() {
            return gameForumId;
        }

        /**
         * int overload: the value is autoboxed into the Integer field, so after this call
         * getGameForumId cannot return null.
         */
        public void setGameForumId(int gameForumId) {
            this.gameForumId = gameForumId;
        }

        public List<TopicsBean> getTopics() {
            return topics;
        }

        public void setTopics(List<TopicsBean> topics) {
            this.topics = topics;
        }

        /**
         * One topic tag. topicId is an int, so an unset id reads as 0 rather than null.
         */
        public static class TopicsBean implements Serializable {
            private int topicId;
            private String topicName;

            public int getTopicId() {
                return topicId;
            }

            public void setTopicId(int topicId) {
                this.topicId = topicId;
            }

            public String getTopicName() {
                return topicName;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }
        }

        /**
         * One block of the post body, with slots for text, a link, a video, an image url with its
         * size, and two image flags. Nothing here checks that contentType matches which slots are
         * filled.
         */
        public static class PostContentBean implements Serializable {

            private String content;
            private ContentLink contentLink;
            private int contentType;
            private int imgHeight;
            private int imgWidth;
            private VideoBean contentVideo;
            /**
             * Accessor pair named getVideoBean and setVideoBean over the contentVideo field.
             */
            public VideoBean getVideoBean() {
                return contentVideo;
            }

            public void setVideoBean(VideoBean contentVideo) {
                this.contentVideo = contentVideo;
            }

            public ContentLink getContentLink() {
                return contentLink;
            }

            public void setContentLink(ContentLink contentLink) {
                this.contentLink = contentLink;
            }

            private String url;
            private boolean isAbnormal;//是否异型图
            private int isCover;//默认0，1是
            /**
             * True only when url is non-empty and its lower-cased form contains ".gif" somewhere.
             * For example, "A/PIC.GIF" and "a.gif?w=1" give true, while "a.png" gives false. Null
             * or "" give false without reaching toLowerCase, and Locale.ROOT keeps the case
             * mapping the same on any device locale.
             */
            public boolean isGif() {
                return !TextUtils.isEmpty(url) && url.toLowerCase(Locale.ROOT).contains(".gif");
            }
            /**
             * Getter for isAbnormal, named getAbnormal and paired with setAbnormal.
             */
            public boolean getAbnormal() {
                return isAbnormal;
            }

            public void setAbnormal(boolean isAbnormal) {
                this.isAbnormal = isAbnormal;
            }

            public int getIsCover() {
                return isCover;
            }

            public void setIsCover(int isCover) {
                this.isCover = isCover;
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

            /**
             * imgHeight and imgWidth are unchecked ints that read 0 if never set. A caller
             * computing an aspect ratio such as 400 / imgHeight must guard against a zero divisor.
             */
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

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }
    }
}
