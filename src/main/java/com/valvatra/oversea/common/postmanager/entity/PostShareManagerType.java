package com.valvatra.oversea.common.postmanager.entity;

//分享
public @interface PostShareManagerType {

    //分享到社区聊天
    String POST_SHARE_COMMUNITY_CHAT = "postShareCommunityChat";
    //分享到Facebook
    String FACE_BOOK = "postShareFaceBook";
    //分享Reddit
    String POST_SHARE_REDDIT = "postShareReddit";

    //复制链接
    String POST_SHARE_LINK = "postShareLink";

    //下载
    String POST_SHARE_DOWNLOAD = "postShareDownLoad";
}
