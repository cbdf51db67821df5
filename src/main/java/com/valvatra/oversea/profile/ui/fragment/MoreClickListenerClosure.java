/*
 * Replays a wrapped MoreClickListener click: run ignores its argument and calls onClickBody with
 * the constructor's state.
 */
package com.valvatra.oversea.profile.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoreClickListenerClosure extends AroundClosure {

    public MoreClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Indexes 0, 1 and 2 must match the array order built in MoreClickListener.onClick.
        MoreClickListener.onClickBody((MoreClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
