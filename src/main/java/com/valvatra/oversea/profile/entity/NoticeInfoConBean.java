/*
 * Wraps a list of image records that each hold a single url; DraftBean and HistoryBean both embed
 * it, and nothing here checks the list or the urls for null.
 */
package com.valvatra.oversea.profile.entity;

import java.util.List;

/**
 * The first images of a post.
 */
public class NoticeInfoConBean {
    private List<PicBean> pics;

    public List<PicBean> getPics() {
        return pics;
    }

    public void setPics(List<PicBean> pics) {
        this.pics = pics;
    }

    public static class PicBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
