/*
 * Fills a horizontal LinearLayout with one TextView per title and keeps it in step with a
 * ViewPager through a page change listener. During a swipe, onPageScrolled stores the page and
 * fraction, scrolls the strip so the moving position stays centred, and redraws the indicator,
 * which slides between the current and next tab. onPageSelected recolours the titles. Taps go the
 * other way, through setCurrentTab into the pager. Scroll changes of the strip itself are turned
 * into start and stop calls on an OnScrollListener.
 */
package com.misaza.librarycommon.ui.view.tabLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.GlobalUtil;

/**
 * A scrollable strip of tab titles for a ViewPager with an indicator line under the current tab.
 * Tapping a title selects its page; the strip follows the pager.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Milliseconds without a scroll change after which the strip counts as stopped.
     */
    private static final long SCROLL_END_DELAY = 150;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int currentTab;
    private float currentOffset;
    private OnScrollListener onScrollListener;
    /**
     * True between the onScroll(true) and onScroll(false) calls, so a start is reported once per
     * burst of scrolling.
     */
    private boolean scrolling;
    /**
     * Posted after each scroll change and removed by the next one, so it only runs once the strip
     * has been still for SCROLL_END_DELAY.
     */
    private final Runnable scrollEnd = () -> {
        scrolling = false;
        if (onScrollListener != null) {
            onScrollListener.onScroll(false);
        }
    };

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the page left of the swipe and positionOffset the fraction towards the
            // next one. For example, 2 and 0.25 mean a quarter of the way to page 3.
            currentTab = position;
            currentOffset = positionOffset;
            scrollToCurrentTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTabStyles(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // fillViewport lets a short row of tabs stretch to the strip's width. willNotDraw false is
        // needed for onDraw to run on this container and paint the indicator.
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.color_FF3B4B));
    }

    /** Shows titles for viewPager's pages and follows it. */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        // Detaching from the previous pager stops it from moving this strip.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Old tabs are dropped, so calling again with other titles rebuilds the row.
        tabsContainer.removeAllViews();
        int padding = GlobalUtil.dip2px(12);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(padding, 0, padding, 0);
            // Each click listener captures its own index through the final copy.
            tab.setOnClickListener(v -> setCurrentTab(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Starts on the pager's current page with no offset, before any scroll callback arrives.
        currentTab = viewPager.getCurrentItem();
        currentOffset = 0;
        updateTabStyles(currentTab);
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        if (viewPager != null) {
            // Also moves the pager; when the page changes, the pager's own callbacks restyle the
            // tabs and move the indicator again.
            viewPager.setCurrentItem(currentTab);
        }
        updateTabStyles(currentTab);
        invalidate();
    }

    /** Colour of the indicator line. */
    public void setTopIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /** Told true while the strip scrolls and false once it stops. */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener nothing is tracked, and scrolling stays false.
        if (onScrollListener == null) {
            return;
        }
        if (!scrolling) {
            scrolling = true;
            onScrollListener.onScroll(true);
        }
        removeCallbacks(scrollEnd);
        postDelayed(scrollEnd, SCROLL_END_DELAY);
    }

    /**
     * Restyles every tab. An index out of range leaves all tabs in the unselected style.
     */
    private void updateTabStyles(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean isSelected = i == selected;
            tab.setTextColor(ContextCompat.getColor(getContext(), isSelected ? R.color.color_333333 : R.color.color_95969B));
            tab.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // Centres the point currentOffset of the way across the tab. For example, left 300, width
        // 100, offset 0.5 and strip width 400 give 300 + 50 - 150 = 200. Negative targets are
        // raised to 0.
        int target = tab.getLeft() + (int) (currentOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        // Both edges move linearly towards the next tab's edges. On the last tab there is no next
        // one, so the offset is ignored.
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && currentOffset > 0) {
            left += currentOffset * (next.getLeft() - left);
            right += currentOffset * (next.getRight() - right);
        }
        // The indicator is a fixed 16dp wide and 3dp tall with fully rounded ends, centred under
        // the interpolated tab and 4dp above the bottom edge.
        float indicatorWidth = GlobalUtil.dip2px(16);
        float centre = (left + right) / 2;
        float height = GlobalUtil.dip2px(3);
        float bottom = getHeight() - GlobalUtil.dip2px(4);
        canvas.drawRoundRect(centre - indicatorWidth / 2, bottom - height, centre + indicatorWidth / 2, bottom,
                height / 2, height / 2, indicatorPaint);
    }

    public interface OnScrollListener {
        void onScroll(boolean scrolling);
    }
}
