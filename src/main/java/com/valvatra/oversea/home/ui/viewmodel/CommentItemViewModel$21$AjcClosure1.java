/*
 * Forwards the run of CommentItemViewModel$21's around closure to call_aroundBody0, using the
 * action and join point stored in state[0] and state[1], and returns null.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentItemViewModel$21$AjcClosure1 extends AroundClosure { // $FF: synthetic class

   public CommentItemViewModel$21$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
       Object[] state = this.state;
       CommentItemViewModel$21.call_aroundBody0((CommentItemViewModel$21)state[0], (JoinPoint)state[1]);
      return null;
   }
}
