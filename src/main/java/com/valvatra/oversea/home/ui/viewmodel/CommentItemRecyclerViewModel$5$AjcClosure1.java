/*
 * AspectJ around-closure that, when the aspect proceeds, unpacks the saved action and join point
 * from its state array and runs CommentItemRecyclerViewModel$5.callBody, returning null.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentItemRecyclerViewModel$5$AjcClosure1 extends AroundClosure {
   public CommentItemRecyclerViewModel$5$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      CommentItemRecyclerViewModel$5.callBody((CommentItemRecyclerViewModel$5)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
