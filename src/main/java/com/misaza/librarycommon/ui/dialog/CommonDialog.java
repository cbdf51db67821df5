/*
 * A dialog built in code in onCreate: title, message, divider, then cancel and confirm side by
 * side, four fifths of the screen wide. The texts and the confirm colour are fixed in the
 * constructor. The click handlers read the listener field when clicked, so it can be set at any
 * time before a click.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.GlobalUtil;

/**
 * A centred question with a confirm and a cancel button. The buttons only call the listener; the
 * caller dismisses.
 */
public class CommonDialog extends Dialog {
    private final String title;
    private final String message;
    private final String confirmText;
    private final String cancelText;
    /** Colour of the confirm text; null keeps the default. */
    private final Integer confirmTextColor;
    /**
     * Optional; clicks do nothing while it is null.
     */
    private ClickListenerInterface clickListenerInterface;

    public CommonDialog(Context context, String title, String message, String confirmText, String cancelText,
                        Integer confirmTextColor) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.confirmTextColor = confirmTextColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout panel = DialogViews.panel(context, false);
        panel.addView(DialogViews.title(context, title));
        panel.addView(DialogViews.message(context, message));
        panel.addView(DialogViews.divider(context));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = DialogViews.row(context, cancelText, DialogViews.color(context, R.color.color_95969B), v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doCancle();
            }
        });
        TextView confirm = DialogViews.row(context, confirmText,
                confirmTextColor != null ? confirmTextColor : DialogViews.color(context, R.color.color_333333), v -> {
                    if (clickListenerInterface != null) {
                        clickListenerInterface.doConfirm();
                    }
                });
        // Width 0 with weight 1 on each button splits the row evenly.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(buttons);

        // The layout is built in onCreate, which Dialog runs once, when the dialog is first
        // created.
        setContentView(panel, new ViewGroup.LayoutParams(GlobalUtil.getScreenWidth() * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancle();
    }
}
