/*
 * Builds a bottom sheet in code: a scrolling radio list of the given cause strings, a row of five
 * ban-length tags, then cancel and confirm. The fields cause and banDays hold the current choices;
 * the two radio groups' change listeners write them and the confirm handler reads them. Confirm
 * starts grey and turns red once a cause is checked.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.GlobalUtil;

import java.util.List;

/**
 * Moderator delete sheet: pick a cause and how many days the author is banned (none, 1, 3, 7 or
 * 15), then confirm. Confirm needs a cause; it closes the sheet and calls the listener.
 */
public class AdminDeleteDialog {
    /**
     * Paired by index with BAN_DAY_TEXTS; the loop indexes both arrays up to BAN_DAYS.length, so
     * the two must stay the same length.
     */
    private static final int[] BAN_DAYS = {0, 1, 3, 7, 15};
    private static final int[] BAN_DAY_TEXTS = {R.string.str_not, R.string.str_one_day, R.string.str_three_days,
            R.string.str_seven_days, R.string.str_fifteen_days};

    /**
     * Optional; confirm still closes the sheet when it is null.
     */
    private AdminDeleteListener adminDeleteListener;
    private Dialog dialog;
    /**
     * Null until a cause is checked. Each showDialog resets it, so a cause picked in an earlier
     * showing cannot confirm a new one.
     */
    private String cause;
    private Integer banDays = 0;

    public AdminDeleteDialog() {
    }

    public void setAdminDeleteListener(AdminDeleteListener adminDeleteListener) {
        this.adminDeleteListener = adminDeleteListener;
    }

    public void showDialog(Context context, List<String> causes) {
        cause = null;
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        // Touching outside closes the sheet without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout panel = DialogViews.panel(context, true);
        int padding = GlobalUtil.dip2px(16);

        RadioGroup causeGroup = new RadioGroup(context);
        causeGroup.setPadding(padding, padding, padding, 0);
        for (int i = 0; i < causes.size(); i++) {
            RadioButton button = new RadioButton(context);
            // Each button needs its own id, both for RadioGroup to keep a single choice and for
            // findViewById(checkedId) in the change listeners.
            button.setId(View.generateViewId());
            button.setText(causes.get(i));
            // The tag holds the cause text, which is read back when the checked button changes.
            button.setTag(causes.get(i));
            causeGroup.addView(button);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(causeGroup);
        // A height of 0 with weight 1 lets the list take the panel's leftover height and scroll.
        panel.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        RadioGroup dayGroup = new RadioGroup(context);
        dayGroup.setOrientation(RadioGroup.HORIZONTAL);
        dayGroup.setPadding(padding, padding, padding, padding);
        // The day choices are tags sharing one row, so all five fit a narrow screen.
        ColorStateList dayText = new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{DialogViews.color(context, R.color.white), DialogViews.color(context, R.color.color_333333)});
        int gap = GlobalUtil.dip2px(4);
        for (int i = 0; i < BAN_DAYS.length; i++) {
            RadioButton button = new RadioButton(context);
            button.setId(View.generateViewId());
            button.setText(BAN_DAY_TEXTS[i]);
            button.setTag(BAN_DAYS[i]);
            // With the radio circle removed, only the tag background and the text colour list show
            // which tag is checked.
            button.setButtonDrawable(null);
            button.setBackgroundResource(R.drawable.tag_bg);
            button.setTextColor(dayText);
            button.setTextSize(13);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, 2 * gap, 0, 2 * gap);
            // Width 0 with weight 1 gives the five tags equal widths.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(gap, 0, gap, 0);
            dayGroup.addView(button, params);
            // The first tag (no ban) is checked before the change listener is attached, so banDays
            // is set here directly.
            if (i == 0) {
                button.setChecked(true);
                banDays = BAN_DAYS[i];
            }
        }
        panel.addView(dayGroup);
        panel.addView(DialogViews.divider(context));

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = DialogViews.row(context, context.getString(R.string.cancel),
                DialogViews.color(context, R.color.color_95969B), v -> dialog.dismiss());
        TextView confirm = DialogViews.row(context, context.getString(R.string.confirm),
                DialogViews.color(context, R.color.color_95969B), v -> {
                    // Without a cause, confirm does nothing and the sheet stays open.
                    if (cause == null) {
                        return;
                    }
                    dialog.dismiss();
                    if (adminDeleteListener != null) {
                        // e.g. picking the third tag passes 3; leaving the default passes 0.
                        adminDeleteListener.onSure(cause, banDays);
                    }
                });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(buttons);

        // The listeners are attached after every button is added and the default is checked, so
        // building the sheet does not trigger them.
        causeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            cause = (String) group.findViewById(checkedId).getTag();
            confirm.setTextColor(DialogViews.color(context, R.color.color_FF3B4B));
        });
        // Each tag stores its day count as an Integer, e.g. the seven-day tag stores 7.
        dayGroup.setOnCheckedChangeListener((group, checkedId) -> banDays = (Integer) group.findViewById(checkedId).getTag());

        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        // Full width and wrapped height, pinned to the bottom of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    public interface AdminDeleteListener {
        /** cause: the chosen cause; banDays: 0 for no ban. */
        void onSure(String cause, Integer banDays);
    }
}
