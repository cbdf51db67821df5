/*
 * Names the page types a push can open, as strings stored in PushCustomBean's page type; SOURCE
 * retention keeps it only at compile time.
 */
package com.valvatra.oversea.push.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PushPageTYpe {

    // 启动主页面
    String PAGE_SPLASH = "EnterActivity";
    // 跳转社区
    String PAGE_MAIN_TAB = "Main_Tab";
    // 跳转子板块
    String PAGE_MAIN_AREA = "Main_Band";
    // 跳转帖子
    String PAGE_POST_DETAIL = "PostDetailActivity";
    // 跳IH5
    String PAGE_H5 = "WebActivity";
}
