/*
 * Binds ImageViewPagerItemViewModel items to ViewPager pages, adding nothing to
 * BindingViewPagerAdapter's own behavior.
 */
package com.valvatra.oversea.home.ui.viewpager.adapter;

import com.valvatra.oversea.home.ui.viewmodel.ImageViewPagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class ViewPagerBindingAdapter extends BindingViewPagerAdapter<ImageViewPagerItemViewModel> {

}
