/*
 * Handles a tap on a post card's like button for OffItemOneHorImgViewModel. call() does not run
 * the like logic itself: it builds an AspectJ join point, wraps this action and the join point in
 * a LikeClickAspectClosure, and hands that to IdentityAuthAspect's around advice, so
 * callAroundBody runs only if the advice proceeds. The body skips locked posts, starts the button
 * animation, and sends a like or unlike MultiItemBean to the host list view model picked by the
 * item's from value.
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

class LikeClickAction implements BindingAction {
    final OffItemOneHorImgViewModel outer;
    /**
     * Static description of the call() execution, filled once by the static initializer and shared
     * by every join point built in call().
     */
    private static JoinPoint.StaticPart joinPointStaticPart=null;

    LikeClickAction(OffItemOneHorImgViewModel f){
        this.outer = f;
    }
    static {
        initPointcut();
    }
    private static void initPointcut() {
        Factory factory = new Factory("OffItemOneHorImgViewModel.java", LikeClickAction.class);

        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.home.ui.viewmodel.OffItemOneHorImgViewModel$9", "", "", "", "void"), 453);


    }

    @Override
    @IdentityAuth
    public void call() {
        try {
            // A new join point is made for each click, with this action as both this and target.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this);
            IdentityAuthAspect aspectOf = IdentityAuthAspect.aspectOf();
            Object[] objects = {this, joinPoint};
            aspectOf.aroundJoinPoint(new LikeClickAspectClosure(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw statement is only there so the catch block
            // ends in a throw.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so a checked Throwable leaves call() without
        // being declared.
        throw (T) thrown;
    }

    /**
     * Runs when the closure proceeds. It reads the outer item's entity, like flag, order type and
     * host view models at click time, not when the action was built.
     */
    static final void callAroundBody(LikeClickAction likeClickAction, JoinPoint joinPoint){
        if (likeClickAction.outer.entity.get() != null&&likeClickAction.outer.entity.get().isIs_lock()) {
            //帖子被删除、禁用
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        // The animation starts before any request result is known; recoverLikeState can later
        // reset the button to the stored like flag.
        likeClickAction.outer.likeImg.startAnimation();
        MultiItemBean event = new MultiItemBean();
        event.setShowType(1);
        // Operate type follows the current flag: a post not yet liked sends 1, an already liked
        // one sends 2. The other fields are the same in both branches.
        if (!likeClickAction.outer.isLike.get()) {
            event.setGameForumId(likeClickAction.outer.entity.get().getGameForumId());
            event.setOperateType(1);
            event.setPostId(likeClickAction.outer.entity.get().getPostId());
            event.setUserId(likeClickAction.outer.entity.get().getUserId());
            if (likeClickAction.outer.entity.get().getGameId() != null) {
                event.setGameId(likeClickAction.outer.entity.get().getGameId());
            }
            event.setOrderType(likeClickAction.outer.mOrderType);
        } else {
            event.setGameForumId(likeClickAction.outer.entity.get().getGameForumId());
            event.setOperateType(2);
            event.setPostId(likeClickAction.outer.entity.get().getPostId());
            event.setUserId(likeClickAction.outer.entity.get().getUserId());
            if (likeClickAction.outer.entity.get().getGameId() != null) {
                event.setGameId(likeClickAction.outer.entity.get().getGameId());
            }
            event.setOrderType(likeClickAction.outer.mOrderType);
        }
        // from picks the host. Each case needs the matching setter on the outer item to have been
        // called first, and an unknown source sends nothing.
        switch (likeClickAction.outer.from) {
            case "mine":
                likeClickAction.outer.profileViewModel.setClickItemSendMsg(event, likeClickAction.outer.getProfilePosition());
                break;
            case "topic":
                likeClickAction.outer.topicListViewModel.setClickItemSendMsg(event, likeClickAction.outer.getTopicPosition());
                break;
            case "search":
                likeClickAction.outer.searchPostViewModel.setClickItemSendMsg(event, likeClickAction.outer.getSearchPosition());
                break;
            case "area":
                likeClickAction.outer.discussAreaViewModel.setClickItemSendMsg(event, likeClickAction.outer.getDiscussAreaPosition());
                break;
            case "trend":
                likeClickAction.outer.trendViewModel.setClickItemSendMsg(event, likeClickAction.outer.getTrendPosition());
                break;
            default:
                break;
        }
    }
}
