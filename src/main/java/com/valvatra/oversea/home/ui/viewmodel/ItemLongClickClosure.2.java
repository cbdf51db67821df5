package com.valvatra.oversea.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the action and join point so the aspect can run the long-press body.
 */
public class ItemLongClickClosure extends AroundClosure {

    public ItemLongClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state is {action, joinPoint}, in the order ItemLongClickAction.call builds it.
        Object[] state = (Object[]) this.state;
        ItemLongClickAction.callBody((ItemLongClickAction)state[0],(JoinPoint)state[1]);
        return null;
    }
}
