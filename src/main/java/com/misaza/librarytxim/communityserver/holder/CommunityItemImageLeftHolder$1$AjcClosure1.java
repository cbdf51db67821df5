/*
 * Wraps the original onDownClick body as an AspectJ around-closure, so the permission aspect can
 * run it later by proceeding.
 */
package com.misaza.librarytxim.communityserver.holder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommunityItemImageLeftHolder$1$AjcClosure1 extends AroundClosure {
    public CommunityItemImageLeftHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are read in the order onDownClick packs them: listener, url, boxed flag
        // and join point. The method returns null because the body is void.
        CommunityItemImageLeftHolder$1.onDownClick_aroundBody0((CommunityItemImageLeftHolder$1) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
