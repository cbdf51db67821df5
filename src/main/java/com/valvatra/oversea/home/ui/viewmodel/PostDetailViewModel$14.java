/*
 * Comment-button action for the post detail screen, run through AspectJ around advice from
 * IdentityAuthAspect. call() builds a join point from the static part prepared when the class
 * loads. It wraps this action and that join point in PostDetailViewModel$14$AjcClosure1 and passes
 * the closure to the aspect. The real work lives in callAroundBody, which is reached only through
 * the closure. That body reads and writes the shared PostDetailViewModel: it checks isLocked, then
 * sets clickBottomButton and posts a string to uc.changeView.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import com.valvatra.oversea.R;

/**
 * DESC：点击底部评论按钮
 */
class PostDetailViewModel$14 implements com.misaza.basiclib.binding.command.BindingAction {

    PostDetailViewModel$14(com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private static void initJoinPointStaticPart() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PostDetailViewModel.java",
                com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$14.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call",
                "com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$14",
                "",
                "",
                "",
                "void"),
                685);
    }

    static {
        initJoinPointStaticPart();
    }

    /**
     * Set by the static block above; the declaration has no initializer, so adding one here would
     * run after that block and overwrite the prepared value.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart joinPointStaticPart;
    final com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel viewModel;

    static final void callAroundBody(com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$14 postDetailViewModel$14,
            org.aspectj.lang.JoinPoint joinPoint) {
        // A locked post only shows the lock toast; clickBottomButton and changeView stay
        // untouched.
        if (postDetailViewModel$14.viewModel.isLocked) {
            com.misaza.basiclib.utils.toast.ToastUtils
                    .showText(com.misaza.basiclib.utils.Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        postDetailViewModel$14.viewModel.clickBottomButton = true;
        postDetailViewModel$14.viewModel.uc.changeView.setValue(
                com.misaza.basiclib.utils.Utils.getContext().getResources().getString(
                        R.string.post_comment));
    }

    @com.misaza.librarycommon.annotation.IdentityAuth
    @Override
    public void call() {
        try {
            org.aspectj.lang.JoinPoint makeJP = org.aspectj.runtime.reflect.Factory
                    .makeJP(joinPointStaticPart, this, this);
            com.misaza.librarycommon.annotation.aop.IdentityAuthAspect aspectOf = com.misaza.librarycommon.annotation.aop.IdentityAuthAspect
                    .aspectOf();
            // Array order must match the closure's run(): slot 0 is this action, slot 1 the join
            // point.
            org.aspectj.lang.ProceedingJoinPoint linkClosureAndJoinPoint = new com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$14$AjcClosure1(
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
