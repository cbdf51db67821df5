/*
 * Collect and uncollect action for the post detail screen, wrapped in IdentityAuthAspect around
 * advice. call() builds a join point from the static part set at class load and packs it with this
 * object into PostDetailViewModel$26$AjcClosure1. The aspect reaches callAroundBody through that
 * closure. The body works on the shared PostDetailViewModel, reading postDetail and isCollect and
 * calling requestCollect.
 */
package com.valvatra.oversea.home.ui.viewmodel;

/**
 * DESC：收藏帖子
 */
class PostDetailViewModel$26 implements com.misaza.basiclib.binding.command.BindingAction {

    PostDetailViewModel$26(com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private static void initJoinPointStaticPart() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PostDetailViewModel.java",
                com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$26.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call",
                "com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$26",
                "",
                "",
                "",
                "void"),
                908);
    }

    static {
        initJoinPointStaticPart();
    }

    private static org.aspectj.lang.JoinPoint.StaticPart joinPointStaticPart;
    final com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel viewModel;

    static final void callAroundBody(com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$26 postDetailViewModel$26,
            org.aspectj.lang.JoinPoint joinPoint) {
        // No post loaded means no event and no request.
        if (postDetailViewModel$26.viewModel.postDetail == null) {
            return;
        }
        // Posted true before either request is made.
        postDetailViewModel$26.viewModel.uc.collectEvent.setValue(true);
        // When isCollect.get() is false the call is requestCollect(1, true); when already
        // collected it is requestCollect(2, false), so the arguments follow the current isCollect
        // value.
        if (!postDetailViewModel$26.viewModel.isCollect.get()) {
            postDetailViewModel$26.viewModel.requestCollect(1, true);
        } else {
            postDetailViewModel$26.viewModel.requestCollect(2, false);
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
            org.aspectj.lang.ProceedingJoinPoint linkClosureAndJoinPoint = new com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$26$AjcClosure1(
                    new java.lang.Object[]{this, makeJP}).linkClosureAndJoinPoint(69648);
            aspectOf.aroundJoinPoint(linkClosureAndJoinPoint);
        } catch (java.lang.Throwable throwable) {
            // Any throwable from the aspect or the body leaves call() as it is, checked or not,
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the aspect without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable throwable) throws T {
        // The unchecked cast to T lets the compiler accept a checked throwable here; the declared
        // RuntimeException return only lets callers write throw rethrow(...).
        throw (T) throwable;
    }
}
