/*
 * Closure holding the action and join point that CommentItemViewModel$35 hands to
 * IdentityAuthAspect. run unpacks that state, calls call_aroundBody0 and returns null because the
 * body is void.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class CommentItemViewModel$35$AjcClosure1 extends AroundClosure {


    public CommentItemViewModel$35$AjcClosure1(Object args[]) {
        super(args);
    }

    @Override
    public Object run(Object args[]) {
        Object argsCopy[] = (Object[]) this.state;
        CommentItemViewModel$35.call_aroundBody0((CommentItemViewModel$35) argsCopy[0], (JoinPoint) argsCopy[1]);
        return null;
    }
}
