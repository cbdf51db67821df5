package com.misaza.librarycommon.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.GlobalUtil;

/**
 * Views shared by the dialogs that build their content in code: a white panel, a title, a message,
 * a tappable row and a divider.
 */
final class DialogViews {

    private DialogViews() {
    }

    /** A vertical white panel; bottom sheets round only the top corners. */
    static LinearLayout panel(Context context, boolean bottomSheet) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackground(background(context, bottomSheet));
        return panel;
    }

    /** White with rounded corners; bottom sheets round only the top corners. */
    static GradientDrawable background(Context context, boolean bottomSheet) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(context, R.color.white));
        float r = GlobalUtil.dip2px(12);
        background.setCornerRadii(bottomSheet ? new float[]{r, r, r, r, 0, 0, 0, 0}
                : new float[]{r, r, r, r, r, r, r, r});
        return background;
    }

    /** Text, colour and centring of a row of a layout-based sheet. */
    static void styleRow(TextView view, int textRes, int colorRes) {
        view.setText(textRes);
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        view.setGravity(Gravity.CENTER);
    }

    /** A bold centred title; gone when text is empty. */
    static TextView title(Context context, CharSequence text) {
        TextView title = text(context, text, R.color.color_333333, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        int padding = GlobalUtil.dip2px(20);
        title.setPadding(padding, padding, padding, 0);
        title.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return title;
    }

    /** A centred message. */
    static TextView message(Context context, CharSequence text) {
        TextView message = text(context, text, R.color.color_333333, 15);
        int padding = GlobalUtil.dip2px(20);
        message.setPadding(padding, padding, padding, padding);
        return message;
    }

    /** A 48dp tappable row. */
    static TextView row(Context context, CharSequence text, int color, View.OnClickListener listener) {
        TextView row = text(context, text, 0, 16);
        row.setTextColor(color);
        row.setMinHeight(GlobalUtil.dip2px(48));
        row.setOnClickListener(listener);
        return row;
    }

    static View divider(Context context) {
        View divider = new View(context);
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.color_95969B));
        divider.setAlpha(0.3f);
        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return divider;
    }

    static int color(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    private static TextView text(Context context, CharSequence text, int colorRes, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(context, colorRes));
        }
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
