/*
 * Runs the like-click logic of DiscussAreaStaggeredItemViewModel$3 when the aspect's around advice
 * proceeds, using the item and join point packed into its state array.
 */
package com.valvatra.oversea.home.ui.discussviewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DiscussAreaStaggeredItemViewModel$3$AjcClosure1 extends AroundClosure {
    public DiscussAreaStaggeredItemViewModel$3$AjcClosure1(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        // The state array holds the item at index 0 and the join point at index 1, in the order
        // that call() built it.
        Object[] state = (Object[]) this.state;
        DiscussAreaStaggeredItemViewModel$3.call_aroundBody0((DiscussAreaStaggeredItemViewModel$3) state[0], (JoinPoint) state[1]);
        return null;
    }
}
