/*
 * Handles a click on the like button for a post card. call() wraps itself and a freshly made join
 * point in a closure and passes it to the IdentityAuthAspect around advice, so invokeCall runs
 * only if that advice proceeds. invokeCall stops on a locked post, starts the button animation,
 * and builds a MultiItemBean carrying the like or unlike request. It forwards that bean, with the
 * item's current position, to whichever parent list viewmodel matches the outer item's `from`
 * value. It reads the outer item's package-private fields directly, so the parent viewmodel for
 * that `from` must have been set beforehand. It does not change isLike or likeNum itself.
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

class OffItemThreeImgViewModel$13 implements BindingAction {
    /**
     * Static description of the call() execution, built once in the static initializer before any
     * instance exists; each click turns it into a per-call join point.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    /**
     * Item viewmodel whose entity, like state, order type, `from` and parent viewmodels this
     * action reads.
     */
    final OffItemThreeImgViewModel outer;

    static void invokeCall(OffItemThreeImgViewModel$13 action, JoinPoint point) {
        // A locked post shows a toast and returns before the animation, so nothing is sent to the
        // parent list.
        if (action.outer.entity.get() != null && action.outer.entity.get().isIs_lock()) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        // The animation starts before the request is forwarded, so the button changes even though
        // isLike has not changed yet.
        action.outer.likeImg.startAnimation();
        MultiItemBean multiItemBean = new MultiItemBean();
        multiItemBean.setShowType(4);
        // When not yet liked, the operate type is 1 (like); when liked, it is 2 (unlike). Apart
        // from that value, both branches copy the same fields.
        if (!action.outer.isLike.get()) {
            multiItemBean.setGameForumId(action.outer.entity.get().getGameForumId());
            multiItemBean.setOperateType(1);//点赞
            multiItemBean.setPostId(action.outer.entity.get().getPostId());
            multiItemBean.setUserId(action.outer.entity.get().getUserId());
            // gameId is a nullable Integer, so the bean's game id stays unset for posts without a
            // game.
            if (action.outer.entity.get().getGameId() != null) {
                multiItemBean.setGameId(action.outer.entity.get().getGameId());
            }
            multiItemBean.setOrderType(action.outer.mOrderType);
        } else {
            multiItemBean.setGameForumId(action.outer.entity.get().getGameForumId());
            multiItemBean.setOperateType(2);//取消点赞
            multiItemBean.setPostId(action.outer.entity.get().getPostId());
            multiItemBean.setUserId(action.outer.entity.get().getUserId());
            if (action.outer.entity.get().getGameId() != null) {
                multiItemBean.setGameId(action.outer.entity.get().getGameId());
            }
            multiItemBean.setOrderType(action.outer.mOrderType);
        }
        // `from` must be non-null, because a switch on a null String throws NullPointerException.
        // A value outside the five cases forwards nothing.
        String str = action.outer.from;
        switch (str) {
            case "search":
                // The position is asked of the parent list at click time, so it follows any
                // reordering since the item was created.
                action.outer.searchPostViewModel.setClickItemSendMsg(multiItemBean, action.outer.getSearchPosition());
                break;
            case "area":
                action.outer.discussAreaViewModel.setClickItemSendMsg(multiItemBean, action.outer.getDiscussAreaPosition());
                break;
            case "mine":
                action.outer.profileViewModel.setClickItemSendMsg(multiItemBean, action.outer.getProfilePosition());
                break;
            case "topic":
                action.outer.topicListViewModel.setClickItemSendMsg(multiItemBean, action.outer.getTopicPosition());
                break;
            case "trend":
                action.outer.trendViewModel.setClickItemSendMsg(multiItemBean, action.outer.getTrendPosition());
                break;
            default:
                break;
        }
    }

    OffItemThreeImgViewModel$13(OffItemThreeImgViewModel offItemThreeImgViewModel) {
        this.outer = offItemThreeImgViewModel;
    }

    /**
     * Creates the AspectJ Factory and records the signature of call() as the static join point
     * used by every invocation.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("OffItemThreeImgViewModel.java", OffItemThreeImgViewModel$13.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.home.ui.viewmodel.OffItemThreeImgViewModel$13", "", "", "", "void"), 509);
    }

    static {
        ajc$preClinit();
    }

    // 经身份校验切面后再执行点赞逻辑
    @IdentityAuth
    public void call() {
        try {
            JoinPoint makeJP = Factory.makeJP(joinPoint, this, this);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new OffItemThreeImgViewModel$13$AjcClosure1(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            // Any Throwable from the advice, checked or not, is rethrown unchanged rather than
            // wrapped.
            throw rethrow(e);
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so the original Throwable propagates
     * as is; the RuntimeException return type only lets the caller write `throw`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
