// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: not the real library. The
// Builder collects the options the app sets and hands them to the popup it shows.
package com.lxj.xpopup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final BasePopupView.PopupInfo info = new BasePopupView.PopupInfo();
        private float touchX = -1;
        private float touchY = -1;

        public Builder(Context context) {
            this.context = context;
            info.builderContext = context;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder autoFocusEditText(boolean autoFocus) {
            info.autoFocusEditText = autoFocus;
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            info.autoOpenSoftInput = open;
            return this;
        }

        public Builder moveUpToKeyboard(boolean moveUp) {
            info.moveUpToKeyboard = moveUp;
            return this;
        }

        /** true adds the popup to the activity's own window instead of a dialog window. */
        public Builder isViewMode(boolean viewMode) {
            info.isViewMode = viewMode;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        /** The stand-in has no drag gesture: its popups never follow a drag. */
        public Builder enableDrag(boolean enable) {
            return this;
        }

        /** The stand-in shows and hides without animation. */
        public Builder animationDuration(int duration) {
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            info.callback = callback;
            return this;
        }

        /** Remembers where the view is touched, so an attach list opens at that point. */
        @SuppressLint("ClickableViewAccessibility")
        public Builder watchView(View view) {
            view.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchX = event.getRawX();
                    touchY = event.getRawY();
                }
                return false;
            });
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            AttachListPopupView popupView = new AttachListPopupView(context, data, iconIds, selectListener, touchX, touchY);
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
