/*
 * Runs a search-user row's follow-button click through IdentityAuthAspect's around advice before
 * any follow logic. call builds a JoinPoint from the static part made once at class load, packs
 * itself and that join point into a FollowClickClosure, and hands the closure to the aspect. Only
 * if the aspect runs the closure does doFollowClick execute. doFollowClick reads the owner row's
 * isFollowCheck and entity to choose between a follow request and a dialog event on the list
 * ViewModel.
 */
package com.valvatra.oversea.home.ui.searchviewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.FastClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowClickAction implements BindingAction {
    private static JoinPoint.StaticPart followClickJoinPoint = null;
    static {
        initJoinPoint();
    }
    private static void initJoinPoint() {
        Factory factory=new Factory("SearchUserItemViewModel.java", FollowClickAction.class);
        followClickJoinPoint=factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.home.ui.searchviewmodel.SearchUserItemViewModel$2", "", "", "", "void"), 88);
    }
    final SearchUserItemViewModel owner;

    FollowClickAction(SearchUserItemViewModel owner) {
        this.owner = owner;
    }
    /**
     * Runs only when FastClickUtil.isFastClick() returns true. It first stores the row's list
     * position in SelectIndex. Then, with isFollowCheck true, it requests follow state 1 for the
     * row's user id; otherwise it posts that user id to followDialogEvent.
     */
    static final void doFollowClick(FollowClickAction action, JoinPoint param1JoinPoint) {
        if (FastClickUtil.isFastClick()) {
            action.owner.viewModel.SelectIndex = action.owner.viewModel.getItemPosition(action.owner);
            if (action.owner.isFollowCheck) {
                action.owner.viewModel.requestIsFollow(1, action.owner.entity.get().getUserId());
            } else {
                action.owner.viewModel.uc.followDialogEvent.setValue(action.owner.entity.get().getUserId());
            }
        }
    }

    @Override
    @IdentityAuth
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(followClickJoinPoint,this,this);

            IdentityAuthAspect identityAuthAspect = IdentityAuthAspect.aspectOf();

            Object [] state = new Object[2];

            state[0] = this;

            state[1] = joinPoint;

            identityAuthAspect.aroundJoinPoint(new FollowClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, as the woven aspect call may throw checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
