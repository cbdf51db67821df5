/*
 * Shows a full-width platform Dialog pinned to the bottom of the window, its panel built in code
 * from DialogViews rows separated by dividers: first, second, an optional third, then a grey
 * cancel row. Each row calls its listener method when tapped, but none of them closes the dialog,
 * so the listener decides when to dismiss.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.misaza.librarycommon.R;

/**
 * A bottom sheet of up to three choices and cancel (gender picker, category menu). The rows only
 * call the listener; the caller dismisses.
 */
public class SexBottomDialog extends Dialog {
    private final String first;
    private final String second;
    private final String third;
    private final String cancel;
    /**
     * When false, neither the third row nor its divider is added, and third is ignored.
     */
    private final boolean showThird;
    /** Paints the second row in the warning colour (e.g. delete). */
    private final boolean secondWarning;
    private ClickListenerInterface clickListenerInterface;

    public SexBottomDialog(Context context, String first, String second, String third, String cancel,
                           boolean showThird, boolean secondWarning) {
        super(context, R.style.basicres_LoadingDialog);
        this.first = first;
        this.second = second;
        this.third = third;
        this.cancel = cancel;
        this.showThird = showThird;
        this.secondWarning = secondWarning;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An outside tap or a back press closes the sheet without calling doCancle, which only
        // runs from the cancel row.
        setCanceledOnTouchOutside(true);
        Context context = getContext();
        int normal = DialogViews.color(context, R.color.color_333333);
        LinearLayout panel = DialogViews.panel(context, true);
        // With no listener attached, a tapped row does nothing.
        panel.addView(DialogViews.row(context, first, normal, v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doFirst();
            }
        }));
        panel.addView(DialogViews.divider(context));
        panel.addView(DialogViews.row(context, second,
                secondWarning ? DialogViews.color(context, R.color.color_FF3B4B) : normal, v -> {
                    if (clickListenerInterface != null) {
                        clickListenerInterface.doSecond();
                    }
                }));
        if (showThird) {
            panel.addView(DialogViews.divider(context));
            panel.addView(DialogViews.row(context, third, normal, v -> {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doThird();
                }
            }));
        }
        panel.addView(DialogViews.divider(context));
        panel.addView(DialogViews.row(context, cancel, DialogViews.color(context, R.color.color_95969B), v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doCancle();
            }
        }));
        setContentView(panel);
        Window window = getWindow();
        // The sheet spans the full screen width, is as tall as its content and sits at the bottom
        // of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Each row reads this field when clicked, so the listener can be set or replaced at any time
     * before a tap.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        void doFirst();

        void doSecond();

        void doThird();

        void doCancle();
    }
}
