/*
 * Holds one game's settings as read from JSON: identity (id, name, language), image addresses,
 * styling strings, and three nested lists. The lists hold forums to browse, forums to post in, and
 * topics. Apart from gameName and editChannel, the fields have no setter, so they keep whatever
 * the JSON parser wrote. Every class here implements Serializable, so an instance can be passed
 * whole with its nested lists.
 */
package com.misaza.librarycommon.usercenter;

import java.io.Serializable;
import java.util.List;

/**
 * One game's config from config/getGameConfigV2, cached as a JSON list under Constants.GAME_CONFIG
 * (all games) and Constants.HAVE_GAME_CONFIG (followed games).
 */
public class GameConfigResponse implements Serializable {
    /**
     * An int, so an id missing from the JSON reads as 0; GameListIdUtils joins these values into a
     * comma-separated string.
     */
    private int gameId;
    private String gameName;
    private String iconUrl;
    private String subIconUrl;
    private String bgUrl;
    private String lang;
    private String backgroundUrl;
    private String feedBackground;
    private String moderatorBackground;
    private String topicCardBackground;
    private String topicCardBorder;
    private String publishButton;
    private String topicPoundSmall;
    private String topicSearchBackground;
    private String gameNameColor;
    /**
     * None of the three lists is initialised here, so each stays null when the JSON has no such
     * array; check before iterating.
     */
    private List<GameAllForumListBean> gameAllForumList;
    private List<GameForumListBean> gameForumList;
    private List<TopicListBean> topicList;
    String topicPoundBig;
    /** Client-side: the channel editor is in edit mode. */
    private boolean editChannel;

    /**
     * Leaves every field at its Java default (0, false or null), so nothing is meaningful until
     * the parser fills it.
     */
    public GameConfigResponse() {
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    /**
     * Together with setEditChannel, this is one of the two setters, so the name is the only parsed
     * value code can overwrite in place.
     */
    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSubIconUrl() {
        return subIconUrl;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getLang() {
        return lang;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getFeedBackground() {
        return feedBackground;
    }

    public String getModeratorBackground() {
        return moderatorBackground;
    }

    public String getTopicCardBackground() {
        return topicCardBackground;
    }

    public String getTopicCardBorder() {
        return topicCardBorder;
    }

    public String getPublishButton() {
        return publishButton;
    }

    public String getTopicPoundSmall() {
        return topicPoundSmall;
    }

    public String getTopicSearchBackground() {
        return topicSearchBackground;
    }

    public String getGameNameColor() {
        return gameNameColor;
    }

    public List<GameAllForumListBean> getGameAllForumList() {
        return gameAllForumList;
    }

    public List<GameForumListBean> getGameForumList() {
        return gameForumList;
    }

    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    public boolean isEditChannel() {
        return editChannel;
    }

    /**
     * Only changes this in-memory object; a cached JSON copy keeps its old value until the list is
     * written back.
     */
    public void setEditChannel(boolean editChannel) {
        this.editChannel = editChannel;
    }

    /**
     * A forum to browse. forumDataType 1 and 2 are fixed forums (never move targets), 3 is an
     * image forum.
     */
    public static class GameAllForumListBean implements Serializable {
        private int id;
        private String name;
        private String iconUrl;
        private String iconWhiteUrl;
        /**
         * A plain int, so a missing value reads as 0, which is none of the codes 1, 2 or 3.
         */
        private int forumDataType;
        private int forumUiType;
        /**
         * Kept as an int flag exactly as the JSON gives it, not converted to a boolean.
         */
        private int isOfficial;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getIconWhiteUrl() {
            return iconWhiteUrl;
        }

        public int getForumDataType() {
            return forumDataType;
        }

        public int getForumUiType() {
            return forumUiType;
        }

        public int getIsOfficial() {
            return isOfficial;
        }
    }

    /**
     * A forum to post in. forumType 2 needs at least one image.
     */
    public static class GameForumListBean implements Serializable {
        private int id;
        private String name;
        private String iconUrl;
        /**
         * Defaults to 0 when absent, so only an explicit 2 triggers the image requirement.
         */
        private int forumType;
        private int isOfficial;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getForumType() {
            return forumType;
        }

        public int getIsOfficial() {
            return isOfficial;
        }
    }

    /**
     * A topic offered for the game: its id, display name and official flag, all read-only after
     * parsing.
     */
    public static class TopicListBean implements Serializable {
        private int topicId;
        private String topicName;
        private int isOfficial;

        public int getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public int getIsOfficial() {
            return isOfficial;
        }
    }
}
