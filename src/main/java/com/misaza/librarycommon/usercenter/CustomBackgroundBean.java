/*
 * Mutable holder for one game's page styling. The no-argument constructor leaves every field null,
 * and each setter stores its string as given, with no parsing or checks. Colour values therefore
 * stay in whatever form the caller supplied until a view reads them. The field names match the
 * styling fields of GameConfigResponse.
 */
package com.misaza.librarycommon.usercenter;

/**
 * Colours and images of one game's pages, built by UserCenter.getBgColor. Colours are "#RRGGBB",
 * or "c1,c2" for a gradient.
 */
public class CustomBackgroundBean {
    /**
     * All eleven fields are plain strings; none is validated or defaulted here, so any of them may
     * still be null when read.
     */
    private String moderatorBackground;
    private String feedBackground;
    private String topicCardBackground;
    private String topicCardBorder;
    private String publishButton;
    private String topicPoundSmall;
    private String topicPoundBig;
    private String backgroundUrl;
    private String topicSearchBackground;
    private String gameNameColor;
    private String iconUrl;

    /**
     * Sets nothing, so the bean starts with all eleven fields null and is filled field by field
     * through the setters.
     */
    public CustomBackgroundBean() {
    }

    /**
     * Returns null until setModeratorBackground has been called, so callers must handle that
     * before treating the value as a colour.
     */
    public String getModeratorBackground() {
        return moderatorBackground;
    }

    /**
     * Stores the string unchanged; an empty or malformed value is accepted here and only fails
     * where it is parsed.
     */
    public void setModeratorBackground(String moderatorBackground) {
        this.moderatorBackground = moderatorBackground;
    }

    public String getFeedBackground() {
        return feedBackground;
    }

    public void setFeedBackground(String feedBackground) {
        this.feedBackground = feedBackground;
    }

    public String getTopicCardBackground() {
        return topicCardBackground;
    }

    public void setTopicCardBackground(String topicCardBackground) {
        this.topicCardBackground = topicCardBackground;
    }

    public String getTopicCardBorder() {
        return topicCardBorder;
    }

    public void setTopicCardBorder(String topicCardBorder) {
        this.topicCardBorder = topicCardBorder;
    }

    public String getPublishButton() {
        return publishButton;
    }

    public void setPublishButton(String publishButton) {
        this.publishButton = publishButton;
    }

    public String getTopicPoundSmall() {
        return topicPoundSmall;
    }

    public void setTopicPoundSmall(String topicPoundSmall) {
        this.topicPoundSmall = topicPoundSmall;
    }

    public String getTopicPoundBig() {
        return topicPoundBig;
    }

    public void setTopicPoundBig(String topicPoundBig) {
        this.topicPoundBig = topicPoundBig;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getTopicSearchBackground() {
        return topicSearchBackground;
    }

    public void setTopicSearchBackground(String topicSearchBackground) {
        this.topicSearchBackground = topicSearchBackground;
    }

    public String getGameNameColor() {
        return gameNameColor;
    }

    public void setGameNameColor(String gameNameColor) {
        this.gameNameColor = gameNameColor;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
