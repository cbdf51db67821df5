/*
 * Adapts the click body of CommentItemViewModel$19 to AspectJ's AroundClosure. run unpacks the
 * stored action (state[0]) and join point (state[1]), invokes call_aroundBody0, and returns null.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentItemViewModel$19$AjcClosure1 extends AroundClosure { // $FF: synthetic class

   public CommentItemViewModel$19$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
       Object[] state = this.state;
       CommentItemViewModel$19.call_aroundBody0((CommentItemViewModel$19)state[0], (JoinPoint)state[1]);
      return null;
   }
}
