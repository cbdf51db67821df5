/*
 * Follow-user action for the post detail screen, run through IdentityAuthAspect around advice.
 * call() wraps this object and a fresh join point in PostDetailViewModel$27$AjcClosure1 and hands
 * the closure to the aspect, which reaches callAroundBody through it. The body reads isLocked and
 * isFollowCheck from the shared PostDetailViewModel. It then shows the lock toast, asks for the
 * follow state through requestIsFollow, or fires uc.clickFollowDialogEvent.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import com.valvatra.oversea.R;

/**
 * DESC：关注用户
 */
class PostDetailViewModel$27 implements com.misaza.basiclib.binding.command.BindingAction {

    PostDetailViewModel$27(com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Builds the static join-point description of call() once per class; each call() uses it to
     * create its own join point.
     */
    private static void initJoinPointStaticPart() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PostDetailViewModel.java",
                com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$27.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call",
                "com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$27",
                "",
                "",
                "",
                "void"),
                924);
    }

    static {
        initJoinPointStaticPart();
    }

    private static org.aspectj.lang.JoinPoint.StaticPart joinPointStaticPart;
    final com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel viewModel;

    static final void callAroundBody(com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$27 postDetailViewModel$27,
            org.aspectj.lang.JoinPoint joinPoint) {
        // Locked posts get the toast and nothing else; FastClickUtil is not consulted in that
        // case.
        if (postDetailViewModel$27.viewModel.isLocked) {
            com.misaza.basiclib.utils.toast.ToastUtils
                    .showText(com.misaza.basiclib.utils.Utils.getContext().getText(R.string.str_post_lock));
        } else if (com.misaza.librarycommon.utils.FastClickUtil.isFastClick()) {
            // Reached only when FastClickUtil.isFastClick() returns true; when it returns false
            // the click ends silently. isFollowCheck then picks requestIsFollow(1) or the dialog
            // event.
            if (postDetailViewModel$27.viewModel.isFollowCheck) {
                postDetailViewModel$27.viewModel.requestIsFollow(1);
            } else {
                postDetailViewModel$27.viewModel.uc.clickFollowDialogEvent.call();
            }
        }
    }

    @com.misaza.librarycommon.annotation.IdentityAuth
    @Override
    public void call() {
        try {
            org.aspectj.lang.JoinPoint makeJP = org.aspectj.runtime.reflect.Factory
                    .makeJP(joinPointStaticPart, this, this);
            com.misaza.librarycommon.annotation.aop.IdentityAuthAspect aspectOf = com.misaza.librarycommon.annotation.aop.IdentityAuthAspect
                    .aspectOf();
            org.aspectj.lang.ProceedingJoinPoint linkClosureAndJoinPoint = new com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$27$AjcClosure1(
                    new java.lang.Object[]{this, makeJP}).linkClosureAndJoinPoint(69648);
            aspectOf.aroundJoinPoint(linkClosureAndJoinPoint);
        } catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the aspect without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }
}
