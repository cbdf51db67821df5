/*
 * An AspectJ closure that, when the identity advice proceeds, runs the long-click body stored in
 * its state.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeadItemLongClickClosure extends AroundClosure {

    public HeadItemLongClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state is {action, joinPoint}, in the order HeadItemLongClickAction.call builds it.
        Object[] state = (Object[]) this.state;
        HeadItemLongClickAction.callBody((HeadItemLongClickAction)state[0],(JoinPoint)state[1]);
        // The advised call returns void, so nothing is passed back.
        return null;
    }
}
