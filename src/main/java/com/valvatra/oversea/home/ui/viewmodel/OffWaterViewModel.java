/*
 * View model for a per-game page. It loads a red-dot flag, the block list and the game's moderator
 * through HomeRepository, and runs a looping, auto-scrolling banner ViewPager with a dot
 * indicator. Results leave through Messenger messages, SPUtils, the shield record table and the
 * SingleLiveEvents in uc. setViewPagerAndIndicator fills mViewPager and bannerList; autoScroll and
 * the "stopLooper" message then drive paging through one shared Handler. gameId must be set before
 * setViewPagerAndIndicator, since it picks the cached banner set.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.database.daoutil.ShieldRecordDaoUtil;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.home.data.http.HomeRepository;
import com.valvatra.oversea.home.entity.ModeratorByGame;
import com.valvatra.oversea.home.ui.viewpager.adapter.HorizontalDotAdapter;
import com.valvatra.oversea.home.ui.viewpager.adapter.LoopPagerAdapter;
import com.valvatra.oversea.home.utils.transfor.DepthPageTransformer;
import com.valvatra.oversea.profile.entity.BlockBean;
import com.valvatra.oversea.userlogin.entity.HomeBannerBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class OffWaterViewModel extends BaseViewModel<HomeRepository> {
    public int gameId;
    public int id;
    public String gameName;

    boolean firstLoadViewpager = true;

    /**
     * Events the view observes: the moderator result, or a failure signal when the request does
     * not succeed.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<ModeratorByGame> ModeratorBeanEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<ModeratorByGame> ModeratorFailEvent = new SingleLiveEvent<>();

    }

    public UIChangeObservable uc = new UIChangeObservable();

    public OffWaterViewModel(Application application, HomeRepository repository) {
        super(application, repository);
        // A true "stopLooper" message cancels all pending scroll steps. False clears them first
        // and then restarts autoScroll, so repeated false messages leave one scheduled step rather
        // than several.
        Messenger.getDefault().register(this, "stopLooper", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean && mHandler != null) {
                    mHandler.removeMessages(0);
                    mHandler.removeCallbacksAndMessages(null);
                } else {
                    mHandler.removeCallbacksAndMessages(null);
                    autoScroll();
                }
            }
        });

    }

    /**
     * 获取是否有未看过的帖子
     */
    public void isRedPoint() {
        // Sends true on "trend_red_dot_refresh" only when the response succeeds and its data is
        // true; otherwise nothing is sent. A failure shows a toast only when it is a
        // ResponseThrowable.
        model.isRedPoint().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer("isRedPoint"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse<Boolean>>() {
            @Override
            public void accept(TimeBasicResponse<Boolean> booleanBasicResponse) throws Exception {
                if (booleanBasicResponse.isSuccess()) {
                    if (booleanBasicResponse.getData()) {
                        Messenger.getDefault().send(true, "trend_red_dot_refresh");
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    /**
     * 获取屏蔽记录
     */
    public void getBlockList() {
        model.blockList().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe((Disposable disposable) -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // imBlockList is saved only when present, so a null list keeps the value
                        // stored before.
                        if (response.getData().getImBlockList() != null) {
                            SPUtils.putDataList(getApplication(), "imBlockList", response.getData().getImBlockList());
                        }
                        List<BlockBean.BlockListBean> blockList = response.getData().getBlockList();
                        // Replaces the local shield records with the server's list. All stored
                        // records are deleted first, then one record is inserted per block entry,
                        // with the post id as text plus the user id. An empty or null server list
                        // leaves the table empty.
                        List<ShieldEntity> blockRecords = ShieldRecordDaoUtil.getList();
                        if (blockRecords != null && blockRecords.size() > 0) {
                            ShieldRecordDaoUtil.delete(blockRecords);
                        }
                        if (blockList != null && blockList.size() > 0) {
                            for (BlockBean.BlockListBean l : blockList) {
                                ShieldEntity record = new ShieldEntity();
                                record.setPostId(String.valueOf(l.getBlockPostId()));
                                record.setUserId(l.getBlockUserId());
                                ShieldRecordDaoUtil.insert(record);
                            }
                        }
                    }
                }, (Throwable throwable) -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    ViewPager mViewPager;
    RecyclerView dotRv;
    /**
     * sourceBannerList is the real banner count before padding; it sets the number of dots and the
     * dot index mapping.
     */
    private int sourceBannerList;
    private int addBannersize;
    /**
     * bannerList points to the same list object that gets padded, so after setup its size includes
     * the two extra pages.
     */
    public List<HomeBannerBean.BannerListBean> bannerList;
    /**
     * Delay in milliseconds between automatic page steps, read each time a step is scheduled.
     */
    public long time = 6000;


    /**
     * 设置viewpager
     *
     * @param clBanner  包含的viewpager容器
     * @param viewPager viewpager
     * @param dotRv     指示器
     */
    public void setViewPagerAndIndicator(ConstraintLayout clBanner, ViewPager viewPager, RecyclerView dotRv) {
        mViewPager = viewPager;
        this.dotRv = dotRv;
        // Picks the first cached HomeBannerBean whose game id equals gameId. If none matches, the
        // whole banner container is hidden.
        List<HomeBannerBean> banners = SPUtils.getDataList(AppApplication.getInstance(), Constants.BANNER_LIST, HomeBannerBean.class);//缓存
        HomeBannerBean bannerBean = null;
        if (banners != null && banners.size() > 0) {
            for (int i = 0; i < banners.size(); i++) {
                if (gameId == banners.get(i).getGameId()) {
                    bannerBean = banners.get(i);
                    break;
                }
            }
        }
        if (bannerBean != null) {
            List<HomeBannerBean.BannerListBean> bannerListBeans = bannerBean.getBannerList();

            if (bannerListBeans != null && bannerListBeans.size() > 0) {
                sourceBannerList = bannerListBeans.size();//记录真实数据个数，用于添加指示器
                bannerList = bannerListBeans;
                // With more than one banner, the cached list is padded in place for looping: the
                // last item is prepended and the first real item appended. For example, [A,B,C]
                // becomes [C,A,B,C,A], with real pages at 1..3.
                if (bannerListBeans.size() > 1) {
                    addBannersize = bannerListBeans.size();
                    bannerListBeans.add(0, bannerListBeans.get(bannerListBeans.size() - 1));
                    bannerListBeans.add(bannerListBeans.get(1));
                }
            }
            LinearLayoutManager scalePageLayoutManager = new LinearLayoutManager(getApplication());
            scalePageLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            this.dotRv.setLayoutManager(scalePageLayoutManager);//设置布局管理器
            // The dot adapter gets the real count, so the padding pages have no dots.
            HorizontalDotAdapter adapter = new HorizontalDotAdapter(getApplication(), sourceBannerList);
            this.dotRv.setAdapter(adapter);

            if (bannerListBeans != null && bannerListBeans.size() > 0) {
                if (bannerListBeans.size() > 1) {
                    LoopPagerAdapter pagerAdapter = new LoopPagerAdapter(bannerListBeans, gameId, sourceBannerList);
                    mViewPager.setAdapter(pagerAdapter);
                    mViewPager.setOffscreenPageLimit(bannerListBeans.size());
                    // Starts on position 1, the first real banner after the leading copy.
                    mViewPager.setCurrentItem(1, false);
                    mViewPager.setPageTransformer(true,new DepthPageTransformer());
                    autoScroll();
                    this.dotRv.setVisibility(View.VISIBLE);
                } else {
                    LoopPagerAdapter pagerAdapter = new LoopPagerAdapter(bannerListBeans, gameId, sourceBannerList);
                    mViewPager.setAdapter(pagerAdapter);
                    mViewPager.setOffscreenPageLimit(bannerListBeans.size());
                    // A single banner is shown at position 0 with no padding, no dots and no
                    // auto-scroll.
                    mViewPager.setCurrentItem(0, false);
                    this.dotRv.setVisibility(View.GONE);
                }
                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    int currentPosition = 0;

                    @Override
                    public void onPageSelected(int position) {

                        currentPosition = position;
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(final int state) {
                        // When scrolling settles on a copy, jumps without animation to the
                        // matching real page: position 0 goes to size-2 and position size-1 goes
                        // to 1. With [C,A,B,C,A], 0 goes to 3 and 4 goes to 1.
                        if (bannerListBeans.size() > 1) {
                            switch (state) {
                                case ViewPager.SCROLL_STATE_IDLE:
                                    if (currentPosition == 0) {
                                        mViewPager.setCurrentItem(bannerListBeans.size() - 2, false);
                                        Log.i("tag11", "当前页面" + (bannerListBeans.size() - 2) + "---" + bannerListBeans.get(bannerListBeans.size() - 2).getBannerUrl());
                                    } else if (currentPosition == bannerListBeans.size() - 1) {
                                        mViewPager.setCurrentItem(1, false);
                                        Log.i("tag12", "当前页面1---" + bannerListBeans.get(1).getBannerUrl());
                                    }
                                    // Maps the settled position, taken before any jump, to a dot
                                    // index. With three real banners, position 2 gives dot 1 and
                                    // position 4 gives 3 % 3 = 0, the first dot.
                                    int index = (currentPosition - 1) % sourceBannerList;
                                    adapter.selectScale(index);
                                    break;

                            }
                        }
                    }
                });
            }
        } else {
            clBanner.setVisibility(View.GONE);
        }
    }

    /**
     * The no-argument constructor binds this Handler to the looper of the thread that builds the
     * view model. As a field initializer, it already exists when the constructor registers for
     * "stopLooper".
     */
    private Handler mHandler = new Handler();


    private void autoScroll() {
        // Nothing scrolls without a pager, or with one banner or fewer; bannerList here is the
        // padded list.
        if (mViewPager == null || bannerList == null || bannerList.size() <= 1) {
            return;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each step advances one page modulo the padded size, for example from 3 to 4 in a
                // five-page list, then reschedules itself after time.
                int current = mViewPager.getCurrentItem();
                current = current + 1;
                mViewPager.setCurrentItem(current % bannerList.size(), true);
                mHandler.postDelayed(this, time);
                Log.i("tag13", "当前页面haha" + current % bannerList.size() + "---" + bannerList.get(current % bannerList.size()).getBannerUrl());
                // The touch listener is set again on every step. Touching down or moving cancels
                // all pending steps, and lifting or cancelling restarts autoScroll. Returning
                // false lets the ViewPager still handle the swipe.
                mViewPager.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                mHandler.removeCallbacksAndMessages(null);
                                break;
                            case MotionEvent.ACTION_MOVE:
                                mHandler.removeMessages(0);
                                mHandler.removeCallbacksAndMessages(null); // 删除多余的Callbacks，避免多个runnable累加
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                autoScroll();
                                break;
                            default:
                                break;
                        }
                        return false;
                    }
                });
            }
        }, time);
    }

    /**
     * 获取版主
     */
    public void requestModerator(int gameForumId) {
        // Success posts the moderator data. An unsuccessful response or any error fires
        // ModeratorFailEvent, and a ResponseThrowable error also shows its message.
        model.moderatorByGame(gameForumId).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe((Disposable disposable) -> {

                }).subscribe(response -> {
            if (response.isSuccess()) {
                uc.ModeratorBeanEvent.setValue(response.getData());
            } else {
                uc.ModeratorFailEvent.call();
            }
        }, (Throwable e) -> {
            uc.ModeratorFailEvent.call();
            if (e instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) e).message);
            }
        });
    }


}
