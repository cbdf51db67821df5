package com.misaza.basiclib.binding.viewadapter.viewpager;

import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.binding.command.BindingCommand;

/**
 * Binding adapters for view pagers.
 */
public final class ViewAdapter {

    private ViewAdapter() {
    }

    /**
     * Forwards the pager's page events: a scroll runs {@code onPageScrolledCommand} with the
     * position, a selection runs {@code onPageSelectedCommand} with the new position, and a state
     * change runs {@code onPageScrollStateChangedCommand} with the state. Null commands are skipped.
     */
    @SuppressWarnings("unchecked")
    public static void onScrollChangeCommand(ViewPager viewPager,
                                             final BindingCommand onPageScrolledCommand,
                                             final BindingCommand<Integer> onPageSelectedCommand,
                                             final BindingCommand<Integer> onPageScrollStateChangedCommand) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    onPageScrolledCommand.execute(position);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageScrollStateChangedCommand != null) {
                    onPageScrollStateChangedCommand.execute(state);
                }
            }
        });
    }
}
