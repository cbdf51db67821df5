/*
 * AspectJ around-closure that lets IdentityAuthAspect proceed into the follow button's click body
 * by unpacking the action and join point stored in its state array.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//关注按钮点击事件
public class MineFollowItemViewModel$2$AjcClosure1 extends AroundClosure {
  public MineFollowItemViewModel$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MineFollowItemViewModel$2.callBody((MineFollowItemViewModel$2)state[0], (JoinPoint)state[1]);
    return null;
  }
}
