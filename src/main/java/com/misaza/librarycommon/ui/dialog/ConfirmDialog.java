/*
 * Shows a centred, non-cancelable platform Dialog whose panel is built in code from DialogViews:
 * an optional title, a message, a divider and one red confirm row. The listener is read when the
 * row is tapped, so setClicklistener works before or after show.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.GlobalUtil;

/**
 * A centred notice with a single button. The button only calls the listener; the caller
 * dismisses.
 */
public class ConfirmDialog extends Dialog {
    private final String title;
    private final String message;
    private final String confirmText;
    private ClickListenerInterface clickListenerInterface;

    public ConfirmDialog(Context context, String title, String message, String confirmText) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps are ignored, so the dialog stays until the caller
        // dismisses it.
        setCancelable(false);
        Context context = getContext();
        LinearLayout panel = DialogViews.panel(context, false);
        panel.addView(DialogViews.title(context, title));
        panel.addView(DialogViews.message(context, message));
        panel.addView(DialogViews.divider(context));
        panel.addView(DialogViews.row(context, confirmText, DialogViews.color(context, R.color.color_FF3B4B), v -> {
            // With no listener set, the button does nothing and the user has no way to close the
            // dialog.
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm();
            }
        }));
        // The width is four fifths of the screen, e.g. 864 px on a 1080 px screen.
        setContentView(panel, new ViewGroup.LayoutParams(GlobalUtil.getScreenWidth() * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        void doConfirm();
    }
}
