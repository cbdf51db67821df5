/*
 * Fully qualified activity class names kept as string constants. Source retention leaves the
 * annotation out of the class files, while the constants themselves are compile-time values copied
 * into callers.
 */
package com.valvatra.oversea.common.postmanager.webactivity.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 特殊的页面（如果落地页面为需要登录，但可以未登录情况下）
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NoLoginPageName {
    String HOMEDISCU ="com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity";

    String SEARCH = "com.valvatra.oversea.home.ui.activity.SearchMainActivity";

    String MAIN="com.valvatra.oversea.MainActivity";

    String POSTDETAIL = "com.valvatra.oversea.home.ui.activity.PostDetailActivity";
}
