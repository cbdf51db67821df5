/*
 * Builds the dialog in code on each showDialog call: a title, a signed-number input, two label and
 * value lines, a re-rank row, then cancel and confirm side by side, four fifths of the screen
 * wide. The listener is read when a row is clicked, so it may be set before or after the dialog is
 * shown. Both actions ignore input that is blank after trimming.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.GlobalUtil;

/**
 * Moderator score dialog: type a score change, preview the post's resulting rank and score
 * (reRank fills the two values), then confirm (adminAdjustSure) or cancel.
 */
public class AdminAdjustScoreDialog {
    /**
     * Optional; both click handlers skip the call while it is null.
     */
    private AdminAdjustScoreListener adminAdjustScoreListener;
    /**
     * Replaced by each showDialog call; the cancel and confirm lambdas read this field at the
     * moment they are clicked.
     */
    private Dialog dialog;

    public AdminAdjustScoreDialog() {
    }

    public void setOnAdminAdjustScoreListener(AdminAdjustScoreListener adminAdjustScoreListener) {
        this.adminAdjustScoreListener = adminAdjustScoreListener;
    }

    public void showDialog(Context context) {
        dialog = new Dialog(context, R.style.MyDialog);
        LinearLayout panel = DialogViews.panel(context, false);
        panel.addView(DialogViews.title(context, context.getString(R.string.str_adjust_score)));

        int margin = GlobalUtil.dip2px(20);
        EditText scoreInput = new EditText(context);
        scoreInput.setSingleLine(true);
        // Signed input lets a negative change be typed, e.g. -50; the text is passed on as a
        // string and is not parsed here.
        scoreInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        scoreInput.setHint(R.string.str_score);
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inputParams.setMargins(margin, margin, margin, 0);
        panel.addView(scoreInput, inputParams);

        // Both value views start empty and are handed to reRank, which is left to fill them.
        TextView rankValue = valueRow(context, panel, context.getString(R.string.str_rank));
        TextView scoreValue = valueRow(context, panel, context.getString(R.string.str_score));
        panel.addView(DialogViews.row(context, context.getString(R.string.str_re_rank),
                DialogViews.color(context, R.color.color_333333), v -> {
                    // Trimmed, so input made only of spaces counts as empty.
                    String score = scoreInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(score) && adminAdjustScoreListener != null) {
                        // The dialog stays open, so the preview can be run again before
                        // confirming.
                        adminAdjustScoreListener.reRank(score, rankValue, scoreValue);
                    }
                }));
        panel.addView(DialogViews.divider(context));

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = DialogViews.row(context, context.getString(R.string.cancel),
                DialogViews.color(context, R.color.color_95969B), v -> dialog.dismiss());
        TextView confirm = DialogViews.row(context, context.getString(R.string.confirm),
                DialogViews.color(context, R.color.color_FF3B4B), v -> {
                    String score = scoreInput.getText().toString().trim();
                    if (TextUtils.isEmpty(score)) {
                        return;
                    }
                    // Dismissed before the listener runs, and only when a score was typed; an
                    // empty confirm leaves the dialog open.
                    dialog.dismiss();
                    if (adminAdjustScoreListener != null) {
                        adminAdjustScoreListener.adminAdjustSure(score);
                    }
                });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(buttons);

        // Multiplying before dividing keeps the integer result right: e.g. a 1080-pixel screen
        // gives an 864-pixel dialog.
        dialog.setContentView(panel, new ViewGroup.LayoutParams(GlobalUtil.getScreenWidth() * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /** A "label  value" line; returns the value view. */
    private static TextView valueRow(Context context, LinearLayout panel, String label) {
        LinearLayout line = new LinearLayout(context);
        // Uses the same 20dp side inset as the input, with 8dp above each line.
        int padding = GlobalUtil.dip2px(20);
        line.setPadding(padding, GlobalUtil.dip2px(8), padding, 0);
        TextView labelView = new TextView(context);
        labelView.setText(label);
        labelView.setTextColor(DialogViews.color(context, R.color.color_95969B));
        TextView value = new TextView(context);
        value.setTextColor(DialogViews.color(context, R.color.color_333333));
        value.setPadding(GlobalUtil.dip2px(12), 0, 0, 0);
        line.addView(labelView);
        line.addView(value);
        // Added to the panel when called, so the lines appear in the order valueRow is called.
        panel.addView(line);
        return value;
    }

    /**
     * adminAdjustSure gets the trimmed, non-empty score on confirm; reRank gets a score of the
     * same kind plus the rank and score views to update.
     */
    public interface AdminAdjustScoreListener {
        void adminAdjustSure(String score);

        void reRank(String score, TextView postRankTv, TextView postScoreTv);
    }
}
