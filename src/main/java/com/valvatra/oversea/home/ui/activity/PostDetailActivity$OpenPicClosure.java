/*
 * Runs the body of PostDetailActivity.openPic once SysPermissionAspect proceeds. run unpacks the
 * activity and the join point from the closure state and passes them to openPicAroundBody.
 */
package com.valvatra.oversea.home.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostDetailActivity$OpenPicClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        {
            PostDetailActivity.openPicAroundBody((PostDetailActivity)state[0], (JoinPoint) state[1]);
        }
        return null;

    }

    public PostDetailActivity$OpenPicClosure(Object[] args) {
        super(args);
    }
}
