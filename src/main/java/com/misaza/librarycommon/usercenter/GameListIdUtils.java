package com.misaza.librarycommon.usercenter;

import java.util.List;

public class GameListIdUtils {

    /**
     * Game ids joined with ",", e.g. "3,5"; an empty or null list gives "".
     */
    public static String getGameListId(List<GameConfigResponse> games) {
        StringBuilder ids = new StringBuilder();
        if (games == null) {
            return "";
        }
        for (GameConfigResponse game : games) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(game.getGameId());
        }
        return ids.toString();
    }
}
