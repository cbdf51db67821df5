package com.misaza.librarycommon.ui.view.tabLayout;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.misaza.librarycommon.ui.view.pagerfragment.BaseFragmentPagerAdapter;

import java.util.List;

/**
 * Binding adapter of SlidingTabLayout.
 */
public class ViewAdapter {

    /**
     * Puts fragments with titles into viewPager (once), shows the titles on tabs and selects
     * currentTab. Does nothing until titles, fragments and viewPager are all known.
     */
    @BindingAdapter(value = {"tabTitles", "tabFragments", "tabViewPager", "currentTab"}, requireAll = false)
    public static void setViewPage(SlidingTabLayout tabs, List<String> titles, List<Fragment> fragments,
                                   ViewPager viewPager, int currentTab) {
        if (titles == null || fragments == null || viewPager == null || fragments.isEmpty()) {
            return;
        }
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(new BaseFragmentPagerAdapter(fragmentManager(viewPager), fragments, titles));
            tabs.setViewPager(viewPager, titles.toArray(new String[0]));
        }
        tabs.setCurrentTab(currentTab);
    }

    /** The child manager of the fragment holding the pager, else the activity's manager. */
    private static FragmentManager fragmentManager(ViewPager viewPager) {
        try {
            return FragmentManager.findFragment(viewPager).getChildFragmentManager();
        } catch (IllegalStateException e) {
            Context context = viewPager.getContext();
            while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
    }
}
