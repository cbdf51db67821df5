/*
 * Row click action for a comment item, routed through IdentityAuthAspect. call() wraps this action
 * and a fresh join point in a closure and passes it to aroundJoinPoint, which controls whether
 * callBody runs. Unlike the text action, callBody checks neither the lock state nor clickLink; it
 * always forwards to clickItemMethod.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentItemRecyclerViewModel$5 implements BindingAction {
   final CommentItemRecyclerViewModel model;
   private static JoinPoint.StaticPart callPoint = null;

   static {
      // The join-point static part is created once when the class loads, before any call().
      initJoinPoints();
   }

   CommentItemRecyclerViewModel$5(CommentItemRecyclerViewModel model) {
      this.model = model;
   }

   final static void callBody(CommentItemRecyclerViewModel$5 action, JoinPoint joinPoint) {
      action.model.viewModel.clickItemMethod();
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("CommentItemRecyclerViewModel.java", CommentItemRecyclerViewModel$5.class);
      callPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.home.ui.viewmodel.CommentItemRecyclerViewModel$5", "", "", "", "void"), 202);
   }

   @IdentityAuth
   public void call() {
      try {
         JoinPoint joinPoint = Factory.makeJP(callPoint, this, this);
         IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
         Object[] closureState = {this, joinPoint};
         aspect.aroundJoinPoint(new CommentItemRecyclerViewModel$5$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Propagates whatever the aspect throws without wrapping, despite call() declaring no
         // checked exceptions.
         throw rethrow(throwable);
      }
   }

   //不声明受检异常地重新抛出
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
