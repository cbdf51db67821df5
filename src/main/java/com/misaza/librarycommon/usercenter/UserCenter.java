package com.misaza.librarycommon.usercenter;

import android.content.Context;

import com.misaza.basiclib.http.JsonSerializer;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.StringUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.CommonCenter;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.GameModeratorPermissions;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.HttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserCenter {
    /**
     * Filled by getAdminMoveGamePostList and getMoveGamePostList as a side effect, index-aligned
     * with the names they return.
     */
    public ArrayList<String> moveGameIdList;
    List<String> userPermission;
    GameModeratorPermissions gameModeratorPermissions;
    private Context context;
    private UserDataBean userDataBean = new UserDataBean();
    private String latestHeadVersion;
    private String latestGameVersion;
    public int isImOfficial;
    private int unreadLikeCount, unreadAddFanCount, unreadNoticeCount, discoverCount;
    private long unreadMessageCount;
    private int isOfficial = 0;

    public void initialize(Context context) {
        this.context = context;
        GlobalUtil.initCountryCode();
        // Stored login is loaded before HttpClient.init so the client starts with the persisted
        // token.
        getLoginData();
        HttpClient.init(CommonCenter.getInstance().getApplication(), getToken());

    }

    public static UserCenter getInstance() {
        return SingleHolder.INSTANCE;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialization makes that creation happen once.
     */
    private static class SingleHolder {
        private static UserCenter INSTANCE = new UserCenter();
    }

    public void setPostPermission(GameModeratorPermissions gameModeratorPermissions) {
        this.gameModeratorPermissions = gameModeratorPermissions;
    }

    /**
     * type 1 returns post permissions and type 2 returns comment permissions. Any other type, a
     * missing game, or no permission data gives an empty list.
     */
    public List<String> getPostPermission(int gameId, int type) {
        List<String> listPermission = new ArrayList<>();
        if (gameModeratorPermissions == null || gameModeratorPermissions.getGameModeratorPermissions() == null)
            return listPermission;
        Map<String, GameModeratorPermissions.GameDetail> gameModeratorPermissions = this.gameModeratorPermissions.getGameModeratorPermissions();
        for (String key : gameModeratorPermissions.keySet()) {
            // Map keys are compared as strings, so gameId is converted with String.valueOf before
            // matching.
            if (key.equals(String.valueOf(gameId))) {
                GameModeratorPermissions.GameDetail gameDetail = gameModeratorPermissions.get(key);
                //判断权限，1为发帖权限，2为评论权限
                if (type == 1) {
                    listPermission.addAll(gameDetail.getPostPermission());
                } else if (type == 2) {
                    listPermission.addAll(gameDetail.getCommentPermission());
                }
            }
        }
        return listPermission;
    }

    /**
     * 判断当前版主权限，是官方版主还是普通版主
     */
    public int getIsModeratorOfficial(int gameId) {
        // Returns 0 when there is no permission data or no entry for gameId. Callers treat 1 as
        // official moderator.
        if (gameModeratorPermissions == null || gameModeratorPermissions.getGameModeratorPermissions() == null)
            return 0;
        int official = 0;
        Map<String, GameModeratorPermissions.GameDetail> gameModeratorPermissions = this.gameModeratorPermissions.getGameModeratorPermissions();
        for (String key : gameModeratorPermissions.keySet()) {
            if (key.equals(String.valueOf(gameId))) {
                GameModeratorPermissions.GameDetail gameDetail = gameModeratorPermissions.get(key);
                official = gameDetail.getIsOfficial();
            }
        }

        return official;
    }

    /*
     * 普通版主在指定游戏下可移动到的游戏名
     * */
    public List<String> getAdminMoveGamePostList(String gameId) {
        // The method resets moveGameIdList on every call, even when it returns early. A game is
        // listed only when it is gameId and its isOfficial is 0. Its name is added once for each
        // config entry with that id.
        List<String> list = new ArrayList<>();
        moveGameIdList = new ArrayList<>();// 存储游戏id
        if (gameModeratorPermissions == null || gameModeratorPermissions.getGameModeratorPermissions() == null)
            return list;
        Map<String, GameModeratorPermissions.GameDetail> gameModeratorPermissions = this.gameModeratorPermissions.getGameModeratorPermissions();
        List<GameNameId> gameNameIdList = getAllGameNameList(); //获取游戏名
        for (String key : gameModeratorPermissions.keySet()) {
            // The isOfficial value of 0 marks a regular moderator, so an official moderator gets
            // no move targets from this method.
            if (gameModeratorPermissions.get(key).getIsOfficial() == 0 && gameId.equals(key)) {
                moveGameIdList.add(key);
                //拼接游戏名
                for (int i = 0; i < gameNameIdList.size(); i++) {
                    GameNameId name = gameNameIdList.get(i);
                    if (key.equals(String.valueOf(name.getGameId()))) {
                        list.add(name.getGameName());
                    }
                }
            }
        }
        return list;
    }

    /*
     * 版主拥有权限的全部游戏名
     * */
    public List<String> getMoveGamePostList() {
        // The method resets moveGameIdList. Names and ids are added in pairs, so list.get(i) and
        // moveGameIdList.get(i) refer to the same game.
        List<String> list = new ArrayList<>();
        moveGameIdList = new ArrayList<>();// 存储游戏id
        if (gameModeratorPermissions == null || gameModeratorPermissions.getGameModeratorPermissions() == null)
            return list;
        Map<String, GameModeratorPermissions.GameDetail> gameModeratorPermissions = this.gameModeratorPermissions.getGameModeratorPermissions();
        List<GameNameId> gameNameIdList = getAllGameNameList(); //获取游戏名
        for (String key : gameModeratorPermissions.keySet()) {
            //拼接游戏名
            for (int i = 0; i < gameNameIdList.size(); i++) {
                GameNameId name = gameNameIdList.get(i);
                // A permission key with no matching game config adds nothing to either list.
                if (key.equals(String.valueOf(name.gameId))) {
                    list.add(name.getGameName());
                    moveGameIdList.add(key);// 存储游戏id

                }
            }

        }

        return list;
    }

    /**
     * Forums with forumDataType 1 or 2 are never move targets. A moderator who is not official
     * also cannot move into forums with isOfficial 1.
     */
    public List<GameConfigResponse.GameAllForumListBean> getMoveForumList(int gameId) {
        List<GameConfigResponse.GameAllForumListBean> stringList = new ArrayList<>();
        List<GameConfigResponse> gameConfigList = SPUtils.getDataList(Utils.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);
        for (int i = 0; i < gameConfigList.size(); i++) {
            if (String.valueOf(gameConfigList.get(i).getGameId()).equals(String.valueOf(gameId))) {
                List<GameConfigResponse.GameAllForumListBean> bean = gameConfigList.get(i).getGameAllForumList();
                // The moderator check is repeated inside the loop and rereads the permission map
                // for each matching config.
                if (UserCenter.getInstance().getIsModeratorOfficial(gameConfigList.get(i).getGameId()) == 1) {
                    for (int j = 0; j < bean.size(); j++) {
                        if (bean.get(j).getForumDataType() != 1 && bean.get(j).getForumDataType() != 2) {
                            stringList.add(bean.get(j));
                        }
                    }
                } else {
                    // 普通版主不能移动到官方版主版面
                    for (int j = 0; j < bean.size(); j++) {
                        if (bean.get(j).getIsOfficial() != 1 && bean.get(j).getForumDataType() != 1 && bean.get(j).getForumDataType() != 2) {
                            stringList.add(bean.get(j));
                        }
                    }


                }
            }
        }
        return stringList;
    }

    /**
     * 获取用户拥有权限的游戏名列表
     */
    public List<String> getMuteRangList() {
        // userPermission holds game ids as strings and must be set through setUserPermission
        // before this call. Ids with no game config are skipped.
        List<String> list = new ArrayList<>();
        List<GameNameId> gameNameIdList = getAllGameNameList(); //获取游戏名
        for (int i = 0; i < userPermission.size(); i++) {
            for (int j = 0; j < gameNameIdList.size(); j++) {
                GameNameId name = gameNameIdList.get(j);
                if (userPermission.get(i).equals(String.valueOf(name.getGameId()))) {
                    list.add(name.getGameName());
                }
            }
        }
        return list;
    }

    /**
     * 根据gameName获取gameId
     */
    public String getMuteRangGameId(String gameName) {
        // Returns the first id whose name matches, or null when none matches. gameName must not be
        // null.
        String gameId = null;
        List<GameNameId> gameNameIdList = getAllGameNameList(); //获取游戏名
        for (int i = 0; i < gameNameIdList.size(); i++) {
            GameNameId name = gameNameIdList.get(i);
            if (gameName.equals(name.gameName)) {
                gameId = String.valueOf(name.getGameId());
                break;
            }
        }
        return gameId;

    }

    public List<GameNameId> getAllGameNameList() {
        // The game config is read from storage on every call, so results follow the latest saved
        // config.
        List<GameConfigResponse> gameConfigList = SPUtils.getDataList(Utils.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);
        List<GameNameId> gameNameIdList = new ArrayList<>();
        for (int i = 0; i < gameConfigList.size(); i++) {
            GameNameId gameNameId = new GameNameId(gameConfigList.get(i).getGameName(), gameConfigList.get(i).getGameId());
            gameNameIdList.add(gameNameId);
        }
        return gameNameIdList;
    }


    public void setUserPermission(List<String> stringList) {
        this.userPermission = stringList;
    }

    public List<String> getUserPermission() {
        return userPermission;
    }

    public Context getContext() {
        return context;
    }

    public UserDataBean getLoginResponse() {
        return userDataBean;
    }

    public void setLoginResponse(UserDataBean loginResponse) {
        this.userDataBean = loginResponse;
        // The new login is persisted before the header update, and the header then takes the token
        // from the new bean.
        saveLoginData(loginResponse);
        HttpClient.updateHttpHeader(context, getToken());
    }

    public void setUserName(String userName) {
        userDataBean.setUserName(userName);
        // Each profile setter changes the in-memory bean and then rewrites the whole stored JSON.
        saveLoginData(userDataBean);
    }

    public void setGender(int gender) {
        userDataBean.setGender(gender);
        saveLoginData(userDataBean);
    }

    public void setSignature(String signature) {
        userDataBean.setSignature(signature);
        saveLoginData(userDataBean);
    }

    public void setHeadUrl(String headUrl) {
        userDataBean.setHeadUrl(headUrl);
        saveLoginData(userDataBean);
    }

    //==========================获取当前登录信息(START)==========================//

    public String getToken() {
        // Lazy reload: a null token in memory triggers a reread of the stored login JSON. The
        // value may still be null if nothing is stored.
        if (getLoginResponse().getToken() == null) {
            getLoginData();
        }
        return getLoginResponse().getToken();
    }

    public void setToken(String token) {
        userDataBean.setToken(token);
        saveLoginData(userDataBean);
    }

    public String getMobile() {
        if (getLoginResponse().getMobile() == null) {
            getLoginData();
        }
        return getLoginResponse().getMobile();
    }

    public void setMobile(String mobile) {
        userDataBean.setMobile(mobile);
        saveLoginData(userDataBean);
    }

    public String getInternationalCode() {
        if (getLoginResponse().getInternationalCode() == null) {
            getLoginData();
        }
        return getLoginResponse().getInternationalCode();
    }

    public void setInternationalCode(String internationalCode) {
        userDataBean.setInternationalCode(internationalCode);
        saveLoginData(userDataBean);
    }

    public String getEmail() {
        if (getLoginResponse().getEmail() == null) {
            getLoginData();
        }
        return getLoginResponse().getEmail();
    }

    public void setEmail(String email) {
        userDataBean.setEmail(email);
        saveLoginData(userDataBean);
    }

    public String getUserId() {
        if (getLoginResponse().getUserId() == null) {
            getLoginData();
        }
        return getLoginResponse().getUserId();
    }

    public String getUserHeadUrl() {
        if (getLoginResponse().getHeadUrl() == null) {
            getLoginData();
        }
        return getLoginResponse().getHeadUrl();
    }

    //==========================获取当前登录信息(END)==========================//
    public int getIsImOfficial() {
        return isImOfficial;
    }

    public void setIsImOfficial(int mIsImOfficial) {
        this.isImOfficial = mIsImOfficial;
    }

    public void saveLoginData(UserDataBean loginResponse) {
        // A null bean is stored as an empty string. getLoginData then skips it and does not reset
        // the in-memory bean.
        if (loginResponse == null) {
            SPUtils.getInstance("user_data").put("login_data", "");
        } else {
            String loginJsonStr = JsonSerializer.getInstance().serialize(loginResponse);
            if (loginJsonStr == null) {
                SPUtils.getInstance("user_data").put("login_data", "");
            } else {
                SPUtils.getInstance("user_data").put("login_data", loginJsonStr);
            }
        }
    }

    public void getLoginData() {
        String loginJsonStr = SPUtils.getInstance("user_data").getString("login_data");
        // An empty stored string keeps the current in-memory bean instead of replacing it.
        if (!StringUtils.isEmpty(loginJsonStr)) {
            userDataBean = JsonSerializer.getInstance().deserialize(loginJsonStr, UserDataBean.class);
        }
    }

    public int getUnreadNoticeCount() {
        return unreadNoticeCount;
    }

    public void setUnreadNoticeCount(int unreadNoticeCount) {
        this.unreadNoticeCount = unreadNoticeCount;
    }

    public int getUnreadAddFanCount() {
        return unreadAddFanCount;
    }

    public void setUnreadAddFanCount(int unreadAddFanCount) {
        this.unreadAddFanCount = unreadAddFanCount;
    }

    public String getLatestHeadVersion() {
        return latestHeadVersion;
    }

    public void setLatestHeadVersion(String latestHeadVersion) {
        this.latestHeadVersion = latestHeadVersion;
    }

    public int getUnreadLikeCount() {
        return unreadLikeCount;
    }

    public void setUnreadLikeCount(int unreadLikeCount) {
        this.unreadLikeCount = unreadLikeCount;
    }

    public int getDiscoverCount() {
        return discoverCount;
    }

    public void setDiscoverCount(int discoverCount) {
        this.discoverCount = discoverCount;
    }

    public String getLatestGameVersion() {
        return latestGameVersion;
    }

    public void setLatestGameVersion(String latestGameVersion) {
        this.latestGameVersion = latestGameVersion;
    }


    public long getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(long unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public int getInfoAllUnReadCount() {
        // The sum covers likes, notices, messages and discover only, and leaves out
        // unreadAddFanCount. The long message count is narrowed to int before adding.
        return UserCenter.getInstance().getUnreadLikeCount() + UserCenter.getInstance().getUnreadNoticeCount() + (int) UserCenter.getInstance().getUnreadMessageCount() + UserCenter.getInstance().getDiscoverCount();
    }

    // 获取互动版数据
    public List<GameConfigResponse.GameForumListBean> getForumList(int gameId) {
        // An official forum is hidden unless the user is an official moderator for gameId.
        // Everything else is returned in stored order.
        List<GameConfigResponse.GameForumListBean> stringList = new ArrayList<>();
        List<GameConfigResponse> gameConfigList = SPUtils.getDataList(Utils.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);
        for (int i = 0; i < gameConfigList.size(); i++) {
            if (String.valueOf(gameConfigList.get(i).getGameId()).equals(String.valueOf(gameId))) {
                List<GameConfigResponse.GameForumListBean> bean = gameConfigList.get(i).getGameForumList();
                for (GameConfigResponse.GameForumListBean best : bean) {
                    if (best.getIsOfficial() == 1 && UserCenter.getInstance().getIsModeratorOfficial(gameId) != 1) {
                        //如果是官方互动版 且是要普通版主权限将不显示
                    } else {
                        stringList.add(best);
                    }
                }
            }
        }
        return stringList;
    }

    public List<GameConfigResponse.TopicListBean> getTopicList(int gameId) {
        List<GameConfigResponse.TopicListBean> stringList = new ArrayList<>();
        List<GameConfigResponse> gameConfigList = SPUtils.getDataList(Utils.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);

        for (int i = 0; i < gameConfigList.size(); i++) {
            if (String.valueOf(gameConfigList.get(i).getGameId()).equals(String.valueOf(gameId))) {
                List<GameConfigResponse.TopicListBean> bean = gameConfigList.get(i).getTopicList();

                if (bean != null && bean.size() > 0) {
                    for (int j = 0; j < bean.size(); j++) {
                        if (bean.get(j).getIsOfficial() == 1) {
                            if (UserCenter.getInstance().getIsModeratorOfficial(gameId) == 1) {
                                stringList.add(bean.get(j));
                            } else {
                                //下判断是为了下移除的动作做动态拼接，由于循环的边界值变化，需要进行数组越界处理，从而在方法外不用在移除了
                                bean.remove(j);
                                j--;
                            }
                        } else {
                            stringList.add(bean.get(j));
                        }
                    }
                }

            }
        }
        return stringList;
    }

    /**
     * 自定义背景资源列表
     *
     * @param gameId 游戏id
     */
    public CustomBackgroundBean getBgColor(int gameId) {
        // When no config matches gameId, the result is a bean with no fields set. If several
        // configs match, the last one wins.
        CustomBackgroundBean backgroundBean = new CustomBackgroundBean();
        List<GameConfigResponse> gameConfigList = SPUtils.getDataList(Utils.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);
        for (int i = 0; i < gameConfigList.size(); i++) {
            if (String.valueOf(gameConfigList.get(i).getGameId()).equals(String.valueOf(gameId))) {
                GameConfigResponse response = gameConfigList.get(i);
                backgroundBean.setModeratorBackground(response.getModeratorBackground());// 版主身份资源
                backgroundBean.setFeedBackground(response.getFeedBackground());//首页圆弧背景
                backgroundBean.setTopicCardBackground(response.getTopicCardBackground());//话题卡片背景
                backgroundBean.setTopicCardBorder(response.getTopicCardBorder());//话题卡片描边、分割线、下方标题字体颜色
                backgroundBean.setPublishButton(response.getPublishButton());//右下角的悬浮按钮背景色
                backgroundBean.setTopicPoundSmall(response.getTopicPoundSmall());//详情页面的标签背景色
                backgroundBean.setTopicPoundBig(response.topicPoundBig);
                backgroundBean.setBackgroundUrl(response.getBackgroundUrl());
                backgroundBean.setTopicSearchBackground(response.getTopicSearchBackground());//搜索背景色
                backgroundBean.setGameNameColor(response.getGameNameColor());//游戏名颜色
                backgroundBean.setIconUrl(response.getIconUrl());
            }
        }
        return backgroundBean;

    }
}
