/*
 * Adapts CommentItemViewModel$23's body to AspectJ's AroundClosure. run takes the action from
 * state[0] and the join point from state[1], calls call_aroundBody0 and returns null.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentItemViewModel$23$AjcClosure1 extends AroundClosure { // $FF: synthetic class

   public CommentItemViewModel$23$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
       Object[] state = this.state;
       CommentItemViewModel$23.call_aroundBody0((CommentItemViewModel$23)state[0], (JoinPoint)state[1]);
      return null;
   }
}
