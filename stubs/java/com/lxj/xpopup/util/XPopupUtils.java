// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: not the real library.
package com.lxj.xpopup.util;

import android.content.res.Resources;

public class XPopupUtils {

    /** Height of the system status bar in pixels, or 0 when the system declares none. */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
