/*
 * Source-only annotation holding int codes for login methods, with -1 marking unknown and 1
 * through 4 the known methods.
 */
package com.misaza.oversea.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface loginType{
    //未知登录方式
    int LOGIN_TYPE_UNKNOWN = -1;
    //邮箱
    int LOGIN_TYPE_EMAIL = 1;
    //google
    int LOGIN_TYPE_GOOGLE = 2;
    //苹果
    int LOGIN_TYPE_APPLE = 3;
    //facebook
    int LOGIN_TYPE_FACEBOOK = 4;
}
