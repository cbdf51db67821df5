package com.misaza.librarycommon.ui.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.GlobalUtil;

import java.util.List;

/**
 * A small drop-down list under an anchor view (sort and filter menus). The selected item is
 * highlighted; a tap reports its position and closes the list.
 */
public class DropDownPop {

    /**
     * @param alignStart true: the list starts at the anchor's left edge (text labels); false: it
     *                   ends at the anchor's right edge (icons at the end of a row)
     */
    public static void show(View anchor, int selectedPosition, boolean alignStart, List<String> items, Callback callback) {
        Context context = anchor.getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackground(DialogViews.background(context, false));
        int padding = GlobalUtil.dip2px(8);
        list.setPadding(0, padding, 0, padding);

        PopupWindow popupWindow = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(GlobalUtil.dip2px(4));
        popupWindow.setOnDismissListener(callback::disMiss);

        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(items.get(i));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setMinWidth(GlobalUtil.dip2px(120));
            item.setPadding(GlobalUtil.dip2px(16), padding, GlobalUtil.dip2px(16), padding);
            item.setTextColor(DialogViews.color(context,
                    i == selectedPosition ? R.color.color_FF3B4B : R.color.color_333333));
            item.setOnClickListener(v -> {
                popupWindow.dismiss();
                callback.onItemClick(position);
            });
            list.addView(item);
        }

        if (alignStart) {
            popupWindow.showAsDropDown(anchor, 0, 0, Gravity.START);
        } else {
            popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
        }
    }

    public interface Callback {
        void onItemClick(int position);

        /** The list closed (after a pick or by a tap outside). */
        default void disMiss() {
        }
    }
}
