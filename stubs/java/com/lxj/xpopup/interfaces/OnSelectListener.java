// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: not the real library. Gets the
// row tapped in a popup made by XPopup.Builder.asAttachList.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {

    void onSelect(int position, String text);
}
