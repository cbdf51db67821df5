/*
 * Click listener for the publish button whose handling passes through IdentityAuthAspect around
 * advice. A static join point for onClick is built once at class load. Each click packs the
 * listener, the view and a new join point into the closure, and onClickBody runs only if the
 * advice proceeds.
 */
package com.valvatra.oversea.home.ui.fragment;

import android.view.View;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeTopicFragment$3 implements View.OnClickListener {
    private static  JoinPoint.StaticPart joinPoint = null;
    final HomeTopicFragment owner;

    private static  void initJoinPoints() {
        Factory factory = new Factory("HomeTopicFragment.java", HomeTopicFragment$3.class);
        // The static part records onClick as a public method execution that takes one View and
        // returns void, so the aspect can read its signature.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.valvatra.oversea.home.ui.fragment.HomeTopicFragment$3", "android.view.View", "v", "", "void"), 94);
    }

    static {
        initJoinPoints();
    }

    HomeTopicFragment$3(HomeTopicFragment this$0) {
        this.owner = this$0;
    }

    static final void onClickBody(HomeTopicFragment$3 this$1, View v, JoinPoint rjp) {
        // Reloads the first tab's list. topicListFragment stays null when the owner built no tabs,
        // and then the click does nothing.
        if (this$1.owner.topicListFragment != null) {
            this$1.owner.topicListFragment.getData();
        }
    }

    @Override
    @IdentityAuth
    public void onClick(View v) {
        try {
            JoinPoint jp = Factory.makeJP(joinPoint, (Object) this, (Object) this, v);
            HomeTopicFragment$3$AjcClosure1 lombokAnnotationAroundClosure = new HomeTopicFragment$3$AjcClosure1(new Object[]{this, v, jp});
            IdentityAuthAspect identityAuthAspect = IdentityAuthAspect.aspectOf();
            identityAuthAspect.aroundJoinPoint(lombokAnnotationAroundClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, as the woven advice may throw checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
