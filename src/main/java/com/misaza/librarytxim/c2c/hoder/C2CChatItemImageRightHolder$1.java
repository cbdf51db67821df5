/*
 * Listener given to the photo preview that saves the shown image when its download action fires.
 * onDownClick does not save directly. It builds an AspectJ join point and a closure holding its
 * arguments, then hands both, with its AndroidPermission annotation, to
 * SysPermissionAspect.aroundJoinPoint. Whether and when the save body onDownClick_aroundBody0 runs
 * is decided by that aspect proceeding the closure. The join-point description is built once in
 * the static initializer, and the annotation is read by reflection on first use and then cached.
 */
package com.misaza.librarytxim.c2c.hoder;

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

class C2CChatItemImageRightHolder$1 implements OnDownImgClickListener {
    /**
     * Cached AndroidPermission annotation of onDownClick; it stays null until the first click
     * reads it.
     */
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final C2CChatItemImageRightHolder holder;
    final Activity currentActivity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("C2CChatItemImageRightHolder.java", C2CChatItemImageRightHolder$1.class);
        // Describes onDownClick(String url, boolean isLongClick) returning void, and the type and
        // name lists follow that signature.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDownClick",
                        "com.misaza.librarytxim.c2c.hoder.C2CChatItemImageRightHolder$1", "java.lang.String:boolean",
                        "url:isLongClick", "", "void"), 122);
    }

    C2CChatItemImageRightHolder$1(C2CChatItemImageRightHolder holder, Activity currentActivity) {
        super();
        this.holder = holder;
        this.currentActivity = currentActivity;
    }

    /**
     * The real save body, reached only through the closure's run. The holder has already cast the
     * same activity to FragmentActivity before creating this listener.
     */
    static final void onDownClick_aroundBody0(C2CChatItemImageRightHolder$1 listener, String url, boolean isLongClick, JoinPoint joinPoint) {
        ImageUtil.save(isLongClick, url, (FragmentActivity) listener.currentActivity);
    }

    //保存图片前经由权限切面申请存储权限
    @Override
    @AndroidPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onDownClick(String url, boolean isLongClick) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, url, Conversions.booleanObject(isLongClick));
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            // The flag is boxed because closure state is an Object array, and AjcClosure1.run
            // unboxes it again.
            Object[] args = {this, url, Conversions.booleanObject(isLongClick), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new C2CChatItemImageRightHolder$1$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = C2CChatItemImageRightHolder$1.class
                        .getDeclaredMethod("onDownClick", String.class, boolean.class)
                        .getAnnotation(AndroidPermission.class);
                // Stored so that later clicks skip the reflective lookup.
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable thrown) {
            // rethrow$ lets any Throwable from the aspect, checked or not, leave unwrapped even
            // though onDownClick declares none.
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
