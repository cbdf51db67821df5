/*
 * Holds the arguments for the AspectJ around advice. Its run method ignores the passed args and
 * calls the like body with the action and join point stored at construction.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OffItemVideoViewModel$9$AjcClosure1 extends AroundClosure {
    public OffItemVideoViewModel$9$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OffItemVideoViewModel$9.call_aroundBody0((OffItemVideoViewModel$9) state[0],(JoinPoint) state[1]);
        return null;
    }
}
