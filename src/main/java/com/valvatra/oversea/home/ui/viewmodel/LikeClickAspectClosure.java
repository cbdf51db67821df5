/*
 * Around closure whose state array holds the LikeClickAction and its join point; run() ignores its
 * argument, calls LikeClickAction.callAroundBody with that pair and returns null.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LikeClickAspectClosure extends AroundClosure {

    public LikeClickAspectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        LikeClickAction.callAroundBody((LikeClickAction)state[0],(JoinPoint)state[1]);
        return null;
    }
}
