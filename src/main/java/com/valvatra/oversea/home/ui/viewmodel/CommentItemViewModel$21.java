/*
 * Handles the first reply button of a comment item behind the IdentityAuth around advice. call
 * wraps the body in a closure that IdentityAuthAspect may run. The body asks the enclosing view
 * model to handle the reply, then reports a post_comment statistics event whose bundle holds
 * source set to 2.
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

class CommentItemViewModel$21 implements BindingAction {
    // $FF: synthetic field
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    // $FF: synthetic field
    final CommentItemViewModel this$0;

    static {
        // Runs at class load so ajc$tjp_0 is set before the first call.
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("CommentItemViewModel.java", CommentItemViewModel$21.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.home.ui.viewmodel.CommentItemViewModel$21", "", "", "", "void"), 915);
    }

    CommentItemViewModel$21(CommentItemViewModel model) {
        this.this$0 = model;
    }

    // $FF: synthetic method
    static final void call_aroundBody0(CommentItemViewModel$21 action, JoinPoint joinPoint) {
        // The reply handling comes first; if clickReply1Method throws, the statistics event below
        // is never reported.
        action.this$0.clickReply1Method();
        Bundle bundle = new Bundle();
        // The same source value, 2, is used by the second reply button, so the two reply paths
        // report identical events.
        bundle.putInt("source", 2);
        StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "post_comment", bundle);
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            // Nothing in the body runs unless the advice proceeds through this closure.
            aspect.aroundJoinPoint((new CommentItemViewModel$21$AjcClosure1(new Object[]{this, joinPoint})).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows the advice's Throwable as is, so callers see the original exception type.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
