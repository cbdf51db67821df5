/*
 * Carries one share option and the post being shared, from the share sheet to the code that
 * performs the share. The constructor with title, icon and type fills the sheet row, and setters
 * add the target community, the share action and the post data. The nested MusicInfoBean holds
 * link data from a web page. SharePostToCommunityBean is the JSON body of a post sent into a
 * community chat, with its list of ImageBean.
 */
package com.valvatra.oversea.common.postmanager.entity;

import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import java.util.List;

/**
 * One share target of the sheet (title, icon, PostShareManagerType key) and the post data to share.
 * Community rows have iconId -1 and show the community's icon url instead.
 */
public class PostShareBean {
    private String title;
    private int iconId;
    private String type;
    /**
     * Read only for community rows; it stays null for rows built with the three-argument
     * constructor.
     */
    private String communityIconUrl;
    /**
     * The community that a community row shares into; null for other rows until set.
     */
    private CommunityServerBean communityServerBean;
    /**
     * 1 share a link, 2 share an image, 3 share a post link.
     */
    private int shareAction;
    /**
     * Post fields default to null and are filled by setters, not by either constructor.
     */
    private String postTitle;
    private String postContent;
    private String postUserId;
    private MusicInfoBean musicInfoBean;
    private SharePostToCommunityBean sharePostToCommunityBean;

    /**
     * Leaves every field at its default: shareAction 0 matches none of the three actions, iconId
     * is 0 and every reference is null.
     */
    public PostShareBean() {
    }

    /**
     * Builds a sheet row only; the post data is set afterwards.
     */
    public PostShareBean(String title, int iconId, String type) {
        this.title = title;
        this.iconId = iconId;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCommunityIconUrl() {
        return communityIconUrl;
    }

    public void setCommunityIconUrl(String communityIconUrl) {
        this.communityIconUrl = communityIconUrl;
    }

    public CommunityServerBean getCommunityServerBean() {
        return communityServerBean;
    }

    public void setCommunityServerBean(CommunityServerBean communityServerBean) {
        this.communityServerBean = communityServerBean;
    }

    /**
     * Reads 0 on a bean built with either constructor until setShareAction runs.
     */
    public int getShareAction() {
        return shareAction;
    }

    /**
     * Accepts any int; nothing here checks it against 1, 2 or 3.
     */
    public void setShareAction(int shareAction) {
        this.shareAction = shareAction;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getPostContent() {
        return postContent;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public String getPostUserId() {
        return postUserId;
    }

    public void setPostUserId(String postUserId) {
        this.postUserId = postUserId;
    }

    /**
     * Getters return the stored object itself, so changes made through it show in this bean.
     */
    public MusicInfoBean getMusicInfoBean() {
        return musicInfoBean;
    }

    public void setMusicInfoBean(MusicInfoBean musicInfoBean) {
        this.musicInfoBean = musicInfoBean;
    }

    public SharePostToCommunityBean getSharePostToCommunityBean() {
        return sharePostToCommunityBean;
    }

    public void setSharePostToCommunityBean(SharePostToCommunityBean sharePostToCommunityBean) {
        this.sharePostToCommunityBean = sharePostToCommunityBean;
    }

    /**
     * Link share data taken from a web page's share request.
     */
    public static class MusicInfoBean {
        /**
         * Plain link data; contentType and actionType read 0 until set.
         */
        private String title;
        private String desc;
        private String imgUrl;
        private String link;
        private int contentType;
        private int actionType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }
    }

    /**
     * A post sent into a community chat as JSON. Field names are those of the receiver,
     * com.misaza.librarytxim.c2c.entity.CustomSharePostBean.
     */
    public static class SharePostToCommunityBean {
        private String headCodeUrl;
        private String postTitle;
        /**
         * First text paragraph of the post; setContent/getContent write and read it.
         */
        private String postContent;
        private String userName;
        /**
         * Null until set, not an empty list, so readers of getImgContentList must allow for null.
         */
        private List<ImageBean> imgContentList;
        private String postId;
        /**
         * The boolean fields start false, so a post without video, link card, vote or dividing
         * line needs no setter calls for them.
         */
        private boolean isHaveVideo;
        private String videoCover;
        private boolean isHaveLinkCard;
        private boolean isHaveVote;
        private boolean isHaveDividingLine;

        public String getHeadCodeUrl() {
            return headCodeUrl;
        }

        public void setHeadCodeUrl(String headCodeUrl) {
            this.headCodeUrl = headCodeUrl;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public void setPostTitle(String postTitle) {
            this.postTitle = postTitle;
        }

        /**
         * Reads postContent. The accessor name differs from the field name, and the class comment
         * ties the field name to the receiver.
         */
        public String getContent() {
            return postContent;
        }

        public void setContent(String postContent) {
            this.postContent = postContent;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public List<ImageBean> getImgContentList() {
            return imgContentList;
        }

        public void setImgContentList(List<ImageBean> imgContentList) {
            this.imgContentList = imgContentList;
        }

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public boolean isHaveVideo() {
            return isHaveVideo;
        }

        /**
         * Writes isHaveVideo. Renaming the field to match setHaveVideo would change the name the
         * receiver sees.
         */
        public void setHaveVideo(boolean haveVideo) {
            this.isHaveVideo = haveVideo;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public boolean isHaveLinkCard() {
            return isHaveLinkCard;
        }

        public void setHaveLinkCard(boolean haveLinkCard) {
            this.isHaveLinkCard = haveLinkCard;
        }

        public boolean isHaveVote() {
            return isHaveVote;
        }

        public void setHaveVote(boolean haveVote) {
            this.isHaveVote = haveVote;
        }

        public boolean isHaveDividingLine() {
            return isHaveDividingLine;
        }

        public void setHaveDividingLine(boolean haveDividingLine) {
            this.isHaveDividingLine = haveDividingLine;
        }

        /**
         * One image of the post; width and height are ints that stay 0 until set.
         */
        public static class ImageBean {
            private int imgWidth;
            private int imgHeight;
            private String url;
            private boolean isAbnormal;

            /**
             * getWidth and getHeight read imgWidth and imgHeight, so the field names, not these
             * method names, must stay aligned with the receiver.
             */
            public int getWidth() {
                return imgWidth;
            }

            /**
             * No range check; a zero or negative width is stored as given.
             */
            public void setWidth(int imgWidth) {
                this.imgWidth = imgWidth;
            }

            public int getHeight() {
                return imgHeight;
            }

            public void setHeight(int imgHeight) {
                this.imgHeight = imgHeight;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * False unless setAbnormal(true) was called.
             */
            public boolean isAbnormal() {
                return isAbnormal;
            }

            public void setAbnormal(boolean abnormal) {
                this.isAbnormal = abnormal;
            }
        }
    }
}
