/*
 * String keys naming post actions. REPORT and SHIELD are numeric strings, and the rest are
 * camelCase names.
 */
package com.valvatra.oversea.common.postmanager.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation from compiled classes, and the String constants are
 * compile-time constants inlined where used.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PostManagerType {
    //举报
    String REPORT = "1";
    //屏蔽
    String SHIELD = "2";
    //复制
    String COPY = "commentCopy";
    //编辑
    String EDIT = "postEdit";
    //评论删除
    String COMMENT_DELETE = "commentDelete";
    //删除帖子
    String DELETE = "postDelete";
    //锁定帖子
    String LOCK = "postLock";
    //精华帖子
    String REFINED = "postElite";
    //提升帖子
    String BEFOREHAND = "postUp";
    //设置刷新时间
    String REFRESH_TIME = "postSetRefreshHour";
    //调整分数
    String ADJUSTED_SCORE = "postAjustScore";
    //搬移帖子
    String MOVE = "postMove";
    //强推
    String STRONG_RECOMMEND = "postForceRecommend";
    //隐藏
    String HIDE = "postHide";

    //降低帖子
    String DOWN = "postDown";
}
