/*
 * Click action for a follow-list row's follow button, routed through IdentityAuthAspect. call()
 * builds a join point and a closure, and the aspect decides whether callBody runs. callBody
 * records the row's index on the parent view model. It then either sends a follow request for a
 * user shown as not followed, or posts that user's id to followDialogEvent for the view to handle.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//关注按钮点击事件
class MineFollowItemViewModel$2 implements BindingAction {
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final MineFollowItemViewModel this$0;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("MineFollowItemViewModel.java", MineFollowItemViewModel$2.class);
    // Describes call() as a method-execution join point; this static part is built once at class
    // load and reused by every click.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.valvatra.oversea.profile.ui.viewmodel.MineFollowItemViewModel$2", "", "", "", "void"), 86);
  }

  /**
   * Real click logic, invoked by the closure. SelectIndex must be stored first, because
   * requestIsFollow reads observableList.get(SelectIndex).
   */
  static final void callBody(MineFollowItemViewModel$2 action, JoinPoint joinPoint) {
    action.this$0.viewModel.SelectIndex = action.this$0.viewModel.getItemPosition(action.this$0);
    MineFollowItemViewModel mineFollowItemViewModel = action.this$0;
    // isFollowCheck is true only while the row is in the not-followed state, so true means a
    // direct follow request with argument 1.
    if (mineFollowItemViewModel.isFollowCheck) {
      //点击关注直接请求，等接口返回结果再更新状态
      mineFollowItemViewModel.viewModel.requestIsFollow(1, action.this$0.entity.get().getFollowUserId());
    } else {
      action.this$0.viewModel.uc.followDialogEvent.setValue(action.this$0.entity.get().getFollowUserId());
    }
  }

  MineFollowItemViewModel$2(MineFollowItemViewModel mineFollowItemViewModel) {
    this.this$0 = mineFollowItemViewModel;
  }

  //经由 IdentityAuthAspect 切面执行点击逻辑
  @IdentityAuth
  @Override
  public void call() {
    try {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
      IdentityAuthAspect aspectOf = IdentityAuthAspect.aspectOf();
      // The closure carries this action and the join point in its state array; if the aspect
      // proceeds, the closure's run invokes callBody.
      aspectOf.aroundJoinPoint(new MineFollowItemViewModel$2$AjcClosure1(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  //不经包装地重新抛出任意异常
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Erasure turns the cast into a no-op, so any Throwable, checked or not, propagates from
    // call() even though BindingAction.call declares none.
    throw (T) thrown;
  }
}
