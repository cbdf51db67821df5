/*
 * A binding action that runs the long-click handler of its owning reply head emoji item model
 * through IdentityAuthAspect's around advice. call builds a join point from the static part made
 * once at class load. It packs it with this action into HeadItemLongClickClosure and hands that to
 * aroundJoinPoint. If the advice proceeds, the closure calls callBody, which forwards to
 * commentItemLongClickMethod on outer's viewModel.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HeadItemLongClickAction implements BindingAction {

    final ReplyHeadEmojiItemViewModel outer;

    HeadItemLongClickAction(ReplyHeadEmojiItemViewModel outer){ this.outer = outer; }

    private static JoinPoint.StaticPart joinPoint = null;
    private static void preClinit(){
        Factory factory = new Factory("ReplyHeadEmojiItemViewModel.java", HeadItemLongClickAction.class);
        joinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1", "call", "com.valvatra.oversea.home.ui.viewmodel.ReplyHeadEmojiItemViewModel$3", "", "", "", "void"
                ), 169);
    }

    static {
        // Runs once when the class loads, so joinPoint is set before any call uses it.
        preClinit();
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(HeadItemLongClickAction.joinPoint, this, this);
            IdentityAuthAspect aspectOf = IdentityAuthAspect.aspectOf();

            // The closure reads index 0 as the action and index 1 as the join point, so this order
            // must stay.
            Object[] state = new Object[]{this, joinPoint};
            aspectOf.aroundJoinPoint(new HeadItemLongClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            // Passes any throwable from the advice on unchanged, checked ones included, without
            // declaring them.
            throw rethrow(e);
        }
    }

    static final void callBody(HeadItemLongClickAction actu , JoinPoint joinPoint) {
        actu.outer.viewModel.commentItemLongClickMethod();
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
