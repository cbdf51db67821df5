/*
 * Around-closure for AspectJ: when the identity-auth advice proceeds, it unpacks the saved action
 * and join point from its state array and runs the like-toggle body.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OffItemThreeImgViewModel$13$AjcClosure1 extends AroundClosure {
    public OffItemThreeImgViewModel$13$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        OffItemThreeImgViewModel$13.invokeCall((OffItemThreeImgViewModel$13) state[0], (JoinPoint) state[1]);
        return null;
    }
}
