/*
 * Runs the like action for the reply at index 1 of the outer CommentItemViewModel, mirroring the
 * index-0 action but using likeImg2 and isLike2. call() builds a join point and a
 * CommentItemViewModel$35$AjcClosure1 over this instance and that join point, then passes them to
 * IdentityAuthAspect.aroundJoinPoint. The closure's run is the only route to call_aroundBody0, so
 * the like request is sent only if the aspect runs that closure.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("all")
class CommentItemViewModel$35 implements BindingAction {

    /**
     * Filled once by ajc$preClinit during class loading; makeJP in call() depends on it being
     * non-null.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    final CommentItemViewModel this$0;

    static {
        ajc$preClinit();
    }

    CommentItemViewModel$35(CommentItemViewModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    @IdentityAuth
    public void call() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            IdentityAuthAspect aspectOf = IdentityAuthAspect.aspectOf();
            Object[] state = new Object[2];
            state[0] = this;
            state[1] = point;
            AroundClosure ajc$aroundfac = new CommentItemViewModel$35$AjcClosure1(state);
            aspectOf.aroundJoinPoint(ajc$aroundfac.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so this line rethrows the aspect's throwable as is, checked
            // or not.
            throw rethrow(throwable);
        }
    }

    /**
     * The animation runs first, whatever the current like state. Every argument reads index 1 of
     * the reply list, so that list needs at least two elements.
     */
    static final void call_aroundBody0(CommentItemViewModel$35 ajc$this, JoinPoint point) {
        ajc$this.this$0.likeImg2.startAnimation();
        // When isLike2 is false, the request uses 1 and true; otherwise it uses 2 and false. The
        // last argument is 2, matching reply index 1.
        if (!ajc$this.this$0.isLike2.get()) {
            ajc$this.this$0.viewModel.requestLike(3, 1, ajc$this.this$0.entity.get().getReplyVos().get(1).getPostCommentId(), ajc$this.this$0.entity.get().getReplyVos().get(1).getReplyId(), ajc$this.this$0.entity.get().getReplyVos().get(1).getUserId(), true, true, ajc$this.this$0.viewModel.postDetail.getGameId(), ajc$this.this$0.getPosition(), 2);
        } else {
            ajc$this.this$0.viewModel.requestLike(3, 2, ajc$this.this$0.entity.get().getReplyVos().get(1).getPostCommentId(), ajc$this.this$0.entity.get().getReplyVos().get(1).getReplyId(), ajc$this.this$0.entity.get().getReplyVos().get(1).getUserId(), false, true, ajc$this.this$0.viewModel.postDetail.getGameId(), ajc$this.this$0.getPosition(), 2);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CommentItemViewModel.java", CommentItemViewModel$35.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.home.ui.viewmodel.CommentItemViewModel$35", "", "", "", "void"), 1129);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // With T erased, the cast does nothing at run time and the same throwable object is
        // thrown.
        throw (T) thrown;
    }
}
