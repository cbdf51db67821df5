/*
 * Models the follow recommendations: the ids already shown and the recommended users, each with
 * id, name, avatar and badge URLs, follow state, fan and post counts and a list of their posts.
 * The posts reuse the home feed's post type, so a change to HomeOffWaterResponse.PostListBean
 * changes this shape too. The getters return the stored lists themselves.
 */
package com.valvatra.oversea.trend.entity;

import com.valvatra.oversea.home.entity.HomeOffWaterResponse;
import java.util.List;

/**
 * Users recommended to follow (user/getRecommend), with the ids already shown.
 */
public class RecomdBean {
    /**
     * Plain id strings, not user records; null until set.
     */
    private List<String> recommendIds;
    private List<RecommendUsersBean> recommendUsers;

    public List<String> getRecommendIds() {
        return recommendIds;
    }

    public void setRecommendIds(List<String> recommendIds) {
        this.recommendIds = recommendIds;
    }

    public List<RecommendUsersBean> getRecommendUsers() {
        return recommendUsers;
    }

    public void setRecommendUsers(List<RecommendUsersBean> recommendUsers) {
        this.recommendUsers = recommendUsers;
    }

    public static class RecommendUsersBean {
        private String userId;
        private String userName;
        private String userUrl;
        /**
         * Named userIdentificationUrl here, where MineFollowBean and HistoryBean say
         * identificationUrl, so code copying between these beans cannot rely on one field name.
         */
        private String userIdentificationUrl;
        /**
         * Plain int like MineFollowBean's isFollow, so 0 when never set.
         */
        private int isFollow;
        private int fansCount;
        private int postCount;
        /**
         * Posts of the home feed's type, nested per user; null when never set.
         */
        private List<HomeOffWaterResponse.PostListBean> postVos;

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

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public String getUserIdentificationUrl() {
            return userIdentificationUrl;
        }

        public void setUserIdentificationUrl(String userIdentificationUrl) {
            this.userIdentificationUrl = userIdentificationUrl;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public int getPostCount() {
            return postCount;
        }

        public void setPostCount(int postCount) {
            this.postCount = postCount;
        }

        public List<HomeOffWaterResponse.PostListBean> getPostVos() {
            return postVos;
        }

        public void setPostVos(List<HomeOffWaterResponse.PostListBean> postVos) {
            this.postVos = postVos;
        }
    }
}
