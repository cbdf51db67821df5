/*
 * Follow-button action for one TrendAttenItemViewModel card, run through the IdentityAuthAspect
 * around advice. call() packs itself and a join point into TrendAttenItemViewModel$3$AjcClosure1,
 * and the aspect decides whether to proceed; proceeding ends in call_aroundBody0, which holds the
 * follow logic.
 */
package com.valvatra.oversea.trend.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TrendAttenItemViewModel$3 implements BindingAction {
    /**
     * Static join point describing call(), built once when the class loads and reused by every
     * call().
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    TrendAttenItemViewModel$3(TrendAttenItemViewModel model) {
        this.this$0 = model;
    }

    final TrendAttenItemViewModel this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TrendAttenItemViewModel.java", TrendAttenItemViewModel$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.trend.ui.viewmodel.TrendAttenItemViewModel$3",
                "", "", "", "void"), 195);
    }

    //点击经 IdentityAuth 切面校验后再执行 call_aroundBody0
    @Override
    @IdentityAuth
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = joinPoint;
            aspect.aroundJoinPoint(new TrendAttenItemViewModel$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void call_aroundBody0(TrendAttenItemViewModel$3 action, JoinPoint joinPoint) {
        // Taps are ignored while an exchange refresh is pending. Otherwise the card's index is
        // stored in SelectIndex first, so a later "changeAttenBtnStatus" message updates this
        // card, then isFollowCheck chooses a direct follow request (passing 1) or the dialog.
        if (!action.this$0.viewModel.clickExchange) {
            action.this$0.viewModel.SelectIndex = action.this$0.viewModel.getItemPosition(action.this$0);
            if (action.this$0.isFollowCheck) {
                //请求关注
                action.this$0.viewModel.requestIsFollow(1, action.this$0.entity.get().getUserId());
            } else {
                //关注Dialog弹框
                action.this$0.viewModel.followDialog(action.this$0.entity.get().getUserId());
            }
        }

    }

    /**
     * Casting to the generic T lets a checked Throwable leave call() without a throws clause; the
     * method always throws and never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
