/*
 * Integer codes for community message layouts, custom share types, an at-all marker, member
 * identity levels and tip headers. Values repeat across groups, so an identity code such as 1
 * equals a text layout code.
 */
package com.misaza.librarytxim.communityserver.entity;

public interface CommunityMsgTypeId {

    //text
    int TEXT_LEFT = 1;
    int TEXT_LEFT_SELF = 2;

    //image
    int IMAGE_LEFT = 3;
    int IMAGE_LEFT_SELF = 4;

    int CUSTOM_SHARE_GAME_DATA = 5;
    int CUSTOM_SHARE_POST = 6;
    int CUSTOM_SHARE_GAME_DATA_WP = 7;

    int AT_ALL_MEMBER = 11;

    int IDENTITY_STATUS_OFFICIAL = 1;
    int IDENTITY_STATUS_ADMIN = 2;
    int IDENTITY_STATUS_COMMON = 3;

    /*
     * id中1代表消息
     * 2代表tips头(有消息在上方的tips)
     * */

    int TIPS_CONTENT_SELF = 20;
    int TIPS_CONTENT_MANAGE = 21;
}
