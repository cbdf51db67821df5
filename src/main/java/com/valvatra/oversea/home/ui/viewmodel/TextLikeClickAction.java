/*
 * A like-button binding action for a text post item. call passes through IdentityAuthAspect's
 * around advice via LikeClickClosure, and when the advice proceeds, callBody builds a like or
 * unlike request and hands it to the list view model the item belongs to. The request carries the
 * post, forum and user ids, an optional game id and the item's order type. The value of outer.from
 * picks which list view model receives it.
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

class TextLikeClickAction implements BindingAction {
    final OffItemTextViewModel outer;

    TextLikeClickAction(OffItemTextViewModel outer) {
        this.outer = outer;
    }

    private static JoinPoint.StaticPart callJoinPoint;

    //static初始化
    static {
        // Builds the static join point once on class load, before any call reads callJoinPoint.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OffItemTextViewModel.java", TextLikeClickAction.class);
        callJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "call",
                        "com.valvatra.oversea.home.ui.viewmodel.OffItemTextViewModel$7",
                        "",
                        "",
                        "",
                        "void"),
                395);
    }

    @Override
    @IdentityAuth
    public void call() {
        try {
            // The join point uses this action as both the executing object and the target.
            JoinPoint joinPoint = Factory.makeJP(callJoinPoint, this, this);
            IdentityAuthAspect aspectOf = IdentityAuthAspect.aspectOf();
            // LikeClickClosure is built with the action at index 0 and the join point at index 1;
            // keep this order.
            Object[] state = new Object[]{this, joinPoint};
            aspectOf.aroundJoinPoint(new LikeClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any throwable from the advice as it is, checked ones included, without
            // declaring them.
            throw rethrow(throwable);
        }
    }

    //不经检查地重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void callBody(TextLikeClickAction outerThis, JoinPoint joinPoint) {
        // A locked post shows a toast and returns before any animation or request.
        if (outerThis.outer.entity.get() != null && outerThis.outer.entity.get().isIs_lock()) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }

        // The like icon animates as soon as the tap gets past the lock check.
        outerThis.outer.likeImg.startAnimation();
        MultiItemBean itemBean = new MultiItemBean();
        itemBean.setShowType(0);
        // isLike false sends operate type 1 (like), true sends 2 (unlike); for example, a tap on
        // an already liked post sends 2. Both branches fill the same other fields.
        if (!outerThis.outer.isLike.get()) {
            itemBean.setGameForumId(outerThis.outer.entity.get().getGameForumId());
            itemBean.setOperateType(1);
            itemBean.setPostId(outerThis.outer.entity.get().getPostId());
            itemBean.setUserId(outerThis.outer.entity.get().getUserId());
            // The game id is copied only when present, so otherwise the request keeps whatever
            // default MultiItemBean has.
            if (outerThis.outer.entity.get().getGameId() != null) {
                itemBean.setGameId(outerThis.outer.entity.get().getGameId());
            }
            itemBean.setOrderType(outerThis.outer.mOrderType);
        } else {
            itemBean.setGameForumId(outerThis.outer.entity.get().getGameForumId());
            itemBean.setOperateType(2);
            itemBean.setPostId(outerThis.outer.entity.get().getPostId());
            itemBean.setUserId(outerThis.outer.entity.get().getUserId());
            if (outerThis.outer.entity.get().getGameId() != null) {
                itemBean.setGameId(outerThis.outer.entity.get().getGameId());
            }
            itemBean.setOrderType(outerThis.outer.mOrderType);
        }
        // Each case passes the item's position in its own list; a from value outside these five
        // sends nothing, though the icon has already animated.
        switch (outerThis.outer.from) {
            case "search":
                outerThis.outer.searchPostViewModel.setClickItemSendMsg(itemBean, outerThis.outer.getSearchPosition());
                break;
            case "area":
                outerThis
                        .outer.discussAreaViewModel.setClickItemSendMsg(itemBean, outerThis.outer.getDiscussAreaPosition());
                break;
            case "mine":
                outerThis.outer.profileViewModel.setClickItemSendMsg(itemBean, outerThis.outer.getProfilePosition());
                break;
            case "topic":
                outerThis.outer.topicListViewModel.setClickItemSendMsg(itemBean, outerThis.outer.getTopicPosition());
                break;
            case "trend":
                outerThis.outer.trendViewModel.setClickItemSendMsg(itemBean, outerThis.outer.getTrendPosition());
                break;
        }
    }
}
