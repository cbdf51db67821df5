package com.valvatra.oversea.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LikeClickClosure extends AroundClosure {
    public LikeClickClosure(Object[] args) {
        super(args);
    }

    /**
     * Unpacks the action and join point that TextLikeClickAction.call stored in state, then runs the
     * like body.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TextLikeClickAction.callBody((TextLikeClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
