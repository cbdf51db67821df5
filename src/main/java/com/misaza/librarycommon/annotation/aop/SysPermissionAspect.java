/*
 * Wraps methods annotated with AndroidPermission so they run only after the current activity has
 * obtained the listed permissions. On API 33 and later, storage permissions are adapted first. The
 * request then goes to EasyPermissionUtils, and the method resumes from the grant callback. With
 * no current activity, no permission left to ask for, or a denial, the method body does not run.
 */
package com.misaza.librarycommon.annotation.aop;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.utils.EasyPermissionUtils;
import com.misaza.librarycommon.annotation.AndroidPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * 权限
 */
@Aspect
public class SysPermissionAspect {
  private static final SysPermissionAspect INSTANCE = new SysPermissionAspect();

  /** The singleton that woven call sites use (what ajc would generate). */
  public static SysPermissionAspect aspectOf() {
    return INSTANCE;
  }

  public static boolean hasAspect() {
    return true;
  }


  private final static String TAG = "PermissionAspect";

  @Around("execution(@com.misaza.librarycommon.annotation.AndroidPermission * *(..))"
      + "&& @annotation(androidPermission)")
  public void aroundJoinPoint(final ProceedingJoinPoint joinPoint, AndroidPermission androidPermission) throws Throwable {
    Log.i(TAG, "aroundJoinPoint: ");
    final Activity activity = AppManager.getAppManager().currentActivity();
    if (activity != null) {

      String[] value  = androidPermission.value();
      List<String> permissionsList = new ArrayList<>();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//沒有存儲權限
        for (int i = 0; i < value.length; i++) {
          if(!Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(value[i])){
            // On API 33, {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA} becomes
            // [READ_MEDIA_IMAGES, CAMERA]. Below API 33, the list is the annotation's array as
            // given.
            value[i] = value[i].replaceAll(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
            permissionsList.add(value[i]);
          }
        }
      }else{
        permissionsList = Arrays.asList(value);
      }
      // An annotation naming only WRITE_EXTERNAL_STORAGE leaves this list empty on API 33, so the
      // call returns without running the method.
      if(ObjectUtils.isEmpty(permissionsList)){
        return;
      }
      final int REQUEST_PERMISSION = 1008;
      EasyPermissionUtils.requestPermissionsResult(activity, REQUEST_PERMISSION, permissionsList.toArray(new String[0]), new EasyPermissionUtils.OnPermissionListener() {
        @Override
        public void onPermissionGranted() {
          try {
            // Any Throwable from the woven method is printed and swallowed here and does not reach
            // its caller.
            joinPoint.proceed();
          } catch (Throwable e) {
            e.printStackTrace();
          }
        }

        @Override
        public void onPermissionDenied() {

        }
      });
    }
  }
}
