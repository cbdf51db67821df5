/*
 * Closure for the post-more action: run() unpacks the stored action and join point and calls
 * PostDetailViewModel$52.callAroundBody for IdentityAuthAspect.
 */
package com.valvatra.oversea.home.ui.viewmodel;

public class PostDetailViewModel$52$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {

    public PostDetailViewModel$52$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        PostDetailViewModel$52.callAroundBody(((PostDetailViewModel$52)this.state[0]), ((org.aspectj.lang.JoinPoint) this.state[1]));
        return null;
    }
}
