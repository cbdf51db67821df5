/*
 * Lists the int keys under which message handlers are registered; the IntDef limits annotated ints
 * to these two values at source level.
 */
package com.misaza.librarytxim.utils.handler;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {
        IMMessageType.C2C,
        IMMessageType.COMMUNITY_SERVER})

@Retention(RetentionPolicy.SOURCE)//将注解显示在源码中
public @interface IMMessageType {
    /** 好友单聊 */
    int C2C = 1000;
    /** 群聊 */
    int COMMUNITY_SERVER = 2000;
}
