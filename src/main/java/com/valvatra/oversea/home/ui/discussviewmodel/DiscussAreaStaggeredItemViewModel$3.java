/*
 * Handles a tap on the like button of a staggered post card, with the body wrapped in
 * IdentityAuthAspect's around advice. call() builds a join point and hands it, with a closure, to
 * the aspect. The real work is in call_aroundBody0, which runs only when the closure is invoked.
 * That method reads and updates state on the outer item view model through this$0.
 */
package com.valvatra.oversea.home.ui.discussviewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.valvatra.oversea.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscussAreaStaggeredItemViewModel$3 implements BindingAction {


    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // The static join point part must exist before any call() runs, because call() passes it
        // to Factory.makeJP.
        ajc$preClinit();
    }

    final DiscussAreaStaggeredItemViewModel this$0;


    static final void call_aroundBody0(DiscussAreaStaggeredItemViewModel$3 discussAreaStaggeredItemViewModel$3, JoinPoint joinPoint) {
        // A locked post only shows a toast and returns, so no animation plays and no request is
        // sent.
        if (discussAreaStaggeredItemViewModel$3.this$0.entity.get() != null && discussAreaStaggeredItemViewModel$3.this$0.entity.get().isIs_lock()) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        // The animation starts before the request. If the request fails, recoverLikeState on the
        // outer item resets the button.
        discussAreaStaggeredItemViewModel$3.this$0.likeImg.startAnimation();
        // The action code is 1 when the post is not yet liked and 2 when it is liked. isLike
        // itself is not flipped here. When the game id is null, no request is sent and only the
        // animation plays.
        if (!discussAreaStaggeredItemViewModel$3.this$0.isLike.get()) {
            if (discussAreaStaggeredItemViewModel$3.this$0.entity.get().getGameId() != null)
                discussAreaStaggeredItemViewModel$3.this$0.viewModel.requestLike(discussAreaStaggeredItemViewModel$3.this$0.entity.get().getGameForumId(), 1, discussAreaStaggeredItemViewModel$3.this$0.entity.get().getPostId(), discussAreaStaggeredItemViewModel$3.this$0.entity.get().getUserId(), discussAreaStaggeredItemViewModel$3.this$0.entity.get().getGameId(), -1, discussAreaStaggeredItemViewModel$3.this$0.getPosition());
        } else {
            if (discussAreaStaggeredItemViewModel$3.this$0.entity.get().getGameId() != null)
                discussAreaStaggeredItemViewModel$3.this$0.viewModel.requestLike(discussAreaStaggeredItemViewModel$3.this$0.entity.get().getGameForumId(), 2, discussAreaStaggeredItemViewModel$3.this$0.entity.get().getPostId(), discussAreaStaggeredItemViewModel$3.this$0.entity.get().getUserId(), discussAreaStaggeredItemViewModel$3.this$0.entity.get().getGameId(), -1, discussAreaStaggeredItemViewModel$3.this$0.getPosition());
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DiscussAreaStaggeredItemViewModel.java", DiscussAreaStaggeredItemViewModel$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.home.ui.discussviewmodel.DiscussAreaStaggeredItemViewModel$3", "", "", "", "void"), 142);
    }

    DiscussAreaStaggeredItemViewModel$3(DiscussAreaStaggeredItemViewModel discussAreaStaggeredItemViewModel) {
        this.this$0 = discussAreaStaggeredItemViewModel;
    }


    @Override
    @IdentityAuth
    public void call() {
        try {
            // The join point's this and target are both this handler. The closure receives the
            // same pair that call_aroundBody0 later unpacks.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
            IdentityAuthAspect aspectOf = IdentityAuthAspect.aspectOf();
            Object[] objArr = new Object[]{this, makeJP};
            aspectOf.aroundJoinPoint(new DiscussAreaStaggeredItemViewModel$3$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable raised through the aspect leave call() unchanged, even
            // though call() declares no checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
