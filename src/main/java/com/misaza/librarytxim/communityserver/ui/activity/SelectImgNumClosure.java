/*
 * Runs the permission-checked selectImgNum body once the aspect proceeds, unpacking the activity,
 * boolean flag and join point from state.
 */
package com.misaza.librarytxim.communityserver.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SelectImgNumClosure extends AroundClosure {
    public SelectImgNumClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CommunityChatActivity.selectImgNumBody((CommunityChatActivity) state[0]
                , Conversions.booleanValue(state[1]), (JoinPoint) state[2]
        );
        return null;
    }
}
