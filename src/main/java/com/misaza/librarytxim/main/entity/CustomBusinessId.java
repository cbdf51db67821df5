/*
 * String identifiers for custom message kinds: official, game info in two variants, and post
 * share.
 */
package com.misaza.librarytxim.main.entity;

public interface CustomBusinessId {
    /**
     * 官方消息
     */
    String HERO_OFFICIAL_MSG               = "hero_official_msg",
        /**
         * 游戏信息
         */
        HERO_GAME_INFO_MSG = "hero_gameInfo_msg",
        HERO_GAME_INFO_MSG_WP     = "hero_gameInfo_msg_wp",
        /**
         * 帖子分享
         */
        HERO_POST_INFO_MSG = "hero_postShare_msg";
}
