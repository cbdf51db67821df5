/*
 * Models one page of posts as plain data: a post list with a hasNext value, a list of game forums
 * and one discussion block. Posts nest a cover image, content pieces, topics, a vote with its
 * options and a VideoBean, and every post-side class is Serializable so a post can be handed on
 * whole. Game forums are Parcelable instead, writing and reading their fields in one fixed order.
 * Apart from storage, the only logic is GIF detection from image URLs, vote expiry from two
 * timestamps and the lock flag test.
 */
package com.valvatra.oversea.home.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.misaza.editor.entity.VideoBean;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class HomeOffWaterResponse {

    private List<PostListBean> postList;
    /**
     * hasNext is public and also reachable through its accessors; as an Integer it stays null when
     * never set, so unboxing it without a check throws NullPointerException.
     */
    public Integer hasNext;

    public List<PostListBean> getPostList() {
        return postList;
    }

    public Integer getHasNext() {
        return hasNext;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public void setPostList(List<PostListBean> postList) {
        this.postList = postList;
    }

    /**
     * Declared between accessor groups, which has no effect in Java; like the other list getters,
     * getGameForumList returns the stored list itself rather than a copy.
     */
    private List<GameForumListBean> gameForumList;

    public List<GameForumListBean> getGameForumList() {
        return gameForumList;
    }

    public void setGameForumList(List<GameForumListBean> gameForumList) {
        this.gameForumList = gameForumList;
    }


    /**
     * Holds at most one discussion block and is null when never set.
     */
    private DiscussBean discuss;

    public DiscussBean getDiscuss() {
        return discuss;
    }

    public void setDiscuss(DiscussBean discuss) {
        this.discuss = discuss;
    }

    /**
     * Three strings, a description, an image and a title, each stored and returned exactly as
     * given.
     */
    public static class DiscussBean implements Serializable {
        private String discussDesc;
        private String discussImg;
        private String discussTitle;

        public String getDiscussDesc() {
            return discussDesc;
        }

        public void setDiscussDesc(String discussDesc) {
            this.discussDesc = discussDesc;
        }

        public String getDiscussImg() {
            return discussImg;
        }

        public void setDiscussImg(String discussImg) {
            this.discussImg = discussImg;
        }

        public String getDiscussTitle() {
            return discussTitle;
        }

        public void setDiscussTitle(String discussTitle) {
            this.discussTitle = discussTitle;
        }
    }

    /**
     * Unlike the post classes, forums implement Parcelable, so they go into a Parcel through
     * writeToParcel and come back through CREATOR rather than through Java serialization.
     */
    public static class GameForumListBean implements Parcelable {
        private int id;
        private String name;
        //      1- 默认模版    2-  官方论坛模版
        private int forumUiType;
        /**
         * forumType and isOfficial are Integers so a missing value stays null, while id and
         * forumUiType are ints that default to 0.
         */
        private Integer forumType;
        private String iconUrl;
        private Integer isOfficial;
        private String iconWhiteUrl;

        /**
         * createFromParcel builds each copy through this constructor and then fills it with
         * setters, so a no-argument constructor must stay available.
         */
        public GameForumListBean() {
        }

        /**
         * Both setForumType overloads write the same Integer field; only this one can store null,
         * and a call with a plain int argument picks the int overload instead.
         */
        public void setForumType(Integer forumType) {
            this.forumType = forumType;
        }

        public String getIconWhiteUrl() {
            return iconWhiteUrl;
        }

        public void setIconWhiteUrl(String iconWhiteUrl) {
            this.iconWhiteUrl = iconWhiteUrl;
        }

        public Integer getIsOfficial() {
            return isOfficial;
        }

        public void setIsOfficial(Integer isOfficial) {
            this.isOfficial = isOfficial;
        }

        public Integer getForumType() {
            return forumType;
        }

        /**
         * The int argument is boxed into the Integer field, so after this call getForumType never
         * returns null.
         */
        public void setForumType(int forumType) {
            this.forumType = forumType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getForumUiType() {
            return forumUiType;
        }

        public void setForumUiType(int forumUiType) {
            this.forumUiType = forumUiType;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here is the parcel layout: createFromParcel reads id, forumType, name,
            // forumUiType, iconUrl, isOfficial and iconWhiteUrl in this same sequence, so adding
            // or moving a field needs the same change there, or later values are read from the
            // wrong positions.
            dest.writeInt(id);
            // writeValue writes a type tag before the value, so a null Integer is written as null,
            // where writeInt would throw on unboxing it.
            dest.writeValue(forumType);
            dest.writeString(name);
            dest.writeInt(forumUiType);
            dest.writeString(iconUrl);
            dest.writeValue(isOfficial);
            dest.writeString(iconWhiteUrl);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        public static final Creator<GameForumListBean> CREATOR = new Creator() {
            public GameForumListBean createFromParcel(Parcel in) {
                GameForumListBean item = new GameForumListBean();
                // Each read must mirror writeToParcel's order exactly; for example the second read
                // is the tagged forumType value that writeValue wrote second.
                item.setId(in.readInt());
                // readValue returns an Integer, so the Integer overload of setForumType is chosen.
                item.setForumType((Integer) in.readValue(Integer.class.getClassLoader()));
                item.setName(in.readString());
                item.setForumUiType(in.readInt());
                item.setIconUrl(in.readString());
                // readValue keeps a null isOfficial as null in the restored copy.
                item.setIsOfficial((Integer) in.readValue(Integer.class.getClassLoader()));
                item.setIconWhiteUrl(in.readString());
                return item;
            }

            // Required by the Creator contract: allocates an empty typed array of the requested
            // length.
            public GameForumListBean[] newArray(int size) {
                return new GameForumListBean[size];
            }

        };

    }


    /**
     * One post. Int fields default to 0 and Integer, Long and String fields to null when never
     * set, so callers must tell the two apart: gameId may be null while gameForumId reads 0.
     */
    public static class PostListBean implements Serializable {
        private int postType;
        private String voteId;
        private VoteVoBean voteVo;
        private String gameName;
        private Integer gameId;
        /**
         * Both timestamps are long values stored as given; this class never compares them or turns
         * them into text, and showTime and recentlyReplayTime are separate strings.
         */
        private long createTimestamp;
        private long recentlyReplyShowTimestamp;

        /**
         * isLock has no setter in this class; isIs_lock is its only reader.
         */
        private int isLock;
        private String recentlyReplayTime;
        private PostCoverVoBean postCoverVo;
        private String userHeadUrl;
        private int imgCount;
        private int commentCount;
        private int likeCount;
        /**
         * postId is a long, unlike the int gameForumId, so values above Integer.MAX_VALUE fit
         * without overflow.
         */
        private long postId;
        private String postContent;
        private String postTitle;
        private int browseCount;
        private int isElite;
        private String userName;
        private int isLike;
        /**
         * imgContent may be null when never set, and imgCount is kept apart from it rather than
         * derived from its size.
         */
        private List<ImgContentBean> imgContent;
        private List<TopicsBean> topics;
        /**
         * 0-普通用户，1-社区版主，2-主版主，3-总版主
         */
        public Integer userModeratorIdentity;
        private int gameForumId;
        private int isFollow;
        private String userId;
        private String showTime;
        private String identificationUrl;
        /**
         * 0-正常、1-审核中、2-审核不通过、3-待发布
         */
        public int postStatus;
        private Integer isOfficial;
        private int userLevel;

        /**
         * postContentVideoVo is public and also has accessors; both paths reach the same VideoBean
         * reference.
         */
        public VideoBean postContentVideoVo;

        public VideoBean getPostContentVideoVo() {
            return postContentVideoVo;
        }

        public void setPostContentVideoVo(VideoBean postContentVideoVo) {
            this.postContentVideoVo = postContentVideoVo;
        }

        /**
         * Returns the boxed identity, which is null when never set; compare with equals or unbox
         * only after a null check.
         */
        public Integer getUserModeratorIdentity() {
            return userModeratorIdentity;
        }

        public void setUserModeratorIdentity(Integer userModeratorIdentity) {
            this.userModeratorIdentity = userModeratorIdentity;
        }

        public String getVoteId() {
            return voteId;
        }

        public void setVoteId(String voteId) {
            this.voteId = voteId;
        }

        public VoteVoBean getVoteVo() {
            return voteVo;
        }

        public void setVoteVo(VoteVoBean voteVo) {
            this.voteVo = voteVo;
        }

        public long getRecentlyReplyShowTimestamp() {
            return recentlyReplyShowTimestamp;
        }

        public void setRecentlyReplyShowTimestamp(long recentlyReplyShowTimestamp) {
            this.recentlyReplyShowTimestamp = recentlyReplyShowTimestamp;
        }

        public long getCreateTimestamp() {
            return createTimestamp;
        }

        public void setCreateTimestamp(long createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        /**
         * postStatus is public as well, so code may read it directly or through this getter; both
         * give the same int.
         */
        public int getPostStatus() {
            return postStatus;
        }

        public void setPostStatus(int postStatus) {
            this.postStatus = postStatus;
        }

        /**
         * May return null, unlike getGameForumId, which returns 0 when unset.
         */
        public Integer getGameId() {
            return gameId;
        }

        public void setGameId(Integer gameId) {
            this.gameId = gameId;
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
         * 1 代表TRUE  0 代表 FALSE
         */
        public boolean isIs_lock() {
            // Any value other than 1, such as 2 or -1, gives false, as does the default 0 when the
            // field was never filled.
            return isLock == 1;
        }

        public String getRecentlyReplayTime() {
            return recentlyReplayTime;
        }

        public void setRecentlyReplayTime(String recentlyReplayTime) {
            this.recentlyReplayTime = recentlyReplayTime;
        }


        /**
         * 是否是发布者 0 ：否 1：是
         */
        private int isPublisher;

        /**
         * Returns the raw int; nothing in this class restricts it to the two values its comment
         * lists.
         */
        public int getIsPublisher() {
            return isPublisher;
        }

        public void setIsPublisher(int isPublisher) {
            this.isPublisher = isPublisher;
        }

        public PostCoverVoBean getPostCoverVo() {
            return postCoverVo;
        }

        public void setPostCoverVo(PostCoverVoBean postCoverVo) {
            this.postCoverVo = postCoverVo;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public int getGameForumId() {
            return gameForumId;
        }

        public void setGameForumId(int gameForumId) {
            this.gameForumId = gameForumId;
        }

        /**
         * setImgCount has an int and an Integer overload that write the same int field; an int
         * argument picks this one.
         */
        public void setImgCount(int imgCount) {
            this.imgCount = imgCount;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public void setBrowseCount(int browseCount) {
            this.browseCount = browseCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        /**
         * Boxes the int field, so the result is never null even though the return type is Integer;
         * an unset count gives 0.
         */
        public Integer getImgCount() {
            return imgCount;
        }

        /**
         * The Integer argument is unboxed into the int field, so passing null throws
         * NullPointerException.
         */
        public void setImgCount(Integer imgCount) {
            this.imgCount = imgCount;
        }

        public int getIsElite() {
            return isElite;
        }

        public void setIsElite(int isElite) {
            this.isElite = isElite;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        /**
         * Returns null when never set; unboxing it without a check throws NullPointerException.
         */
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

        public String getPostContent() {
            return postContent;
        }

        public void setPostContent(String postContent) {
            this.postContent = postContent;
        }

        public long getPostId() {
            return postId;
        }

        public void setPostId(long postId) {
            this.postId = postId;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public void setPostTitle(String postTitle) {
            this.postTitle = postTitle;
        }

        public int getPostType() {
            return postType;
        }

        public void setPostType(int postType) {
            this.postType = postType;
        }

        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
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

        public List<ImgContentBean> getImgContent() {
            return imgContent;
        }

        public void setImgContent(List<ImgContentBean> imgContent) {
            this.imgContent = imgContent;
        }

        public List<TopicsBean> getTopics() {
            return topics;
        }

        public void setTopics(List<TopicsBean> topics) {
            this.topics = topics;
        }

        /**
         * Cover image: width and height as ints plus a URL; the GIF test is computed from the URL,
         * and the abnormal flag is whatever was last set through setAbnormal.
         */
        public static class PostCoverVoBean implements Serializable {
            private int imgHeight;
            private int imgWidth;
            private String url;

            private boolean isGif;

            /*
                is_abnormal 用来表示判断高宽比异常
             */
            private boolean isAbnormal;

            public boolean isGif() {
                // Lowercases with Locale.ROOT so the check does not change with the device
                // language, then looks for ".gif" anywhere in the URL: "a/B.GIF" becomes "a/b.gif"
                // and gives true, while a null or empty URL gives false before toLowerCase is
                // reached.
                return !TextUtils.isEmpty(url) && url.toLowerCase(Locale.ROOT).contains(".gif");
            }

            /**
             * getAbnormal and setAbnormal are the only access to the abnormal flag, which defaults
             * to false.
             */
            public boolean getAbnormal() {
                return isAbnormal;
            }

            public void setAbnormal(boolean abnormal) {
                isAbnormal = abnormal;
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

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * One content piece of a post: an int contentType, optional text content, and a URL with
         * nullable Integer height and width.
         */
        public static class ImgContentBean implements Serializable {
            private int contentType;
            private String content;
            private Integer imgHeight;
            private Integer imgWidth;
            private String url;
            /**
             * isCover is typed Object, so it may hold an Integer from setIsCover(int) or any
             * object from setIsCover(Object); callers of getIsCover must check its type before
             * casting.
             */
            private Object isCover;

            private boolean isGif;

            /*
                is_abnormal 用来表示判断高宽比异常
             */
            private boolean isAbnormal;

            /**
             * isAbnormal and getAbnormal return the same field, so either name gives the same
             * result.
             */
            public boolean isAbnormal() {
                return isAbnormal;
            }

            public boolean isGif() {
                // Same test as the cover's isGif: a case-insensitive search for ".gif" in the URL,
                // false when the URL is null or empty.
                return !TextUtils.isEmpty(url) && url.toLowerCase(Locale.ROOT).contains(".gif");
            }

            public void setIsCover(Object isCover) {
                this.isCover = isCover;
            }

            public boolean getAbnormal() {
                return isAbnormal;
            }

            public void setAbnormal(boolean abnormal) {
                isAbnormal = abnormal;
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
             * Height and width are Integers and may be null, so unbox them only after checking.
             */
            public Integer getImgHeight() {
                return imgHeight;
            }

            public void setImgHeight(Integer imgHeight) {
                this.imgHeight = imgHeight;
            }

            public Integer getImgWidth() {
                return imgWidth;
            }

            public void setImgWidth(Integer imgWidth) {
                this.imgWidth = imgWidth;
            }

            public Object getIsCover() {
                return isCover;
            }

            /**
             * The int is boxed to an Integer before being stored in the Object field.
             */
            public void setIsCover(int isCover) {
                this.isCover = isCover;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * A topic tag: an int id and a name string, both stored as given.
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
         * A vote attached to a post: its id, title, option and user counts, the options themselves
         * and two Long timestamps that decide whether the end time has passed.
         */
        public static class VoteVoBean implements Serializable {
            private Long nowTime;
            private Long deadlineTimestamp;

            public Long getNowTime() {
                return nowTime;
            }

            public void setNowTime(Long nowTime) {
                this.nowTime = nowTime;
            }

            public Long getDeadlineTimestamp() {
                return deadlineTimestamp;
            }

            public void setDeadlineTimestamp(Long deadlineTimestamp) {
                this.deadlineTimestamp = deadlineTimestamp;
            }

            public boolean isOverEndTime() {
                // Both timestamps must be present; if either is null the method returns false
                // instead of unboxing null. Otherwise it compares them strictly: with a deadline
                // of 1000, nowTime 1000 gives false and nowTime 1001 gives true. Both values come
                // from the data as set, not from the device clock.
                return getNowTime() != null && getDeadlineTimestamp() != null && getNowTime() > getDeadlineTimestamp();
            }

            private String voteId;
            /**
             * voteOptionNum and voteUserNum are stored as given and are not checked against
             * optionList's size or the options' vote counts.
             */
            private int voteOptionNum;
            private String voteTitle;
            private int voteUserNum;
            private List<OptionListBean> optionList;

            public String getVoteId() {
                return voteId;
            }

            public void setVoteId(String voteId) {
                this.voteId = voteId;
            }

            public int getVoteOptionNum() {
                return voteOptionNum;
            }

            public void setVoteOptionNum(int voteOptionNum) {
                this.voteOptionNum = voteOptionNum;
            }

            public String getVoteTitle() {
                return voteTitle;
            }

            public void setVoteTitle(String voteTitle) {
                this.voteTitle = voteTitle;
            }

            public int getVoteUserNum() {
                return voteUserNum;
            }

            public void setVoteUserNum(int voteUserNum) {
                this.voteUserNum = voteUserNum;
            }

            public List<OptionListBean> getOptionList() {
                return optionList;
            }

            public void setOptionList(List<OptionListBean> optionList) {
                this.optionList = optionList;
            }

            /**
             * One option: its text, vote count, ids and a percent string that is stored as given,
             * not computed from optionVoteCount.
             */
            public static class OptionListBean implements Serializable {
                private String optionContent;
                private int optionVoteCount;
                private String optionId;
                private String percent;
                private String voteId;

                public String getOptionContent() {
                    return optionContent;
                }

                public void setOptionContent(String optionContent) {
                    this.optionContent = optionContent;
                }

                public int getOptionVoteCount() {
                    return optionVoteCount;
                }

                public void setOptionVoteCount(int optionVoteCount) {
                    this.optionVoteCount = optionVoteCount;
                }

                public String getOptionId() {
                    return optionId;
                }

                public void setOptionId(String optionId) {
                    this.optionId = optionId;
                }

                public String getPercent() {
                    return percent;
                }

                public void setPercent(String percent) {
                    this.percent = percent;
                }

                public String getVoteId() {
                    return voteId;
                }

                public void setVoteId(String voteId) {
                    this.voteId = voteId;
                }
            }
        }
    }
}
