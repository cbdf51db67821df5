/*
 * Handles a tap on a comment item behind the IdentityAuth around advice. call builds a join point
 * and hands IdentityAuthAspect a closure, and call_aroundBody0 is reached only through that
 * closure's run. The static initializer fills ajc$tjp_0 before any call can use it. The body
 * either shows the post-locked toast or forwards to the enclosing view model's clickItemMethod.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.valvatra.oversea.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentItemViewModel$19 implements BindingAction {
    // $FF: synthetic field
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    // $FF: synthetic field
    final CommentItemViewModel this$0;

    static {
        // Runs once at class load, so ajc$tjp_0 is already set when any instance's call builds its
        // join point.
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("CommentItemViewModel.java", CommentItemViewModel$19.class);
        // Describes the execution of this class's public no-argument void call method; every join
        // point made in call shares this one static part.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.home.ui.viewmodel.CommentItemViewModel$19", "", "", "", "void"), 865);
    }

    CommentItemViewModel$19(CommentItemViewModel model) {
        this.this$0 = model;
    }

    // $FF: synthetic method
    static final void call_aroundBody0(CommentItemViewModel$19 action, JoinPoint joinPoint) {
        // isLocked is read on each tap, so locking the post later blocks further taps without
        // recreating this action.
        if (action.this$0.viewModel.isLocked) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
        } else {
            action.this$0.clickItemMethod();
        }
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            // The closure carries this action and the join point; if the advice never proceeds
            // through it, neither branch of call_aroundBody0 runs.
            aspect.aroundJoinPoint((new CommentItemViewModel$19$AjcClosure1(new Object[]{this, joinPoint})).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // aroundJoinPoint may throw any Throwable, and rethrow$ passes it on unwrapped; the
            // throw keyword is there only because rethrow$ never returns normally.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
