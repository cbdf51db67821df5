/*
 * Runs the reply row's long-press command through the AspectJ around advice of IdentityAuthAspect.
 * call builds a join point and packs it with this action into an ItemLongClickClosure, then hands
 * that closure to the aspect. When the aspect proceeds, the closure calls callBody, which forwards
 * to the owning row's ReplyItemViewModel.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;

class ItemLongClickAction implements BindingAction {
    /**
     * Static join-point description shared by every instance; the static block sets it before any
     * call can use it.
     */
    private static JoinPoint.StaticPart tjp;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ReplyContentEmojiItemViewModel.java", ItemLongClickAction.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.home.ui.viewmodel.ReplyContentEmojiItemViewModel$4", "", "", "", "void"), 182);
    }

    final ReplyContentEmojiItemViewModel outer;

    ItemLongClickAction(ReplyContentEmojiItemViewModel outer) {
        this.outer = outer;
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint jp = org.aspectj.runtime.reflect.Factory.makeJP(tjp, this, this);
            IdentityAuthAspect aspectObject = IdentityAuthAspect.aspectOf();
            Object[] state = new Object[]{this, jp};//状态
            //69648 为 AspectJ 闭包链接标志
            aspectObject.aroundJoinPoint(new ItemLongClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything the advice throws, checked exceptions included, leaves call unchanged and
            // undeclared.
            throw extractRuntimeException(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without a throws clause; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException extractRuntimeException(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static final void callBody(ItemLongClickAction  itemLongClickAction, JoinPoint jp) {
        itemLongClickAction.outer.viewModel.commentItemLongClickMethod();
    }
}
