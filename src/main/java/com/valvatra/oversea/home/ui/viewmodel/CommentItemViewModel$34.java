/*
 * Runs the like action for the reply at index 0 of the outer CommentItemViewModel. call() does not
 * do the work itself. It builds a join point and a closure over this instance and the join point,
 * then hands them to IdentityAuthAspect.aroundJoinPoint. The like logic sits in call_aroundBody0,
 * which reads the outer item's state and calls its view model's requestLike. The static join-point
 * part is built once when the class loads and is reused by every call.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("all")
class CommentItemViewModel$34 implements BindingAction {

    /**
     * Set by ajc$preClinit from the static initializer, so it is ready before any instance can
     * reach makeJP in call().
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Outer item whose likeImg1, isLike1, entity and viewModel fields the like logic reads.
     */
    final CommentItemViewModel this$0;

    static {
        ajc$preClinit();
    }

    CommentItemViewModel$34(CommentItemViewModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    @IdentityAuth
    public void call(){
        try{
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this ,this);
            IdentityAuthAspect aspectOf = IdentityAuthAspect.aspectOf();
            Object[] state = new Object[2];
            state[0]=this;
            state[1]=point;
            AroundClosure ajc$aroundfac = new CommentItemViewModel$34$AjcClosure1(state);
            aspectOf.aroundJoinPoint(ajc$aroundfac.linkClosureAndJoinPoint(69648));
        }catch(Throwable throwable){
            // rethrow never returns normally; the throw keyword lets call() end without a return
            // path while passing on whatever the aspect threw.
            throw rethrow(throwable);
        }
    }
    /**
     * Starts the animation before branching, so it plays both when liking and when unliking. Every
     * argument reads index 0 of the reply list, so that list must hold at least one element.
     */
    static final void call_aroundBody0(CommentItemViewModel$34 ajc$this, JoinPoint point){
        ajc$this.this$0.likeImg1.startAnimation();
        // When isLike1 is false, the request carries 1 and true; otherwise it carries 2 and false.
        // The trailing 1 pairs with reply index 0, where CommentItemViewModel$35 passes 2 for
        // index 1.
        if(!ajc$this.this$0.isLike1.get()){
            ajc$this.this$0.viewModel.requestLike(3,1,ajc$this.this$0.entity.get().getReplyVos().get(0).getPostCommentId(),ajc$this.this$0.entity.get().getReplyVos().get(0).getReplyId(),ajc$this.this$0.entity.get().getReplyVos().get(0).getUserId(),true, true,ajc$this.this$0.viewModel.postDetail.getGameId(),ajc$this.this$0.getPosition(),1);
        }else{
            ajc$this.this$0.viewModel.requestLike(3,2,ajc$this.this$0.entity.get().getReplyVos().get(0).getPostCommentId(),ajc$this.this$0.entity.get().getReplyVos().get(0).getReplyId(),ajc$this.this$0.entity.get().getReplyVos().get(0).getUserId(),false, true,ajc$this.this$0.viewModel.postDetail.getGameId(),ajc$this.this$0.getPosition(),1);
        }

    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CommentItemViewModel.java", com.valvatra.oversea.home.ui.viewmodel.CommentItemViewModel$34.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.home.ui.viewmodel.CommentItemViewModel$34", "", "", "", "void"), 1116);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged even
        // though call() declares no checked exceptions.
        throw (T) thrown;
    }
}
