/*
 * One-method callback that reports a finished load along with a boolean flag.
 */
package com.misaza.librarytxim.c2c.litener;

public interface C2CMessageCallBack {
    void finishLoad(boolean isLess);
}
