/*
 * Keeps the listener, url, boxed long-click flag and join point in its state array. When run, it
 * unpacks them to call the listener's save body and returns null.
 */
package com.misaza.librarytxim.c2c.hoder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class C2CChatItemImageLeftHolder$1$AjcClosure1 extends AroundClosure {
   public C2CChatItemImageLeftHolder$1$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      C2CChatItemImageLeftHolder$1.onDownClick_aroundBody0((C2CChatItemImageLeftHolder$1)state[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
