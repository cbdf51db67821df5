/*
 * Shows a centred platform Dialog built in code: an optional title, a single-line EditText holding
 * the current name, and cancel and confirm side by side. On confirm it trims the input and works
 * out the changed flag itself, so callers get the cleaned name and need not compare it again.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.GlobalUtil;

/**
 * Rename dialog: an input prefilled with the current name, confirm and cancel. Confirm passes the
 * trimmed text and whether it is a new, non-empty name; the caller dismisses.
 */
public class UpdateNameDialog extends Dialog {
    private final String title;
    private final String currentName;
    private final String confirmText;
    private final String cancelText;
    private ClickListenerInterface clickListenerInterface;

    public UpdateNameDialog(Context context, String title, String currentName, String confirmText, String cancelText) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.currentName = currentName;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dialog's default cancelable behaviour is kept, so a back press closes the dialog without
        // calling doCancle.
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout panel = DialogViews.panel(context, false);
        panel.addView(DialogViews.title(context, title));

        EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setText(currentName);
        // Puts the cursor after the prefilled name; with a null name the field starts empty and
        // the selection call is skipped.
        if (currentName != null) {
            input.setSelection(currentName.length());
        }
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = GlobalUtil.dip2px(20);
        inputParams.setMargins(margin, margin, margin, margin);
        panel.addView(input, inputParams);
        panel.addView(DialogViews.divider(context));

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = DialogViews.row(context, cancelText, DialogViews.color(context, R.color.color_95969B), v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doCancle();
            }
        });
        TextView confirm = DialogViews.row(context, confirmText, DialogViews.color(context, R.color.color_FF3B4B), v -> {
            if (clickListenerInterface != null) {
                String name = input.getText().toString().trim();
                // changed is false for an empty result or one equal to currentName: with
                // currentName "Amy", the input "  Amy " trims to "Amy" and gives false. With a
                // null currentName, any non-empty text counts as changed.
                clickListenerInterface.doConfirm(name, !name.isEmpty() && !name.equals(currentName));
            }
        });
        // Width 0 with weight 1 splits the row evenly, with cancel on the left and confirm on the
        // right.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(buttons);

        // The dialog is four fifths of the screen wide, e.g. 864 px on a 1080 px screen.
        setContentView(panel, new ViewGroup.LayoutParams(GlobalUtil.getScreenWidth() * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        void doConfirm(String newName, boolean changed);

        void doCancle();
    }
}
