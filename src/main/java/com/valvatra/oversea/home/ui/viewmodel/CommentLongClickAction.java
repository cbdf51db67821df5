/*
 * Runs a view model's comment long-press handler through the around advice of IdentityAuthAspect,
 * not directly. The static join-point part is built once when the class loads. Each call() makes a
 * runtime join point, packs this action and that join point into a CommentLongClickAjcClosure1,
 * and hands the closure to the aspect. If the advice proceeds, the closure calls callAroundBody,
 * which forwards to ReplyHeadItemViewModel.commentItemLongClickMethod on the owner.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentLongClickAction implements BindingAction {
    /**
     * Shared by every instance and set only by initJoinPoints from the static block, so it is
     * ready before any call() reads it.
     */
    private static JoinPoint.StaticPart callJoinPoint = null;

    static {
        initJoinPoints();
    }

    final ReplyHeadItemViewModel owner;


    private static void initJoinPoints() {
        Factory factory = new Factory("ReplyHeadItemViewModel.java", CommentLongClickAction.class);
        callJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.home.ui.viewmodel.ReplyHeadItemViewModel$7", "", "", "", "void"), 191);
    }

    CommentLongClickAction(ReplyHeadItemViewModel owner) {
        this.owner = owner;
    }

    static final void callAroundBody(CommentLongClickAction callAction, JoinPoint jp) {
        callAction.owner.commentItemLongClickMethod();
    }

    // Runs the long-click handling through the identity-auth aspect
    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint tjp = Factory.makeJP(CommentLongClickAction.callJoinPoint, this, this);
            IdentityAuthAspect aspectOf = IdentityAuthAspect.aspectOf();
            Object[] args = {this, tjp};

            aspectOf.aroundJoinPoint(new CommentLongClickAjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from the advice leave unchanged, so call() keeps the
            // BindingAction signature.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
