/*
 * Three static lookups for posts, web jump targets and forums. isBlack reports whether a post id
 * is among the locally stored shield records, but only while a login token is present.
 * webJumpNoLogin checks a class name against a fixed list of four activity names.
 * theForumIsOfficial scans the game configs cached in shared preferences for a matching forum
 * marked official. Both lookups that read stored data catch every exception and return false.
 */
package com.valvatra.oversea.app;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.database.daoutil.ShieldRecordDaoUtil;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.ArrayList;
import java.util.List;

public class CommonUtils {

    /**
     * Matching is by string, so post id 42 matches a stored "42" but not "042". Any exception, for
     * example from a record whose post id is null, is printed and the result is false.
     */
    public static boolean isBlack(long postId) {
        try {
            if (UserCenter.getInstance().getToken() != null) {
                List<ShieldEntity> recordEntities = ShieldRecordDaoUtil.getList();
                if (recordEntities != null && recordEntities.size() > 0) {
                    for (ShieldEntity bean : recordEntities) {
                        if (bean.getPostId().equals(String.valueOf(postId))) {
                            return true;
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * js 跳转到原生  不校验是否登录
     */
    public static boolean webJumpNoLogin(String className) {
        // The list is rebuilt on each call and matched by exact, case-sensitive full class name,
        // so a null or short name gives false.
        List<String> namelist = new ArrayList<>();
        namelist.add("com.valvatra.oversea.MainActivity");
        namelist.add("com.valvatra.oversea.home.ui.activity.SearchMainActivity");
        namelist.add("com.valvatra.oversea.home.ui.activity.PostDetailActivity");
        namelist.add("com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity");
        return namelist.contains(className);
    }

    public static boolean theForumIsOfficial(int forumId) {
        try {
            // If the stored list or any forum list comes back null, the resulting exception is
            // swallowed by the empty catch and the method returns false.
            List<GameConfigResponse> dataList = SPUtils.getDataList(Utils.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);
            for (GameConfigResponse data : dataList) {
                List<GameConfigResponse.GameAllForumListBean> gameAllForumList = data.getGameAllForumList();
                for (GameConfigResponse.GameAllForumListBean gameAllForumListBean : gameAllForumList) {
                    // Both conditions must hold, so a forum with a matching id but an isOfficial
                    // value other than 1 does not count.
                    if (gameAllForumListBean.getIsOfficial() == 1) {
                        if (forumId == gameAllForumListBean.getId()) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        return false;
    }
}
