/*
 * Home banner payload for one gameId: a list of BannerListBean entries. Each entry describes a
 * banner image, a content type, an h5 page or an app page to open, and int flags that control how
 * a web view is shown. BannerListBean is Serializable, so entries can be placed in Bundle or
 * Intent extras. The needNav flag has no plain getter; callers read it only through isNativeTitle.
 * The Android jump parameters are held in androidParam.
 */
package com.valvatra.oversea.userlogin.entity;

import com.valvatra.oversea.home.entity.JumpPageParamBean;

import java.io.Serializable;
import java.util.List;

public class HomeBannerBean {

    /**
     * bannerList : [{"bannerUrl":"运营提供banner图（必填）","contentType":0,"gameId":0,"h5Title":"h5类型填写打开后的标题（非必填：不填不显示）","h5Url":"h5类型填写要打开的url（非必填：不填没反应）","id":1,"lang":"zh-CN","needNav":1,"param":{"gameId":1,"notifyId":2},"toAppAndroid":"如果是跳转到app的页面，这里填写跳转的页面name（非必填：不填没反应）","toAppIos":""}]
     * gameId : 0
     */

    private int gameId;
    /**
     * Null until set; holds no entries until a list is assigned.
     */
    private List<BannerListBean> bannerList;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Java serialization of an entry also serializes androidParam, so JumpPageParamBean has to be
     * serializable whenever that field is non-null.
     */
    public static class BannerListBean implements Serializable {
        /**
         * bannerUrl : 运营提供banner图（必填）
         * contentType : 0
         * gameId : 0
         * h5Title : h5类型填写打开后的标题（非必填：不填不显示）
         * h5Url : h5类型填写要打开的url（非必填：不填没反应）
         * id : 1
         * lang : zh-CN
         * needNav : 1
         * param : {"gameId":1,"notifyId":2}
         * toAppAndroid : 如果是跳转到app的页面，这里填写跳转的页面name（非必填：不填没反应）
         * toAppIos :
         */

        private String bannerUrl;
        private int contentType;
        private int gameId;
        private String h5Title;
        private String h5Url;
        private int id;
        private String lang;
        /**
         * Defaults to 1, so an entry whose setNeedNav is never called still reports a native title
         * from isNativeTitle.
         */
        private int needNav = 1; // 运营把值返为1/0  1为原生头部， 0是安卓返回的内容
        /**
         * Defaults to 0 when it is never set.
         */
        private int isNeedToken;  //是否需要给webview传入token和userId， 0:代表否 1：代表是


        /**
         * Parameters for opening an app page on Android; null until set.
         */
        private JumpPageParamBean androidParam;  //安卓跳转页面参数
        private String toAppAndroid;
        private String toAppIos;

        public int getIsNeedToken() {
            return isNeedToken;
        }

        public void setIsNeedToken(int isNeedToken) {
            this.isNeedToken = isNeedToken;
        }

        /**
         * Only the exact value 1 yields true; 0, 2 or any other value yields false.
         */
        public boolean isNativeTitle() {
            return needNav == 1;
        }

        public void setNeedNav(int needNav) {
            this.needNav = needNav;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getH5Title() {
            return h5Title;
        }

        public void setH5Title(String h5Title) {
            this.h5Title = h5Title;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }



        public String getToAppAndroid() {
            return toAppAndroid;
        }

        public void setToAppAndroid(String toAppAndroid) {
            this.toAppAndroid = toAppAndroid;
        }

        public JumpPageParamBean getAndroidParam() {
            return androidParam;
        }

        public void setAndroidParam(JumpPageParamBean androidParam) {
            this.androidParam = androidParam;
        }

        public String getToAppIos() {
            return toAppIos;
        }

        public void setToAppIos(String toAppIos) {
            this.toAppIos = toAppIos;
        }
    }
}
