package com.valvatra.oversea.home.utils.transfor;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Base of the pager page transformers: resets the page, then lets the subclass apply its effect.
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    protected abstract void onTransform(View view, float position);

    /**
     * @return true to let pages slide with the pager; false to hold each page in place.
     */
    protected abstract boolean isPagingEnabled();

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f);
        page.setTranslationX(isPagingEnabled() ? 0f : -page.getWidth() * position);
        onTransform(page, position);
    }
}
