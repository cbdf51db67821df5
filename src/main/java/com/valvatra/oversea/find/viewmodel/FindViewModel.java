/*
 * Backs the discovery screen that can hold several games. `judgeList` picks either the multi-game
 * layout or the single-game layout from the number of configured games. `initMagicIndicator`
 * builds an icon-only tab strip bound to the game pager: each tab shows one of two image views
 * depending on selection, and tapping a tab switches the page. The search command opens search and
 * reports an analytics event.
 */
package com.valvatra.oversea.find.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.find.data.FindRepository;
import com.valvatra.oversea.home.ui.activity.SearchMainActivity;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class FindViewModel extends BaseViewModel<FindRepository> {
    /**
     * Hold `View` visibility constants for data binding. Both start as GONE, so neither layout
     * shows until `judgeList` runs.
     */
    public ObservableInt gamesLayoutVisible = new ObservableInt();
    public ObservableInt singleGameLayoutVisible = new ObservableInt();
    public FindViewModel(Application application, FindRepository model) {
        super(application, model);
        gamesLayoutVisible.set(View.GONE);
        singleGameLayoutVisible.set(View.GONE);
    }

    public void judgeList(List<GameConfigResponse> list) {
        // Two or more games show the multi-game layout; zero or one game shows the single-game
        // layout. For example, a list of 2 sets `gamesLayoutVisible` to VISIBLE.
        if (list.size() > 1) {
            gamesLayoutVisible.set(View.VISIBLE);
            singleGameLayoutVisible.set(View.GONE);
        } else {
            gamesLayoutVisible.set(View.GONE);
            singleGameLayoutVisible.set(View.VISIBLE);
        }
    }

    /**
     * The tab count comes from `gameFragmentList`, but each tab's icon is read from `dataList` at
     * the same index, so `dataList` must hold at least as many entries and stay in the same order.
     */
    public void initMagicIndicator(List<Fragment> gameFragmentList, MagicIndicator magicIndicator, ViewPager viewPager, List<GameConfigResponse> dataList) {
        CommonNavigator commonNavigator = new CommonNavigator(Utils.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return gameFragmentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(Utils.getContext());
                // Inflated with no parent, so the layout's root layout params are not applied; the
                // view is then set as the tab's content.
                View render = LayoutInflater.from(context).inflate(R.layout.simple_home_image_title_layout, null);
                ImageView ivUnselect = render.findViewById(R.id.simple_home_image_tab);
                ImageView ivSelect = render.findViewById(R.id.simple_find_image_tab_selected);
                // The same icon URL is loaded into both image views, so the selected and
                // unselected tabs differ only in how the layout presents each view.
                GlideEngine.createGlideEngine().loadImage(Utils.getContext(), dataList.get(index).getIconUrl(), ivUnselect, 8);
                GlideEngine.createGlideEngine().loadImage(Utils.getContext(), dataList.get(index).getIconUrl(), ivSelect, 8);
                titleView.setContentView(render);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selection is shown by swapping which of the two image views is visible;
                        // `onDeselected` reverses it.
                        ivUnselect.setVisibility(View.GONE);
                        ivSelect.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        ivSelect.setVisibility(View.GONE);
                        ivUnselect.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // Jumps straight to the page without a smooth scroll.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index, false));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn beneath the tabs.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scrolls and page changes to the indicator, which drives the
        // `onSelected`/`onDeselected` callbacks above.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    public BindingCommand<ImageView> search = new BindingCommand<>(() -> {
        // The search screen is started first, then the `client_search` event is reported with
        // source set to "discovery".
        startActivity(SearchMainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("source", "discovery");
        StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "client_search", bundle);
    });
}
