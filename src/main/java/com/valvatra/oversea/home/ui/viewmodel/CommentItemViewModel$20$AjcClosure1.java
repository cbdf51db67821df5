/*
 * Adapts the long-press body of CommentItemViewModel$20 to AspectJ's AroundClosure by unpacking
 * the action from state[0] and the join point from state[1], then calling call_aroundBody0.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentItemViewModel$20$AjcClosure1 extends AroundClosure { // $FF: synthetic class

   public CommentItemViewModel$20$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
       Object[] state = this.state;
       CommentItemViewModel$20.call_aroundBody0((CommentItemViewModel$20)state[0], (JoinPoint)state[1]);
      return null;
   }
}
