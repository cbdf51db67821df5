/*
 * Hands the pager views built in advance and uses each view itself as its page key, so
 * isViewFromObject is a plain identity test. The same width fraction applies to every page.
 */
package com.misaza.librarycommon.ui.view.pagerfragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of ready-made views. setPageWidth below 1 lets the next page peek in.
 */
public class BaseViewPagerAdapter extends PagerAdapter {
    private final List<View> pages;
    /**
     * 1f fills the pager. For example, 0.9f makes each page 90% wide, so 10% of the next page
     * shows.
     */
    private float pageWidth = 1f;

    public BaseViewPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    /** Width of each page as a fraction of the pager, e.g. 0.9f. */
    public void setPageWidth(float pageWidth) {
        this.pageWidth = pageWidth;
    }

    @Override
    public float getPageWidth(int position) {
        return pageWidth;
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position);
        // addView throws for a view that already has a parent, so a page still attached elsewhere
        // is detached first.
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only removes the view from the container. It stays in pages and is added again when its
        // position comes back.
        container.removeView((View) object);
    }
}
