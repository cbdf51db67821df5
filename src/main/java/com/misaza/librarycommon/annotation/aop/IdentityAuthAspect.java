/*
 * Guards methods annotated with IdentityAuth so that the method body runs only for a user with a
 * token and a non-empty user name. Otherwise the current activity opens a login screen or a screen
 * for entering account information, and the call is dropped. Both screens are loaded by class name
 * at run time.
 */
package com.misaza.librarycommon.annotation.aop;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.usercenter.UserCenter;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * 身份认证
 */
@Aspect
public class IdentityAuthAspect {
  private static final IdentityAuthAspect INSTANCE = new IdentityAuthAspect();

  /** The singleton that woven call sites use (what ajc would generate). */
  public static IdentityAuthAspect aspectOf() {
    return INSTANCE;
  }

  public static boolean hasAspect() {
    return true;
  }

  @Around("execution(@com.misaza.librarycommon.annotation.IdentityAuth * *(..))")
  public void aroundJoinPoint(final ProceedingJoinPoint joinPoint) throws Throwable {
    Log.i("damaris", "aroundJoinPoint: ");
    final Activity activity = AppManager.getAppManager().currentActivity();
    // Read before the token check, so getLoginResponse is called even when there is no token.
    String userName = UserCenter.getInstance().getLoginResponse().getUserName();
    if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {//登陆态
      // Class.forName throws ClassNotFoundException if the class is absent, and that exception
      // leaves this advice.
      Class<?> clz = Class.forName("com.valvatra.oversea.userlogin.ui.activity.LoginActivity");
      activity.startActivity(new Intent(activity, clz));
    } else if (TextUtils.isEmpty(userName)) {//是否设置用户名
      Class<?> clz = Class.forName("com.valvatra.oversea.userlogin.ui.activity.InformationActivity");
      activity.startActivity(new Intent(activity, clz));
    } else if(!TextUtils.isEmpty(userName)){
      joinPoint.proceed();
    }
  }
}
