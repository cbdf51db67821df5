package com.misaza.librarycommon.usercenter;

/**
 * A moderator's mute choice: games (ids joined by ","), duration code, reason code (4 = custom
 * text in content).
 */
public class UserMuteBean {
    private String gameIdStr;
    private int type;
    private int reason;
    private String content;

    public UserMuteBean(String gameIdStr, int type, int reason, String content) {
        this.gameIdStr = gameIdStr;
        this.type = type;
        this.reason = reason;
        this.content = content;
    }

    public String getGameIdStr() {
        return gameIdStr;
    }

    public int getType() {
        return type;
    }

    public int getReason() {
        return reason;
    }

    public String getContent() {
        return content;
    }
}
