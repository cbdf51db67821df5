/*
 * Builds a bottom sheet in code with three full-width rows: report, block or unblock, and cancel.
 * Each showDialog call creates a new Dialog at the bottom of the window. Every row first dismisses
 * it, then runs its action; the block row hands the choice to the listener set through
 * setClicklistener.
 */
package com.misaza.librarytxim.c2c.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.misaza.librarycommon.ui.dialog.ReportDialog;
import com.misaza.librarytxim.R;

/**
 * Bottom sheet of the one-to-one chat: report the user, block or unblock them, cancel.
 */
public class IMBottomDialog {

    private final Context context;
    /**
     * Made once here and reused by every showDialog call.
     */
    private final ReportDialog reportDialog;
    private ClickListenerInterface clickListenerInterface;
    /**
     * Replaced on each showDialog call; a row click dismisses whatever dialog this field holds at
     * click time.
     */
    private Dialog dialog;

    public interface ClickListenerInterface {
        /** type 1: block, 0: unblock. */
        void shiledUser(int type);
    }

    public IMBottomDialog(Context context) {
        this.context = context;
        reportDialog = new ReportDialog(context);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /** isShiledUser: the user is blocked now, so the row offers to unblock. */
    public void showDialog(boolean isShiledUser) {
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        addRow(sheet, context.getString(R.string.report), () -> reportDialog.showDialog("IMBottomDialog"));
        addRow(sheet, context.getString(isShiledUser ? R.string.str_remove_black : R.string.str_pull_black), () -> {
            if (clickListenerInterface != null) {
                // Example: isShiledUser true gives type 0 (unblock), false gives 1 (block). With
                // no listener set, the click only closes the sheet.
                clickListenerInterface.shiledUser(isShiledUser ? 0 : 1);
            }
        });
        // The cancel row has no action of its own; the dismiss in addRow is all it does.
        addRow(sheet, context.getString(R.string.cancel), () -> {
        });
        dialog.setContentView(sheet);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void addRow(LinearLayout sheet, String text, Runnable action) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(Color.BLACK);
        row.setGravity(Gravity.CENTER);
        // 16sp centred text with 16dp of padding above and below sets each row's height.
        row.setPadding(0, SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16));
        row.setOnClickListener(v -> {
            // The sheet is dismissed before the action runs.
            dialog.dismiss();
            action.run();
        });
        sheet.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
