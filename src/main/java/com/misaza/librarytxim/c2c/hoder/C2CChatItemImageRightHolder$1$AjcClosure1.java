/*
 * Lets the permission aspect resume an onDownClick call by replaying the captured arguments into
 * the real save body.
 */
package com.misaza.librarytxim.c2c.hoder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class C2CChatItemImageRightHolder$1$AjcClosure1 extends AroundClosure {
    public C2CChatItemImageRightHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order matches the args array built in onDownClick: listener, url, the boxed
        // long-click flag, then the join point.
        C2CChatItemImageRightHolder$1.onDownClick_aroundBody0((C2CChatItemImageRightHolder$1)state[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
