/*
 * A second set of fully qualified activity class names as string constants. HOMEDISCU, MAIN and
 * POSTDETAIL repeat entries of NoLoginPageName.
 */
package com.valvatra.oversea.common.postmanager.webactivity.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 特殊的页面
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SpecialPageName {
    String HOMEDISCU = "com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity";

    String MAIN = "com.valvatra.oversea.MainActivity";

    String POSTDETAIL = "com.valvatra.oversea.home.ui.activity.PostDetailActivity";
    /**
     * Same value as the default page in WebAppInnerBean.
     */
    String WEB_INNER =  "com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity";

    String MEDAL_OVER = "com.valvatra.oversea.usergrowing.ui.activity.MedalOverviewActivity";

}
