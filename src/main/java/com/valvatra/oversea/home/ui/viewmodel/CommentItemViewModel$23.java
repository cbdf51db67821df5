/*
 * Handles the second reply button of a comment item behind the IdentityAuth around advice. call
 * builds a join point and lets IdentityAuthAspect decide whether to run the body through a
 * closure. The body asks the enclosing view model to handle the second reply. It then reports a
 * post_comment statistics event with source 2, the same event the first reply button sends.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.os.Bundle;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.app.AppApplication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentItemViewModel$23 implements BindingAction {
    // $FF: synthetic field
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    // $FF: synthetic field
    final CommentItemViewModel this$0;

    static {
        // Runs at class load so call always finds ajc$tjp_0 set.
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("CommentItemViewModel.java", CommentItemViewModel$23.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.home.ui.viewmodel.CommentItemViewModel$23", "", "", "", "void"), 965);
    }

    CommentItemViewModel$23(CommentItemViewModel model) {
        this.this$0 = model;
    }

    // $FF: synthetic method
    static final void call_aroundBody0(CommentItemViewModel$23 action, JoinPoint joinPoint) {
        // The reply is handled before reporting, so an exception here means no statistics event is
        // sent.
        action.this$0.clickReply2Method();
        Bundle bundle = new Bundle();
        bundle.putInt("source", 2);
        StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "post_comment", bundle);
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            // If the advice does not proceed, neither the reply nor the report happens.
            aspect.aroundJoinPoint((new CommentItemViewModel$23$AjcClosure1(new Object[]{this, joinPoint})).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows the advice's Throwable without wrapping it.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
