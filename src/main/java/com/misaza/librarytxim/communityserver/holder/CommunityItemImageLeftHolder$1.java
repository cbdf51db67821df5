/*
 * Handles the download action of the photo preview by saving the previewed image, but only through
 * an AspectJ around-advice from SysPermissionAspect. onDownClick builds a join point and packs its
 * arguments into a closure. It passes that closure, with the method's AndroidPermission
 * annotation, to the aspect. The actual save in onDownClick_aroundBody0 runs only when the aspect
 * proceeds. The static initializer must create the static join point part before the first call.
 */
package com.misaza.librarytxim.communityserver.holder;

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

// Saves the previewed image; onDownClick runs through the storage permission aspect.
class CommunityItemImageLeftHolder$1 implements OnDownImgClickListener {
    /**
     * Holds the AndroidPermission annotation of onDownClick. It is looked up by reflection on the
     * first call and reused after that.
     */
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final CommunityItemImageLeftHolder this$0;

    final Activity val$currentActivity;

    static {
        ajc$preClinit();
    }

    CommunityItemImageLeftHolder$1(CommunityItemImageLeftHolder holder, Activity activity) {
        this.this$0 = holder;
        this.val$currentActivity = activity;
    }

    /**
     * Holds the original onDownClick body. The cast fails with ClassCastException unless the
     * captured activity is a FragmentActivity.
     */
    static final void onDownClick_aroundBody0(CommunityItemImageLeftHolder$1 listener, String url, boolean isLongClick, JoinPoint joinPoint) {
        ImageUtil.save(isLongClick, url, (FragmentActivity) listener.val$currentActivity);
    }

    @Override
    @AndroidPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onDownClick(String url, boolean isLongClick) {
        try {
            // The join point records this listener as both this and target, with the url and the
            // boxed flag as arguments.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, url, Conversions.booleanObject(isLongClick));
            SysPermissionAspect aspectOf = SysPermissionAspect.aspectOf();
            Object[] args = {this, url, Conversions.booleanObject(isLongClick), makeJP};
            // The closure carries the same arguments. Proceeding on the returned join point ends
            // in AjcClosure1.run.
            ProceedingJoinPoint proceedingJoinPoint = new CommunityItemImageLeftHolder$1$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation androidPermission = ajc$anno$0;
            // The cache is lazy and unsynchronized. Racing threads may each reflect, but they all
            // store the same annotation.
            if (androidPermission == null) {
                androidPermission = CommunityItemImageLeftHolder$1.class.getDeclaredMethod("onDownClick", String.class, boolean.class).getAnnotation(AndroidPermission.class);
                ajc$anno$0 = androidPermission;
            }
            aspectOf.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) androidPermission);
        } catch (Throwable undeclared$) {
            // rethrow$ passes any Throwable on unwrapped, checked ones included; the cast to the
            // generic T gets it past the throws clause.
            throw rethrow$(undeclared$);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CommunityItemImageLeftHolder.java", CommunityItemImageLeftHolder$1.class);
        // Describes onDownClick as a public method-execution join point, with its parameter types
        // and names.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDownClick", "com.misaza.librarytxim.communityserver.holder.CommunityItemImageLeftHolder$1", "java.lang.String:boolean", "url:isLongClick", "", "void"), 100);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
