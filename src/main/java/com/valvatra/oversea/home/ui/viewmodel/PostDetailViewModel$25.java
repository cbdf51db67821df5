/*
 * Like and unlike action for the post detail screen, routed through IdentityAuthAspect's around
 * advice like the other actions. call() wraps this object and a join point in
 * PostDetailViewModel$25$AjcClosure1 and hands the closure to the aspect, which reaches
 * callAroundBody through it. The body reads postDetail, isLocked and isLike from the shared
 * PostDetailViewModel. It posts uc.likeEvent and then calls requestLike with arguments chosen by
 * the current like state.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import com.valvatra.oversea.R;

/**
 * DESC：点赞帖子
 */
class PostDetailViewModel$25 implements com.misaza.basiclib.binding.command.BindingAction {

    PostDetailViewModel$25(com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private static void initJoinPointStaticPart() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PostDetailViewModel.java",
                com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$25.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call",
                "com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$25",
                "",
                "",
                "",
                "void"),
                887);
    }

    static {
        initJoinPointStaticPart();
    }

    private static org.aspectj.lang.JoinPoint.StaticPart joinPointStaticPart;
    final com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel viewModel;

    static final void callAroundBody(com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$25 postDetailViewModel$25,
            org.aspectj.lang.JoinPoint joinPoint) {
        // With no post loaded the click does nothing, not even the lock toast, since this check
        // comes first.
        if (postDetailViewModel$25.viewModel.postDetail == null) {
            return;
        }
        if (postDetailViewModel$25.viewModel.isLocked) {
            com.misaza.basiclib.utils.toast.ToastUtils
                    .showText(com.misaza.basiclib.utils.Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        // likeEvent is posted before the request, whichever way isLike points.
        postDetailViewModel$25.viewModel.uc.likeEvent.setValue(true);
        // Branch on the current state: when isLike.get() is false the call passes 1 as second
        // argument and true as sixth; when it is true the call passes 2 and false. Post user id
        // and game id come from postDetail in both cases.
        if (!postDetailViewModel$25.viewModel.isLike.get()) {
            postDetailViewModel$25.viewModel
                    .requestLike(1, 1, 0, 0, postDetailViewModel$25.viewModel.postDetail.getPostUserId(),
                            true, false, postDetailViewModel$25.viewModel.postDetail.getGameId(), 0, 0);
            return;
        }
        postDetailViewModel$25.viewModel
                .requestLike(1, 2, 0, 0, postDetailViewModel$25.viewModel.postDetail.getPostUserId(),
                        false, false, postDetailViewModel$25.viewModel.postDetail.getGameId(), 0, 0);
    }

    @com.misaza.librarycommon.annotation.IdentityAuth
    @Override
    public void call() {
        try {
            org.aspectj.lang.JoinPoint makeJP = org.aspectj.runtime.reflect.Factory
                    .makeJP(joinPointStaticPart, this, this);
            com.misaza.librarycommon.annotation.aop.IdentityAuthAspect aspectOf = com.misaza.librarycommon.annotation.aop.IdentityAuthAspect
                    .aspectOf();
            org.aspectj.lang.ProceedingJoinPoint linkClosureAndJoinPoint = new com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel$25$AjcClosure1(
                    new java.lang.Object[]{this, makeJP}).linkClosureAndJoinPoint(69648);
            // The action body runs only if the advice proceeds this join point through the
            // closure.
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
