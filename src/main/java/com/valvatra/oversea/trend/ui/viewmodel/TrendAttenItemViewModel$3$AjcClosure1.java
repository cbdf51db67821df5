/*
 * AspectJ around-closure that unpacks its saved state and runs
 * TrendAttenItemViewModel$3.call_aroundBody0 with the stored action and join point, returning
 * null.
 */
package com.valvatra.oversea.trend.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrendAttenItemViewModel$3$AjcClosure1 extends AroundClosure {
  public TrendAttenItemViewModel$3$AjcClosure1(Object[] args) {
    super(args);

  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TrendAttenItemViewModel$3.call_aroundBody0((TrendAttenItemViewModel$3) state[0], (JoinPoint) state[1]);
    return null;
  }
}
