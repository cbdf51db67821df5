/*
 * Handles a tap on the follow button of one fan row. call() does not run the follow logic itself:
 * it builds a FollowClickClosure holding this action and a join point made from the static part,
 * and passes it to IdentityAuthAspect's around advice, which can run followClickBody through it.
 * The body records the row's position in the parent view model and then either sends a follow
 * request or asks the screen for the follow dialog.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.FastClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowClickAction implements BindingAction {

	private static JoinPoint.StaticPart callJoinPoint;
	final MineFansItemViewModel owner;

	FollowClickAction(MineFansItemViewModel owner) {
		this.owner = owner;
	}

	final static void followClickBody(FollowClickAction me, final JoinPoint thisJoinPoint) {
		if (FastClickUtil.isFastClick()) {
			// SelectIndex must be set before the request, because the success handler of
			// requestIsFollow looks up the row to update by this index.
			me.owner.viewModel.SelectIndex = me.owner.viewModel.getItemPosition(me.owner);
			// isFollowCheck is true for a row shown as not followed, so that case follows at once
			// with type 1; otherwise the user id goes to the screen through followDialogEvent.
			if (me.owner.isFollowCheck) {
				me.owner.viewModel.requestIsFollow(1, me.owner.entity.get().getUserId());
			} else {
				me.owner.viewModel.uc.followDialogEvent.setValue(me.owner.entity.get().getUserId());
			}

		}

	}

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("MineFansItemViewModel.java",
			FollowClickAction.class);
		callJoinPoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("1", "call", "com.valvatra.oversea.profile.ui.viewmodel.MineFansItemViewModel$2",
				"", "", "", "void"),
			122);
	}

	@IdentityAuth
	@Override
	public void call() {
		try {
			IdentityAuthAspect aspectOf = IdentityAuthAspect.aspectOf();
			Object[] state = new Object[]{this, Factory.makeJP(callJoinPoint, this, this)};
			aspectOf.aroundJoinPoint(new FollowClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Checked throwables from the advice are rethrown unchanged by the unchecked cast
			// below.
			throw sneakyThrow(thrown);
		}
	}

	// 将受检异常原样抛出，不做包装
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
