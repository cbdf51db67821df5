/*
 * Shows a centred XPopup dialog built in code from DialogViews pieces: title, message, then
 * confirm and cancel rows, each below a divider. The texts, listener and optional confirm colour
 * are fixed at construction, and the view is assembled when the popup calls createImplView. The
 * listener may be null, and then either button only closes the dialog.
 */
package com.misaza.librarycommon.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.GlobalUtil;

/**
 * A centred question with the confirm and cancel buttons stacked vertically. Either button closes
 * the dialog and then calls the listener.
 */
public class CommonVertDialog extends BasePopupView {
    private final String title;
    private final String content;
    private final String okText;
    private final String cancelText;
    private final OnClickListener listener;
    /** Colour of the confirm text; 0 keeps the default. */
    private final int okTextColor;

    public CommonVertDialog(Context context, String title, String content, String okText, String cancelText,
                            OnClickListener listener) {
        this(context, title, content, okText, cancelText, listener, 0);
    }

    public CommonVertDialog(Context context, String title, String content, String okText, String cancelText,
                            OnClickListener listener, int okTextColor) {
        super(context);
        this.title = title;
        this.content = content;
        this.okText = okText;
        this.cancelText = cancelText;
        this.listener = listener;
        this.okTextColor = okTextColor;
    }

    /** The content has no layout resource; it is built in createImplView. */
    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        LinearLayout panel = DialogViews.panel(context, false);
        panel.addView(DialogViews.title(context, title));
        panel.addView(DialogViews.message(context, content));
        panel.addView(DialogViews.divider(context));
        // okTextColor goes straight to setTextColor, so it is a resolved ARGB colour, not a
        // resource id; because 0 means the default, fully transparent black cannot be chosen.
        panel.addView(DialogViews.row(context, okText,
                okTextColor != 0 ? okTextColor : DialogViews.color(context, R.color.color_333333), v -> {
                    // Dismissing comes first, so the listener runs with this popup already closing
                    // and can show another popup or screen of its own.
                    dismiss();
                    if (listener != null) {
                        listener.onOK();
                    }
                }));
        panel.addView(DialogViews.divider(context));
        // The cancel row always uses the grey colour; only the confirm row can be recoloured.
        panel.addView(DialogViews.row(context, cancelText, DialogViews.color(context, R.color.color_95969B), v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        }));
        // The panel is four fifths of the screen width, e.g. 864 px on a 1080 px screen, and as
        // tall as its content.
        panel.setLayoutParams(new FrameLayout.LayoutParams(GlobalUtil.getScreenWidth() * 4 / 5,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return panel;
    }

    public interface OnClickListener {
        void onOK();

        void onCancel();
    }
}
