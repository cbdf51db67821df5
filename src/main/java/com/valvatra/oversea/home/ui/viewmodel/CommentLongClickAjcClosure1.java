/*
 * Closure given to the identity-auth advice by CommentLongClickAction.call(); run ignores its
 * argument and reads the stored state, element 0 the action and element 1 the join point,
 * returning null.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of CommentLongClickAction.call()
public class CommentLongClickAjcClosure1 extends AroundClosure {
    public CommentLongClickAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommentLongClickAction.callAroundBody((CommentLongClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
