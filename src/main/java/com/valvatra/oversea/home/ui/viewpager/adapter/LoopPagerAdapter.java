/*
 * Supplies banner pages to a ViewPager: each page inflates a rounded image, loads the banner URL
 * with Glide and, when tapped, reports a statistics event and then opens the banner's target
 * through JumpPageUtil. With more than one item, the reported index is mapped back onto
 * sourceBannerList real banners, taking position 1 as the first. Pages are added to and removed
 * from the container directly, and each page's view is also its key object.
 */
package com.valvatra.oversea.home.ui.viewpager.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.ui.view.CustomRoundAngleImageView;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.common.postmanager.JumpPageUtil;
import com.valvatra.oversea.home.entity.JumpPageEntity;
import com.valvatra.oversea.userlogin.entity.HomeBannerBean;

import java.util.List;

public class LoopPagerAdapter extends PagerAdapter {

    private List<HomeBannerBean.BannerListBean> items;

    /**
     * gameId is reported as the event's source; sourceBannerList is the modulus in click, so it
     * must be nonzero whenever the list holds more than one item.
     */
    int gameId, sourceBannerList;

    public LoopPagerAdapter(List<HomeBannerBean.BannerListBean> items, int gameId, int sourceBannerList) {
        this.items = items;
        this.gameId = gameId;
        this.sourceBannerList = sourceBannerList;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(Utils.getContext()).inflate(R.layout.home_viewpager_item, container, false);
        // The view is added here and returned as the key, which isViewFromObject and destroyItem
        // both rely on.
        container.addView(view);

        CustomRoundAngleImageView bannerImage = view.findViewById(R.id.custom_roundview);

        Glide.with(Utils.getContext()).load(items.get(position).getBannerUrl()).into(bannerImage);

        // Captured as final so the click handler keeps this page's bean together with its
        // position.
        final HomeBannerBean.BannerListBean bannerListBean = items.get(position);
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(position,bannerListBean);
            }
        });
        return view;
    }

    private void click(int position, HomeBannerBean.BannerListBean bean) {

        Bundle bundle;
        if(items.size() > 1){
            // Maps the pager position to a zero-based banner index that wraps at both ends. With 3
            // real banners, position 0 gives ((-1 % 3) + 3) % 3 = 2, position 1 gives 0 and
            // position 4 gives 0; adding n and taking the remainder again keeps Java's negative
            // remainder from producing -1.
            int page_from = ((position-1) % sourceBannerList + sourceBannerList) % sourceBannerList ;
            bundle = new Bundle();
            bundle.putInt("source",gameId);
            bundle.putInt("page_from",page_from);
        }else{
            bundle = new Bundle();
            bundle.putInt("source",gameId);
            // With a single item, the raw position is reported unchanged.
            bundle.putInt("page_from",position);
        }

        // Reported before the null check, so a tap is counted even when there is no bean to
        // navigate with.
        StatisticsUtil.reportNormalParams(AppApplication.getInstance(),"client_tab_home_banner",bundle);

        if(bean == null) return;
        JumpPageEntity jumpPageEntity = new JumpPageEntity();
        jumpPageEntity.setType(bean.getContentType());
        jumpPageEntity.setH5Title(bean.getH5Title());
        jumpPageEntity.setH5Url(bean.getH5Url());
        jumpPageEntity.setIsNeedToken(bean.getIsNeedToken());
        jumpPageEntity.setActName(bean.getToAppAndroid());
        jumpPageEntity.setParam(bean.getAndroidParam());
        jumpPageEntity.setSource(17);
        // Navigation starts from whichever activity AppManager reports as current, not from the
        // container's context.
        JumpPageUtil.jump(AppManager.getAppManager().currentActivity(), jumpPageEntity);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
