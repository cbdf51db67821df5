/*
 * Long-press action for a comment item, routed through IdentityAuthAspect. call() packs this
 * action and a new join point into a closure and passes it to aroundJoinPoint, which decides
 * whether callBody runs. callBody forwards straight to commentItemLongClickMethod on the shared
 * CommentItemViewModel, the same method the image and text long-click listeners call.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentItemRecyclerViewModel$6 implements BindingAction {
   final CommentItemRecyclerViewModel model;
   private static JoinPoint.StaticPart callPoint = null;

   static {
      // Builds the static part once at class load so each call() only has to create the dynamic
      // join point.
      initJoinPoints();
   }

   CommentItemRecyclerViewModel$6(CommentItemRecyclerViewModel model) {
      this.model = model;
   }

   final static void callBody(CommentItemRecyclerViewModel$6 action, JoinPoint joinPoint) {
      action.model.viewModel.commentItemLongClickMethod();
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("CommentItemRecyclerViewModel.java", CommentItemRecyclerViewModel$6.class);
      callPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.home.ui.viewmodel.CommentItemRecyclerViewModel$6", "", "", "", "void"), 210);
   }

   @IdentityAuth
   public void call() {
      try {
         JoinPoint joinPoint = Factory.makeJP(callPoint, this, this);
         IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
         Object[] closureState = {this, joinPoint};
         aspect.aroundJoinPoint(new CommentItemRecyclerViewModel$6$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Lets the aspect's Throwable escape unchanged even though call() declares no checked
         // exceptions.
         throw rethrow(throwable);
      }
   }

   //不声明受检异常地重新抛出
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
