/*
 * Open-screen ad response: a list of OpenScreenAdBean entries. Each entry carries a name, a url, a
 * showTime, a content type, an h5 page or an app page to open, jump parameters, and web view
 * flags. OpenScreenAdBean is Serializable because EnterActivity puts one into the Bundle it passes
 * to MainActivity under the key "openScreenAdBean". That Bundle path serializes the bean, so its
 * param field must be serializable as well when it is set.
 */
package com.valvatra.oversea.userlogin.entity;

import com.valvatra.oversea.home.entity.JumpPageParamBean;

import java.io.Serializable;
import java.util.List;

public class ScreenResponse {

    /**
     * openScreenAd : [{"contentType":0,"h5Title":"","h5Url":"","name":"名字","param":{"gameId":1,"notifyId":2},"showTime":1,"toAppAndroid":"","url":"http://www.baidu.com/"}]
     */

    private List<OpenScreenAdBean> openScreenAd;

    public List<OpenScreenAdBean> getOpenScreenAd() {
        return openScreenAd;
    }

    public void setOpenScreenAd(List<OpenScreenAdBean> openScreenAd) {
        this.openScreenAd = openScreenAd;
    }

    public static class OpenScreenAdBean implements Serializable{
        /**
         * contentType : 0
         * h5Title :
         * h5Url :
         * name : 名字
         * param : {"gameId":1,"notifyId":2}
         * showTime : 1
         * toAppAndroid :
         * url : http://www.baidu.com/
         */

        private int contentType;
        private String h5Title;
        private String h5Url;
        private String name;
        /**
         * Jump parameters for the target page; null until set.
         */
        private JumpPageParamBean param;
        private int showTime;
        private String toAppAndroid;
        private String url;
        /**
         * Defaults to 1, so isNativeTitle returns true unless setNeedNav assigns a different
         * value.
         */
        private int needNav = 1; // 运营把值返为1/0  1为原生头部， 0是安卓返回的内容
        /**
         * Defaults to 0 when it is never set.
         */
        private int isNeedToken;  //是否需要给webview传入token和userId， 0:代表否 1：代表是


        public int getIsNeedToken() {
            return isNeedToken;
        }

        public void setIsNeedToken(int isNeedToken) {
            this.isNeedToken = isNeedToken;
        }

        /**
         * True only for exactly 1; for example, 0 returns false.
         */
        public boolean isNativeTitle() {
            return needNav == 1;
        }


        public void setNeedNav(int needNav) {
            this.needNav = needNav;
        }



        public int getShowTime() {
            return showTime;
        }

        public void setShowTime(int showTime) {
            this.showTime = showTime;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public String getH5Title() {
            return h5Title;
        }

        public void setH5Title(String h5Title) {
            this.h5Title = h5Title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public JumpPageParamBean getParam() {
            return param;
        }

        public void setParam(JumpPageParamBean param) {
            this.param = param;
        }

        public String getToAppAndroid() {
            return toAppAndroid;
        }

        public void setToAppAndroid(String toAppAndroid) {
            this.toAppAndroid = toAppAndroid;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
