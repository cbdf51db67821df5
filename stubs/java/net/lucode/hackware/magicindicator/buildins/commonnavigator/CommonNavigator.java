// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: not
// the real library. A horizontally scrolling row of the tabs the adapter gives; it tells each tab
// when it gains or loses the selection and scrolls the selected tab into view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private final HorizontalScrollView scrollView;
    private final LinearLayout titleContainer;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    /** Per tab: TRUE selected, FALSE deselected, null not yet told. */
    private final List<Boolean> selectedStates = new ArrayList<>();
    private float lastScroll = -1;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The adapter's getIndicator is never called, so no indicator is drawn under the selected tab.
     * The library's CommonNavigator instead adds the adapter's indicator view over the tab row.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        titleContainer.removeAllViews();
        titles.clear();
        selectedStates.clear();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titles.add(title);
            selectedStates.add(null);
            if (title instanceof View) {
                titleContainer.addView((View) title, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
    }

    public void onPageSelected(int position) {
        int total = titles.size();
        for (int i = 0; i < total; i++) {
            if (i == position) {
                if (!Boolean.TRUE.equals(selectedStates.get(i))) {
                    selectedStates.set(i, Boolean.TRUE);
                    titles.get(i).onSelected(i, total);
                }
            } else if (!Boolean.FALSE.equals(selectedStates.get(i))) {
                selectedStates.set(i, Boolean.FALSE);
                titles.get(i).onDeselected(i, total);
            }
        }
        if (position >= 0 && position < total && titles.get(position) instanceof View) {
            View selected = (View) titles.get(position);
            selected.post(() -> scrollView.smoothScrollTo(
                    selected.getLeft() + selected.getWidth() / 2 - scrollView.getWidth() / 2, 0));
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int total = titles.size();
        float scroll = position + positionOffset;
        boolean leftToRight = scroll >= lastScroll;
        lastScroll = scroll;
        if (positionOffset == 0 || position + 1 >= total) {
            return;
        }
        // Between tab position and position + 1: moving right leaves the left tab, moving left
        // leaves the right one.
        if (leftToRight) {
            titles.get(position).onLeave(position, total, positionOffset, true);
            titles.get(position + 1).onEnter(position + 1, total, positionOffset, true);
        } else {
            titles.get(position + 1).onLeave(position + 1, total, 1 - positionOffset, false);
            titles.get(position).onEnter(position, total, 1 - positionOffset, false);
        }
    }
}
