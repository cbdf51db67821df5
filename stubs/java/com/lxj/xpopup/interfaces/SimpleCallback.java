// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: not the real library. Listener
// given to XPopup.Builder.setPopupCallback; the popup calls onDismiss after it has closed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {

    public void onDismiss(BasePopupView popupView) {
    }
}
