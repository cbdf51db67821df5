/*
 * Tap action for the comment text, routed through IdentityAuthAspect. call() builds a join point,
 * packs it with this action into a closure, and hands the closure to the aspect's aroundJoinPoint,
 * which decides whether callBody runs. callBody shows a lock toast when the post is locked. If a
 * clickable span set clickLink just before, it swallows that one tap. Otherwise it opens the item.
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

class CommentItemRecyclerViewModel$4 implements BindingAction {
   final CommentItemRecyclerViewModel model;
   private static JoinPoint.StaticPart callPoint = null;

   static {
      // The static part is built once at class load, so every call() reuses the same signature.
      initJoinPoints();
   }

   CommentItemRecyclerViewModel$4(CommentItemRecyclerViewModel model) {
      this.model = model;
   }

   final static void callBody(CommentItemRecyclerViewModel$4 action, JoinPoint joinPoint) {
      if (action.model.viewModel.isLocked()) {
         ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
      } else if (action.model.clickLink) {
         // Resetting the flag means only the single tap that came with the span click is skipped.
         action.model.clickLink = false;
      } else {
         action.model.viewModel.clickItemMethod();
      }

   }

   private static void initJoinPoints() {
      Factory factory = new Factory("CommentItemRecyclerViewModel.java", CommentItemRecyclerViewModel$4.class);
      callPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.home.ui.viewmodel.CommentItemRecyclerViewModel$4", "", "", "", "void"), 187);
   }

   @IdentityAuth
   public void call() {
      try {
         JoinPoint joinPoint = Factory.makeJP(callPoint, this, this);
         IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
         Object[] closureState = {this, joinPoint};
         aspect.aroundJoinPoint(new CommentItemRecyclerViewModel$4$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // The generic helper lets any Throwable from the aspect pass on unchanged, even though
         // call() declares no checked exceptions.
         throw rethrow(throwable);
      }
   }

   //不声明受检异常地重新抛出
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
