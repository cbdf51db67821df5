/*
 * Closure the around advice runs to continue a follow click: run ignores its argument, passes
 * state[0] and state[1] to doFollowClick, and returns null.
 */
package com.valvatra.oversea.home.ui.searchviewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowClickClosure extends AroundClosure {
    public FollowClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] arrayOfObject= this.state;
        FollowClickAction.doFollowClick((FollowClickAction)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
        return null;
    }
}
