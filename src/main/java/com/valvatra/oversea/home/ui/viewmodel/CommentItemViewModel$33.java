/*
 * Toggles the like on a comment item behind the IdentityAuth around advice. call passes a closure
 * to IdentityAuthAspect, and the body runs only if the advice proceeds. On a locked post the body
 * shows a toast and stops. Otherwise it starts the like animation and calls requestLike with
 * arguments chosen by the current isLike value.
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

class CommentItemViewModel$33 implements BindingAction {
    // $FF: synthetic field
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    // $FF: synthetic field
    final CommentItemViewModel this$0;

    static {
        // Sets ajc$tjp_0 at class load, before any call.
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("CommentItemViewModel.java", CommentItemViewModel$33.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.home.ui.viewmodel.CommentItemViewModel$33", "", "", "", "void"), 1099);
    }

    CommentItemViewModel$33(CommentItemViewModel model) {
        this.this$0 = model;
    }

    // $FF: synthetic method
    static final void call_aroundBody0(CommentItemViewModel$33 action, JoinPoint joinPoint) {
        // The lock check comes first, so a locked post neither animates nor sends a request.
        if (action.this$0.viewModel.isLocked) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
        } else {
            // The animation starts before the request and whatever the isLike state is, so it
            // plays for both like and unlike.
            action.this$0.likeImg.startAnimation();
            // isLike is read here and not changed in this body, so any update to it must come from
            // the requestLike path.
            if (!action.this$0.isLike.get()) {
                // When isLike is false, the second argument is 1 and the sixth is true. The other
                // arguments are the comment id, 0L, the comment's user id, true, the post's game
                // id, this item's position and 0, and they are identical in both branches.
                action.this$0.viewModel.requestLike(2, 1, action.this$0.entity.get().getCommentId(), 0L, action.this$0.entity.get().getUserId(), true, true, action.this$0.viewModel.postDetail.getGameId(), action.this$0.getPosition(), 0);
            } else {
                // Same call with the second argument 2 and the sixth false. For example, if isLike
                // is true, requestLike gets 2, 2, the comment id, 0L, the user id, false, true,
                // the game id, the position and 0.
                action.this$0.viewModel.requestLike(2, 2, action.this$0.entity.get().getCommentId(), 0L, action.this$0.entity.get().getUserId(), false, true, action.this$0.viewModel.postDetail.getGameId(), action.this$0.getPosition(), 0);
            }
        }
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            // If the advice never proceeds, no toast, animation or request happens.
            aspect.aroundJoinPoint((new CommentItemViewModel$33$AjcClosure1(new Object[]{this, joinPoint})).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows the advice's Throwable unchanged.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
