/*
 * Holds the dialog and its join point as closure state. When the permission aspect proceeds, run
 * calls UpdateHeadDialog.selectImgNumBody and returns null.
 */
package com.valvatra.oversea.userlogin.ui.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectImgNumClosure extends AroundClosure {

    public SelectImgNumClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])  getState();
        /* Target, parameter */
        UpdateHeadDialog.selectImgNumBody((UpdateHeadDialog) state[0], (JoinPoint) state[1]);
        /* Return result */
        return null;
    }
}
