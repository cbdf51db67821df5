/*
 * AspectJ around closure: when advice proceeds, run unpacks the listener, clicked view and join
 * point from its state array, calls the click body and returns null.
 */
package com.valvatra.oversea.home.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeTopicFragment$3$AjcClosure1 extends AroundClosure {
    public HomeTopicFragment$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeTopicFragment$3.onClickBody((HomeTopicFragment$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
