/*
 * Carries CommentItemViewModel$24's action and join point in state[0] and state[1] so the aspect
 * can run call_aroundBody0 through run.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentItemViewModel$24$AjcClosure1 extends AroundClosure { // $FF: synthetic class

   public CommentItemViewModel$24$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
       Object[] state = this.state;
       CommentItemViewModel$24.call_aroundBody0((CommentItemViewModel$24)state[0], (JoinPoint)state[1]);
      return null;
   }
}
