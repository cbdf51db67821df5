/*
 * Handles a tap on a post's like button, routed through IdentityAuthAspect's around advice. call()
 * builds a join point from the static part prepared when the class loads, packs this action and
 * that join point into an AjcClosure1, and hands the linked closure to the aspect. The aspect
 * decides whether the like body, call_aroundBody0, runs by proceeding through that closure. The
 * body reads state of the owning OffItemVideoViewModel, rejects locked posts with a toast,
 * animates the bound like button, and sends a like or unlike MultiItemBean to the parent page view
 * model chosen by from.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.MultiItemBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OffItemVideoViewModel$9 implements BindingAction {
    /**
     * Shared by every instance and filled once by ajc$preClinit from the static initializer, so it
     * is set before any call() can build a join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final OffItemVideoViewModel itemViewModel;

    OffItemVideoViewModel$9(OffItemVideoViewModel viewModel) {
        this.itemViewModel = viewModel;
    }

    //经身份校验切面后执行点赞逻辑
    @Override
    @IdentityAuth
    public void call() {
        try {
            // The join point describes this execution of call(), with this as both the this-object
            // and the target.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = joinPoint;
            // Slot 0 must be the action and slot 1 the join point, because AjcClosure1.run casts
            // the stored state in that order.
            aspect.aroundJoinPoint(new OffItemVideoViewModel$9$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown by the aspect or the body passes on unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, propagates as
     * is. The RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final  void call_aroundBody0(OffItemVideoViewModel$9 action,JoinPoint joinPoint) {
        // A locked post shows the lock toast and stops before the animation, so nothing is sent to
        // a parent.
        if (action.itemViewModel.entity.get() != null && action.itemViewModel.entity.get().isIs_lock()) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }

        // likeImg is only set once the ivLike binding has run on the item view.
        action.itemViewModel.likeImg.startAnimation();
        MultiItemBean multiItemBean = new MultiItemBean();
        multiItemBean.setShowType(3);
        // If the post is already liked, the request is an unlike (operate type 2); otherwise it is
        // a like (1). isLike and likeNum are not changed here; setLikeMethod is what changes them.
        if (action.itemViewModel.isLike.get()) {
            multiItemBean.setGameForumId(action.itemViewModel.entity.get().getGameForumId());
            multiItemBean.setOperateType(2);
            multiItemBean.setPostId(action.itemViewModel.entity.get().getPostId());
            multiItemBean.setUserId(action.itemViewModel.entity.get().getUserId());
            if (action.itemViewModel.entity.get().getGameId() != null) {
                multiItemBean.setGameId(action.itemViewModel.entity.get().getGameId());
            }
            multiItemBean.setOrderType(action.itemViewModel.mOrderType);
        } else {
            multiItemBean.setGameForumId(action.itemViewModel.entity.get().getGameForumId());
            multiItemBean.setOperateType(1);
            multiItemBean.setPostId(action.itemViewModel.entity.get().getPostId());
            multiItemBean.setUserId(action.itemViewModel.entity.get().getUserId());
            if (action.itemViewModel.entity.get().getGameId() != null) {
                multiItemBean.setGameId(action.itemViewModel.entity.get().getGameId());
            }
            multiItemBean.setOrderType(action.itemViewModel.mOrderType);
        }
        // A from value not listed here sends nothing, even though the animation has already
        // played.
        switch (action.itemViewModel.from) {
            case "search":
                action.itemViewModel.searchPostViewModel.setClickItemSendMsg(multiItemBean, action.itemViewModel.getSearchPosition());
                return;
            case "mine":
                action.itemViewModel.profileViewModel.setClickItemSendMsg(multiItemBean, action.itemViewModel.getProfilePosition());
                return;
            case "trend":
                action.itemViewModel.trendViewModel.setClickItemSendMsg(multiItemBean, action.itemViewModel.getTrendPosition());
                return;
            case "area":
                action.itemViewModel.discussAreaViewModel.setClickItemSendMsg(multiItemBean, action.itemViewModel.getDiscussAreaPosition());
                return;
            case "topic":
                action.itemViewModel.topicListViewModel.setClickItemSendMsg(multiItemBean, action.itemViewModel.getTopicPosition());
                return;
            default:
                return;
        }
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Runs from the static block so ajc$tjp_0 describes the public void call() execution
        // before any instance is used.
        Factory factory = new Factory("OffItemVideoViewModel.java", OffItemVideoViewModel$9.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.home.ui.viewmodel.OffItemVideoViewModel$9", "", "", "", "void"), 454);
    }
}
