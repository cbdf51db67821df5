/*
 * Closure that IdentityAuthAspect runs to proceed; it expects state[0] to be the
 * ItemLongClickAction and state[1] its join point, ignores args and returns null.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemLongClickClosure extends AroundClosure {
    public ItemLongClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ItemLongClickAction.callBody((ItemLongClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
