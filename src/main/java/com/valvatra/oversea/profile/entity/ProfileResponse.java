/*
 * Holds one profile result. The nested MineBean carries the user's account details, counters,
 * privacy settings, moderator roles and medals, and the response adds a list of notices and a page
 * of posts with a hasNext marker. Every type here is plain data with getters and setters and no
 * logic between fields. MineBean and its nested types implement Serializable while the outer
 * response does not, so the user part can be serialized on its own. Several fields are public as
 * well as having accessors, so writes through either path reach the same storage.
 */
package com.valvatra.oversea.profile.entity;

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.HomeOffWaterResponse;
import com.valvatra.oversea.information.entity.NoticeVosBean;
import com.valvatra.oversea.usergrowing.entity.UserMedalBean;

import java.io.Serializable;
import java.util.List;

public class ProfileResponse {

    /**
     * Boxed, so it is null when absent. Unboxing it to an int without a null check throws
     * NullPointerException.
     */
    public Integer hasNext;
    /**
     * Public and reachable directly or through getMine. It is null until assigned.
     */
    public MineBean mine;
    private List<NoticeVosBean> noticeVos;

    public List<NoticeVosBean> getNoticeVos() {
        return noticeVos;
    }

    public void setNoticeVos(List<NoticeVosBean> noticeVos) {
        this.noticeVos = noticeVos;
    }

    public Integer getHasNext() {
        return hasNext;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public MineBean getMine() {
        return mine;
    }

    public void setMine(MineBean mine) {
        this.mine = mine;
    }

    /**
     * Uses the same element type as ProfileLoadResponse.postList, so entries from either response
     * can go into one list.
     */
    public List<HomeOffWaterResponse.PostListBean> postList;


    public List<HomeOffWaterResponse.PostListBean> getPostList() {
        return postList;
    }

    public void setPostList(List<HomeOffWaterResponse.PostListBean> postList) {
        this.postList = postList;
    }
    /**
     * Static nested and Serializable, so it needs no ProfileResponse to exist. Java serialization
     * of it writes every non-transient field below, including defaultHead.
     */
    public static class MineBean implements Serializable {

        /**
         * Public and also reachable through getModeratorIdentity and setModeratorIdentity. It is
         * boxed, so it may be null. Each ModeratorVosBean keeps its own separate
         * moderatorIdentity.
         */
        public Integer moderatorIdentity;
        private List<ModeratorVosBean> moderatorVos;
        /**
         * hiddenFollow, hiddenFans, hiddenCollect and the later hiddenRole are ints that default
         * to 0 and are stored as given by their setters.
         */
        private int hiddenFollow;
        private int hiddenFans;
        private int hiddenCollect;

        public Integer getBlack() {
            return black;
        }

        public void setBlack(Integer black) {
            this.black = black;
        }

        /**
         * Starts at 0 rather than null when the bean is built with new. The setter accepts null,
         * so getBlack can still return null.
         */
        private Integer black = 0;

        public int getHiddenFollow() {
            return hiddenFollow;
        }

        public void setHiddenFollow(int hiddenFollow) {
            this.hiddenFollow = hiddenFollow;
        }

        public int getHiddenFans() {
            return hiddenFans;
        }

        public void setHiddenFans(int hiddenFans) {
            this.hiddenFans = hiddenFans;
        }

        public int getHiddenCollect() {
            return hiddenCollect;
        }

        public void setHiddenCollect(int hiddenCollect) {
            this.hiddenCollect = hiddenCollect;
        }

        public int getHiddenRole() {
            return hiddenRole;
        }

        public void setHiddenRole(int hiddenRole) {
            this.hiddenRole = hiddenRole;
        }

        private int hiddenRole;

        public Integer getModeratorIdentity() {
            return moderatorIdentity;
        }

        public void setModeratorIdentity(Integer moderatorIdentity) {
            this.moderatorIdentity = moderatorIdentity;
        }

        public List<ModeratorVosBean> getModeratorVos() {
            return moderatorVos;
        }

        public void setModeratorVos(List<ModeratorVosBean> moderatorVos) {
            this.moderatorVos = moderatorVos;
        }

        private String internationalCode;
        /**
         * Public boxed field, null until set, and also reachable through getIfCompleteQuiz.
         */
        public Integer ifCompleteQuiz;

        public String getInternationalCode() {
            return internationalCode;
        }

        public void setInternationalCode(String internationalCode) {
            this.internationalCode = internationalCode;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        private String email;

        public boolean isMine() {
            return isMine;
        }

        public void setMine(boolean mine) {
            isMine = mine;
        }

        /**
         * Stored and set independently of isLoginUser below, so the two values can disagree.
         */
        private boolean isMine;
        public Integer getIfCompleteQuiz() {
            return ifCompleteQuiz;
        }

        public void setIfCompleteQuiz(Integer ifCompleteQuiz) {
            this.ifCompleteQuiz = ifCompleteQuiz;
        }

        /**
         * mobile, registerTime, lastLoginModelType and lastLoginTime start as empty strings when
         * built with new. Their setters accept null, so their getters can still return null.
         */
        private String mobile = "";

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        private String registerTime ="" ;

        public String getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public String getLastLoginModelType() {
            return lastLoginModelType;
        }

        public void setLastLoginModelType(String lastLoginModelType) {
            this.lastLoginModelType = lastLoginModelType;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        private String lastLoginModelType = "";
        private String lastLoginTime ="";

        private List<UserMedalBean> medalList;
        private int goldNum;
        private int levelTotal;
        private String identificationUrl;
        /**
         * Backs two accessor pairs, getIs_mute/setIs_mute and getIsMute/setIsMute. Both pairs read
         * and write this same field, so either name gives the same value.
         */
        private int isMute;
        private int status;

        public List<UserMedalBean> getMedalList() {
            return medalList;
        }

        public void setMedalList(List<UserMedalBean> medalList) {
            this.medalList = medalList;
        }


        public int getGoldNum() {
            return goldNum;
        }

        public void setGoldNum(int goldNum) {
            this.goldNum = goldNum;
        }

        public int getLevelTotal() {
            return levelTotal;
        }

        public void setLevelTotal(int levelTotal) {
            this.levelTotal = levelTotal;
        }

        public String getIdentificationUrl() {
            return identificationUrl;
        }

        public void setIdentificationUrl(String identificationUrl) {
            this.identificationUrl = identificationUrl;
        }

        public int getIs_mute() {
            return isMute;
        }

        public void setIs_mute(int isMute) {
            this.isMute = isMute;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }


        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getPostCount() {
            return postCount;
        }

        public void setPostCount(int postCount) {
            this.postCount = postCount;
        }

        public Integer getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(Integer isFollow) {
            this.isFollow = isFollow;
        }
        private String signature;
        private int commentCount;
        private String userName;
        private int likeCount;
        private int isLoginUser;
        private String headUrl;
        private String userId;
        /**
         * gender and isFollow are boxed and may be null, unlike the int counters around them,
         * which default to 0.
         */
        private Integer gender;
        private int followCount;
        private int collectCount;
        private int postCount;
        private Integer isFollow;

        public Integer getFansCount() {
            return fansCount;
        }

        public void setFansCount(Integer fansCount) {
            this.fansCount = fansCount;
        }

        public Integer getFansNewCount() {
            return fansNewCount;
        }

        public void setFansNewCount(Integer fansNewCount) {
            this.fansNewCount = fansNewCount;
        }

        /**
         * fansCount and fansNewCount are boxed Integers while followCount, postCount and the other
         * counters are ints, so only these two can read null.
         */
        private Integer fansCount;
        private Integer fansNewCount;

        public int getFollowCount() {
            return followCount;
        }

        public void setFollowCount(int followCount) {

            this.followCount = followCount;
        }

        public Integer getGender() {
            return gender;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public int getIsLoginUser() {
            return isLoginUser;
        }

        public void setIsLoginUser(int isLoginUser) {
            this.isLoginUser = isLoginUser;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getIsMute() {
            return isMute;
        }

        public void setIsMute(int isMute) {
            this.isMute = isMute;
        }


        /**
         * Inner, not static. Creating one needs an enclosing MineBean instance, each instance
         * holds a reference to it, and serializing one also writes that enclosing MineBean.
         */
        public class ModeratorVosBean implements Serializable {
            private int canSkip;

            public int getCanSkip() {
                return canSkip;
            }

            public void setCanSkip(int canSkip) {
                this.canSkip = canSkip;
            }

            private int gameId;
            private String moderatorName;



            /**
             * An int here, so it defaults to 0, whereas MineBean.moderatorIdentity is a boxed
             * Integer. The two hold separate values.
             */
            private int moderatorIdentity;

            public int getGameId() {
                return gameId;
            }

            public void setGameId(int gameId) {
                this.gameId = gameId;
            }

            public String getModeratorName() {
                return moderatorName;
            }

            public void setModeratorName(String moderatorName) {
                this.moderatorName = moderatorName;
            }

            public int getModeratorIdentity() {
                return moderatorIdentity;
            }

            public void setModeratorIdentity(int moderatorIdentity) {
                this.moderatorIdentity = moderatorIdentity;
            }

        }

        /**
         * Static nested and Serializable, with an icon URL and a name. It is a different type from
         * UserMedalBean, which is what medalList holds.
         */
        public static class MedalListBean implements Serializable {
            private String iconUrl;
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

        }
        /**
         * Drawable resource id from the app's R class, assigned when the bean is constructed. It
         * is public and non-final, so callers may overwrite it. As a plain int, it is serialized
         * along with the other fields.
         */
        public int defaultHead = R.drawable.avatar_image_default;
    }

}
