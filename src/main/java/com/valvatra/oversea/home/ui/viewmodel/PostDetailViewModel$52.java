/*
 * Post-more action for the post detail screen, run through IdentityAuthAspect around advice like
 * the sibling actions. call() packs this object and a join point into
 * PostDetailViewModel$52$AjcClosure1, and the aspect reaches callAroundBody through it. The body
 * writes deleteType and id on the shared PostDetailViewModel and posts the post's isMine value to
 * uc.moreEvent. It then reports a post_more statistics event.
 */
package com.valvatra.oversea.home.ui.viewmodel;

/**
 * DESC：点击帖子更多
 */
class PostDetailViewModel$52 implements com.misaza.basiclib.binding.command.BindingAction {

    PostDetailViewModel$52(com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private static void initJoinPointStaticPart() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PostDetailViewModel.java",
                com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$52.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call",
                "com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$52",
                "",
                "",
                "",
                "void"),
                1368);
    }

    static {
        initJoinPointStaticPart();
    }

    private static org.aspectj.lang.JoinPoint.StaticPart joinPointStaticPart;
    final com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel viewModel;

    static final void callAroundBody(com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$52 postDetailViewModel$52,
            org.aspectj.lang.JoinPoint joinPoint) {
        // Set before any check, so deleteType becomes 1 even when no post is loaded.
        postDetailViewModel$52.viewModel.deleteType = 1;
        // All three must hold: postDetail is non-null, the id string is non-empty and isMine is
        // non-null; otherwise id and moreEvent are left as they were.
        if (!(postDetailViewModel$52.viewModel.postDetail == null
                || android.text.TextUtils.isEmpty(postDetailViewModel$52.viewModel.postDetail.getId())
                || postDetailViewModel$52.viewModel.postDetail.getIsMine() == null)) {
            // The id string is parsed as a long, so "12345" gives 12345L; a non-numeric id throws
            // NumberFormatException, which leaves call() through rethrow and skips the report
            // below.
            postDetailViewModel$52.viewModel.id = java.lang.Long
                    .valueOf(java.lang.Long.parseLong(postDetailViewModel$52.viewModel.postDetail.getId()));
            postDetailViewModel$52.viewModel.uc.moreEvent
                    .setValue(postDetailViewModel$52.viewModel.postDetail.getIsMine());
        }
        // Reported on every click that reaches here, whether or not moreEvent was posted.
        com.misaza.librarycommon.utils.StatisticsUtil
                .reportNormalParams(com.valvatra.oversea.app.AppApplication.getInstance(), "post_more", null);
    }

    @com.misaza.librarycommon.annotation.IdentityAuth
    @Override
    public void call() {
        try {
            org.aspectj.lang.JoinPoint makeJP = org.aspectj.runtime.reflect.Factory
                    .makeJP(joinPointStaticPart, this, this);
            com.misaza.librarycommon.annotation.aop.IdentityAuthAspect aspectOf = com.misaza.librarycommon.annotation.aop.IdentityAuthAspect
                    .aspectOf();
            org.aspectj.lang.ProceedingJoinPoint linkClosureAndJoinPoint = new com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$52$AjcClosure1(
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
