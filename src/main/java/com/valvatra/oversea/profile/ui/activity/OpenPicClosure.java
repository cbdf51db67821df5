/*
 * Closure the permission aspect runs to carry on with openPic: state[0] holds the activity and
 * state[1] its join point, and run passes both to ContactServiceActivity.openPicBody and returns
 * null.
 */
package com.valvatra.oversea.profile.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenPicClosure extends AroundClosure {
   public OpenPicClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      JoinPoint joinPoint = (JoinPoint) state[1];
      ContactServiceActivity activity = (ContactServiceActivity) state[0];
      ContactServiceActivity.openPicBody(activity, joinPoint);
      return null;
   }
}
