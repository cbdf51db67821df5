/*
 * Handles the preview's download tap by routing the save through an around advice of the
 * permission aspect. onDownClick packs its arguments into a closure and a join point, then hands
 * them to the aspect together with the method's permission annotation. The save body runs when the
 * advice proceeds. The static join point part and the cached annotation are shared by all
 * instances.
 */
package com.misaza.librarytxim.c2c.hoder;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.misaza.librarytxim.c2c.utils.ImageUtil;
import com.jalvono.photo.preview.interfaces.OnDownImgClickListener;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Saves the previewed image; the save runs through the permission aspect.
 */
class C2CChatItemImageLeftHolder$1 implements OnDownImgClickListener {
    private static Annotation permissionAnnotation;
    private static JoinPoint.StaticPart downClickStaticPart = null;
    final C2CChatItemImageLeftHolder holder;
    final Activity currentActivity;

    static {
        // Builds the static join point part once per class load. It describes onDownClick's name,
        // parameter types and names, and void return.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory;
        downClickStaticPart = (factory = new Factory("C2CChatItemImageLeftHolder.java", C2CChatItemImageLeftHolder$1.class))
                .makeSJP("method-execution",
                        factory.makeMethodSig("1", "onDownClick", "com.misaza.librarytxim.c2c.hoder.C2CChatItemImageLeftHolder$1",
                                "java.lang.String:boolean", "url:isLongClick", "", "void"), 107);
    }

    C2CChatItemImageLeftHolder$1(C2CChatItemImageLeftHolder holder, Activity activity) {
        this.holder = holder;
        currentActivity = activity;
    }

    /**
     * The cast holds because the holder only creates this listener with an activity it has already
     * cast to FragmentActivity.
     */
    static final void onDownClick_aroundBody0(C2CChatItemImageLeftHolder$1 listener, String url, boolean isLongClick, JoinPoint joinPoint) {
        ImageUtil.save(isLongClick, url, (FragmentActivity) listener.currentActivity);
    }

    @Override
    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onDownClick(String url, boolean isLongClick) {
        try {
            JoinPoint joinPoint = Factory.makeJP(downClickStaticPart, this, this, url, Conversions.booleanObject(isLongClick));
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            Object[] state = {this, url, Conversions.booleanObject(isLongClick), joinPoint};
            // Linking lets the aspect's proceed call the closure's run, which calls the save body
            // with the packed state.
            ProceedingJoinPoint proceedingJoinPoint = new C2CChatItemImageLeftHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionAnnotation;
            // The reflective lookup runs on the first call only and later calls reuse the cached
            // annotation. Concurrent first calls just repeat the same lookup.
            if (annotation == null) {
                // The aspect reads the required permissions from this method's annotation
                annotation = C2CChatItemImageLeftHolder$1.class
                        .getDeclaredMethod("onDownClick", String.class, boolean.class)
                        .getAnnotation(AndroidPermission.class);
                permissionAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            // The generic cast is erased, so the original throwable escapes unchanged whether it
            // is checked or not. The RuntimeException return type only lets this line be written
            // with throw.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
