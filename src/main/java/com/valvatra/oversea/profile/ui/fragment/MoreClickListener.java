/*
 * Handles taps on the profile's manage button by routing them through the IdentityAuthAspect
 * around advice before running the real handler. onClick builds a join point from the static part
 * prepared at class load, packs the listener, view and join point into a MoreClickListenerClosure,
 * and hands it to the aspect. onClickBody runs only if the advice proceeds through that closure.
 * It then either opens the profile editor for one's own profile, or shows the block dialog and
 * reports "profile_more" for someone else's.
 */
package com.valvatra.oversea.profile.ui.fragment;

import android.view.View;

import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.userlogin.ui.activity.UpdateInforActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MoreClickListener implements View.OnClickListener {

    /**
     * Built once in the static initializer and reused for every click, so each onClick only
     * creates the per-call join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    final ProfileHomepageFragment fragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ProfileHomepageFragment.java", MoreClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.valvatra.oversea.profile.ui.fragment.MoreClickListener", "android.view.View", "v", "", "void"), 153);
    }

    MoreClickListener(ProfileHomepageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Static, with the listener passed in, so the closure can call it with the values stored in
     * its state array.
     */
    static final void onClickBody(MoreClickListener moreClickListener, View v, JoinPoint joinPoint) {
        if (moreClickListener.fragment.mIsFromMine) {
            moreClickListener.fragment.startActivity(UpdateInforActivity.class);
        } else {
            moreClickListener.fragment.showBlackBottomDialog();
            StatisticsUtil.reportNormalParams(Utils.getContext(), "profile_more", null);
        }
    }

    @Override
    @IdentityAuth
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            // The element order (listener, view, join point) must match the indexes the closure's
            // run method reads.
            Object[] state = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new MoreClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable leaves unchanged and unwrapped,
        // and the return type lets onClick end its catch block with a throw statement.
        throw (T) thrown;
    }
}
