/*
 * Bridges the permission aspect back to the capture code: run reads the activity from state[0] and
 * the join point from state[1], then calls UpdateHeadActivity.takePhotoCamBody.
 */
package com.valvatra.oversea.userlogin.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakePhotoCamClosure extends AroundClosure {
    public TakePhotoCamClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UpdateHeadActivity.takePhotoCamBody((UpdateHeadActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
