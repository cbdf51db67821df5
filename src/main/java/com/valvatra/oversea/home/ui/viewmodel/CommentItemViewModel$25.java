/*
 * Starts replying to a comment behind the IdentityAuth around advice. If the advice proceeds, the
 * body records the comment's list position and comment id on the shared view model. It then fires
 * clickCommentToReplyActivityEvent through uc. Whatever observes that event reads those two
 * fields, so they must be set before it fires.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentItemViewModel$25 implements BindingAction {
    // $FF: synthetic field
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    // $FF: synthetic field
    final CommentItemViewModel this$0;

    static {
        // Fills ajc$tjp_0 at class load so call can build its join point.
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("CommentItemViewModel.java", CommentItemViewModel$25.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.home.ui.viewmodel.CommentItemViewModel$25", "", "", "", "void"), 1015);
    }

    CommentItemViewModel$25(CommentItemViewModel model) {
        this.this$0 = model;
    }

    // $FF: synthetic method
    static final void call_aroundBody0(CommentItemViewModel$25 action, JoinPoint joinPoint) {
        // getItemPosition looks up this item in the shared view model; the result is stored in
        // selectCommentIndex so later handling knows which row the reply belongs to.
        action.this$0.viewModel.selectCommentIndex = action.this$0.viewModel.getItemPosition(action.this$0);
        action.this$0.viewModel.clickReplyPostCommentId = action.this$0.entity.get().getCommentId();
        // Fired last, so selectCommentIndex and clickReplyPostCommentId already describe this
        // comment when the event is handled.
        action.this$0.viewModel.uc.clickCommentToReplyActivityEvent.call();
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            // None of the three steps above run unless the advice proceeds through this closure.
            aspect.aroundJoinPoint((new CommentItemViewModel$25$AjcClosure1(new Object[]{this, joinPoint})).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows any Throwable from the advice unchanged.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
