/*
 * Keeps the action and its join point in state; run() ignores its args and calls followClickBody
 * with those two saved values.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowClickClosure extends AroundClosure {

	public FollowClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		FollowClickAction.followClickBody((FollowClickAction) state[0], (JoinPoint) state[1]);
		return null;
	}
}
