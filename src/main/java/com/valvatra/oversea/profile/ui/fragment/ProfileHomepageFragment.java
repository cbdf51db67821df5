/*
 * Shows a user's profile page: an info card, a pager of role cards, and three tabs of posts,
 * comments and favourites. initData reads the arguments, decides whether the profile is the
 * signed-in user's own, asks the view model for data, and builds the tabs. initViewObservable then
 * reacts to the view model's events by filling the card, signature, moderator tags and mute icon,
 * and by opening dialogs or leaving the screen. mIsFromMine is shared with MoreClickListener,
 * which calls showBlackBottomDialog. onResume refreshes the signed-in user's own card from locally
 * stored login data.
 */
package com.valvatra.oversea.profile.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.StringUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.ui.dialog.BlackBottomDialog;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ShowBigImageUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.misaza.librarycommon.utils.UserLevelUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.FragmentHomepageProfileBinding;
import com.valvatra.oversea.home.ui.activity.ModeratorsActivity;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.entity.ProfileResponse;
import com.valvatra.oversea.profile.ui.adapter.HorizontalAdapter;
import com.valvatra.oversea.profile.ui.adapter.RoleLoopPagerAdapter;
import com.valvatra.oversea.profile.ui.viewmodel.ProfileHomepageViewModel;
import com.valvatra.oversea.userlogin.ui.activity.AgreementActivity;
import com.valvatra.oversea.userlogin.ui.activity.UpdateInforActivity;
import com.lxj.xpopup.XPopup;
import com.jalvono.photo.preview.ImageBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfileHomepageFragment extends BaseFragment<FragmentHomepageProfileBinding, ProfileHomepageViewModel> {
    /**
     * Starts true but is always reset in initData. It is package-visible so MoreClickListener can
     * choose between the editor and the block dialog.
     */
    boolean mIsFromMine = true;
    private final List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Read from resources when the fragment is constructed. Its order (posts, comments,
     * favourites) must stay in step with the type codes in initTab and the searchType mapping in
     * initData.
     */
    private final String[] tabTitle = {Utils.getContext().getString(R.string.str_thhe_post), Utils.getContext().getString(R.string.mine_comment), Utils.getContext().getString(R.string.str_collect)};
    /**
     * Kept across bindRole calls so that a rebind returns to the role page the user last viewed.
     */
    int lastSelectPosition = 0;

    private String userId;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        return R.layout.fragment_homepage_profile;
    }

    @Override
    public int initVariableId() {
        // data-binding variable id
        return BR.viewModel;
    }

    @Override
    public ProfileHomepageViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(ProfileHomepageViewModel.class);
    }

    private boolean fromSettingBlack = false;

    /**
     * Same test that backEvent uses to send "removeBlackShiled": the screen was opened from the
     * block settings and the view model's blackType is now 0.
     */
    public boolean fromBlackAndCancle() {
        return fromSettingBlack && viewModel.blackType == 0;
    }

    public static ProfileHomepageFragment newInstance() {
        Bundle args = new Bundle();
        ProfileHomepageFragment fragment = new ProfileHomepageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set from the "fromTrendAttenHead" argument; it makes backEvent report the follow state back
     * to the opener.
     */
    public boolean fromTrendAttenHead = false;

    public boolean fromTrendAttenChange() {
        // A follow state of -1 is treated as nothing to report.
        return fromTrendAttenHead && viewModel.isFollow != -1;
    }

    public int getIsFollowStatus() {
        return viewModel.isFollow;
    }

    /**
     * newInstance stores an empty Bundle, so unless the caller adds "userId" it is null,
     * mIsFromMine becomes false and the page is treated as another user's profile.
     */
    @Override
    public void initData() {
        binding.smartRefreshLayout.setEnableLoadMore(false);
        Bundle bundle = getArguments();
        userId = bundle.getString("userId");
        fromSettingBlack = bundle.getBoolean("fromSettingBlack", false);//从现在页点解除黑名单和静音用来判断返回时是否刷新黑名单列表数据
        fromTrendAttenHead = bundle.getBoolean("fromTrendAttenHead", false);
        // A null or empty userId counts as someone else's profile; only an exact match with the
        // signed-in id counts as one's own.
        mIsFromMine = !TextUtils.isEmpty(userId) && userId.equals(UserCenter.getInstance().getUserId());
        viewModel.mIsFromMine = mIsFromMine;
        viewModel.otherUserId = userId;
        // Both requests start before the tabs are built, and their results arrive through the uc
        // events observed in initViewObservable.
        viewModel.requestDefaultRole();
        viewModel.requestMine(true);

        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset goes negative as the app bar collapses. At -250 the compact header
            // shows; at -150 it stays invisible but keeps its layout space.
            if (verticalOffset < -200) {
                binding.rlScrollHead.setVisibility(View.VISIBLE);
            } else {
                binding.rlScrollHead.setVisibility(View.INVISIBLE);
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps tab positions to search types 0→1, 1→3 and any other→2, the same codes
                // initTab gives each tab's fragment.
                if (position == 0) {
                    viewModel.searchType = 1;
                } else if (position == 1) {
                    viewModel.searchType = 3;
                } else {
                    viewModel.searchType = 2;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must run after userId and mIsFromMine are set, because every tab fragment is created
        // with them.
        initTab();
        initBottomBlack();
    }

    private void initBottomBlack() {
        // Both buttons share the same branch, but only btnManage goes through the aspect-wrapped
        // MoreClickListener; btnManage2 runs the logic directly.
        binding.btnManage.setOnClickListener(new MoreClickListener(this));
        binding.btnManage2.setOnClickListener(v -> {
            if (mIsFromMine) {
                startActivity(UpdateInforActivity.class);
            } else {
                showBlackBottomDialog();

                StatisticsUtil.reportNormalParams(Utils.getContext(), "profile_more", null);
            }
        });
    }

    /**
     * Reads viewModel.mineData.get().getBlack() and viewModel.isMute to set the dialog's initial
     * state, so it needs the profile data to have loaded first. Blocking goes straight to the view
     * model; unmuting asks for confirmation first.
     */
    final void showBlackBottomDialog() {
        BlackBottomDialog blackBottomDialog = new BlackBottomDialog(getActivity(), new BlackBottomDialog.ClickListenerInterface() {
            @Override
            public void black(int blackType) {
                viewModel.blackUser(blackType);
            }

            @Override
            public void mute() {
                CommonDialog commonDialog = new CommonDialog(getActivity(), "", getString(R.string.str_sure_cancel_mute), getString(R.string.confirm), getString(R.string.cancel), null);
                commonDialog.show();
                commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {

                    @Override
                    public void doConfirm() {
                        viewModel.muteCancle();
                        commonDialog.dismiss();
                    }

                    @Override
                    public void doCancle() {
                        commonDialog.dismiss();
                    }
                });
            }
        }, viewModel.mineData.get().getBlack(), viewModel.isMute);
        // The popup closes on back press or on a tap outside it.
        XPopup.Builder builder = new XPopup.Builder(getActivity());
        builder.dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(blackBottomDialog).show();

    }

    private void initTab() {
        // Creates one ProfilePostFragment per title with type codes 1, 3 and 2. The third argument
        // is 1 for one's own profile and 2 for another user's.
        for (int i = 0; i < tabTitle.length; i++) {
            if (i == 0) {
                ProfilePostFragment mainPostFragment = ProfilePostFragment.newInstance(userId, 1, mIsFromMine ? 1 : 2, mIsFromMine, false);
                mFragmentList.add(mainPostFragment);
            } else if (i == 1) {
                ProfilePostFragment mainPostFragment = ProfilePostFragment.newInstance(userId, 3, mIsFromMine ? 1 : 2, mIsFromMine, false);
                mFragmentList.add(mainPostFragment);

            } else if (i == 2) {
                ProfilePostFragment mainPostFragment = ProfilePostFragment.newInstance(userId, 2, mIsFromMine ? 1 : 2, mIsFromMine, false);
                mFragmentList.add(mainPostFragment);
            }
        }
        initTabLayout();
    }

    private void initTabLayout() {
        // Uses the child fragment manager so that the tab fragments belong to this fragment.
        BaseDiscussFragmentPagerAdapter pagerAdapter = new BaseDiscussFragmentPagerAdapter(getChildFragmentManager(), mFragmentList, Arrays.asList(tabTitle));
        binding.viewPager.setAdapter(pagerAdapter);
        // With the limit equal to the tab count (3), no page is destroyed. This keeps
        // mFragmentList.get(currentItem) the live fragment that setRefreshing updates.
        binding.viewPager.setOffscreenPageLimit(mFragmentList.size());
        binding.tabs.setViewPager(binding.viewPager, tabTitle.clone());
        // A second page listener used only for statistics: selecting the comments or favourites
        // tab is reported, and selecting the posts tab is not.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    StatisticsUtil.reportNormalParams(Utils.getContext(), "profile_comment", null);

                } else if (position == 2) {
                    StatisticsUtil.reportNormalParams(Utils.getContext(), "profile_collection", null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.finishRefreshing.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Ends the pull-to-refresh animation and clears any no-more-data state for the
                // next refresh.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });

        viewModel.uc.followDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Asks before unfollowing. On confirm, requestIsFollow is called with 2 and the id
                // carried by the event.
                CommonDialog commonDialog = new CommonDialog(getActivity(), "", getString(R.string.ask_cancel_attention), getString(R.string.confirm), getString(R.string.cancel), null);
                commonDialog.show();
                commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {

                    @Override
                    public void doConfirm() {
                        viewModel.requestIsFollow(2, s);
                        commonDialog.dismiss();
                    }

                    @Override
                    public void doCancle() {
                        commonDialog.dismiss();
                    }
                });
            }
        });

        viewModel.uc.setRefreshing.observe(this, new Observer<ProfileResponse>() {
            @Override
            public void onChanged(ProfileResponse data) {
                // The cast holds because initTab only adds ProfilePostFragment instances.
                ProfilePostFragment fragment = (ProfilePostFragment) mFragmentList.get(binding.viewPager.getCurrentItem());
                fragment.setRefresh(data);
                // If that tab fragment has no view model, the user is sent to AgreementActivity
                // with from=main and the host activity is closed.
                if (fragment.mViewModelIsNull()) {
                    Intent intent = new Intent(getActivity(), AgreementActivity.class);
                    intent.putExtra("from", "main");
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });
        viewModel.uc.backEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Both Messenger sends happen before finish so the opening screen can update its
                // block list or follow button.
                if (fromSettingBlack && viewModel.blackType == 0) {
                    Messenger.getDefault().send(true, "removeBlackShiled");
                }
                if (fromTrendAttenHead && viewModel.isFollow != -1) {
                    Messenger.getDefault().send(viewModel.isFollow, "changeAttenBtnStatus");
                }
                getActivity().finish();
            }
        });
        viewModel.uc.headClick.observe(this, v -> {
            List<ImageBean> imgUrlList = new ArrayList<>();
            // The avatar enlarges only when the profile status is 0. One's own profile uses the
            // head URL saved locally; another user's uses the one from the response.
            if (viewModel.mineData.get().getStatus() == 0) {
                imgUrlList.add(new ImageBean(mIsFromMine ? SPUtils.getInstance().getString("SET_HEAD_URL") : viewModel.mineData.get().getHeadUrl(), false, 4));
                ShowBigImageUtil.show(imgUrlList, binding.includeInfoCard.ivHead, 0, imgUrlList.get(0).getType());
            }
        });

        viewModel.uc.signEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The signature is shown only for status 0 with no block. The identity badge needs
                // a non-empty identification URL and mineData's block flag at 0; otherwise it is
                // removed from the layout.
                if (viewModel.data.getMine().getStatus() == 0 && viewModel.data.getMine().getBlack() == 0) {
                    setMeasureSiign(s);
                }
                if (!TextUtils.isEmpty(viewModel.data.getMine().getIdentificationUrl()) && viewModel.mineData.get().getBlack() == 0) {
                    binding.includeInfoCard.ivIdentity.setVisibility(View.VISIBLE);
                    GlideEngine.createGlideEngine().loadImage(AppApplication.getInstance(), viewModel.data.getMine().getIdentificationUrl(), binding.includeInfoCard.ivIdentity);
                } else {
                    binding.includeInfoCard.ivIdentity.setVisibility(View.GONE);
                }
            }
        });

        viewModel.uc.isMuteEvent.observe(this, b -> {
            if (b) {
                // On Android Q and later the icon is an ImageSpan over the last of two added
                // spaces. For the name "Name" (length 4) the text becomes length 6 and the span
                // covers [5,6). Older versions use a right compound drawable instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ImageSpan imgSpan = new ImageSpan(getActivity(), R.drawable.profile_icon_forbidden, DynamicDrawableSpan.ALIGN_CENTER);
                    SpannableStringBuilder spannable = new SpannableStringBuilder();
                    spannable.append(binding.includeInfoCard.tvName.getText().toString()).append("  ");
                    spannable.setSpan(imgSpan, spannable.length() - 1, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.includeInfoCard.tvName.setText(spannable);
                } else {
                    binding.includeInfoCard.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(getActivity(), R.drawable.profile_icon_forbidden), null);
                }
            } else {//取消禁言
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    CharSequence cs = binding.includeInfoCard.tvName.getText();
                    Spannable spannable = Spannable.Factory.getInstance().newSpannable(cs);
                    // Only the last ImageSpan found is removed, which matches the one span added
                    // when muting.
                    if (ObjectUtils.isNotEmpty(spannable)) {
                        ImageSpan[] imgspans = spannable.getSpans(0, cs.length(), ImageSpan.class);
                        if (ObjectUtils.isNotEmpty(imgspans)) {
                            spannable.removeSpan(imgspans[imgspans.length - 1]);
                            binding.includeInfoCard.tvName.setText(spannable);
                        }
                    }
                } else {
                    binding.includeInfoCard.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

            }
        });

        //等级
        viewModel.uc.dataModeratorEvent.observe(this, new Observer<ProfileResponse>() {
            @Override
            public void onChanged(ProfileResponse data) {
                // Setting tvName to the plain user name also drops any mute ImageSpan added
                // earlier, so the mute icon depends on isMuteEvent arriving after this event.
                binding.includeInfoCard.levelTv.setText("Lv." + data.getMine().getLevelTotal());
                binding.includeInfoCard.levelTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(Utils.getContext(), UserLevelUtils.userLevelImg(data.getMine().getLevelTotal())), null, null, null);
                binding.includeInfoCard.tvName.setText(data.getMine().getUserName());
                ArrayList<ProfileResponse.MineBean.ModeratorVosBean> data_list = new ArrayList<>();
                List<ProfileResponse.MineBean.ModeratorVosBean> moderatorVos = data.getMine().getModeratorVos();
                // A null or empty moderator list hides the tag row and still sets an empty adapter
                // through setLogoFlowData.
                if (moderatorVos != null && moderatorVos.size() > 0) {
                    binding.includeInfoCard.moderatorInclude.rlLogoVibilty.setVisibility(View.VISIBLE);
                    data_list.addAll(moderatorVos);
                } else {
                    binding.includeInfoCard.moderatorInclude.rlLogoVibilty.setVisibility(View.GONE);
                }
                setLogoFlowData(data_list);
                //标签总宽度超出屏幕宽度时收起并显示箭头
                binding.includeInfoCard.moderatorInclude.logoFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int childCount = binding.includeInfoCard.moderatorInclude.logoFlowLayout.getAdapter().getCount();
                        int contentWidth = 0;
                        for (int i = 0; i < childCount; i++) {
                            View child = binding.includeInfoCard.moderatorInclude.logoFlowLayout.getChildAt(i);
                            contentWidth = contentWidth + child.getWidth();
                            if (contentWidth > GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(32)) {
                                isLogoFlowAbove = true;
                                setLogoFlowLayout();
                                binding.includeInfoCard.moderatorInclude.showTagIv.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                        binding.includeInfoCard.moderatorInclude.logoFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    }
                });
                //展开点击
                binding.includeInfoCard.moderatorInclude.showTagIv.setOnClickListener(v -> {
                    isLogoFlowAbove = false;
                    setLogoFlowLayout();
                    binding.includeInfoCard.moderatorInclude.dismissTagIv.setVisibility(View.VISIBLE);
                    binding.includeInfoCard.moderatorInclude.showTagIv.setVisibility(View.GONE);
                });
                //收起点击
                binding.includeInfoCard.moderatorInclude.dismissTagIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isLogoFlowAbove = true;
                        setLogoFlowLayout();
                        binding.includeInfoCard.moderatorInclude.dismissTagIv.setVisibility(View.GONE);
                        binding.includeInfoCard.moderatorInclude.showTagIv.setVisibility(View.VISIBLE);
                    }
                });

                binding.includeInfoCard.moderatorInclude.logoFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Checks the index against the list before reading, and opens
                        // ModeratorsActivity with the tag's gameId only when canSkip is 1.
                        // Returning false leaves the tap to the layout's default handling.
                        if (ObjectUtils.isNotEmpty(moderatorVos) && moderatorVos.size() > position) {
                            if (moderatorVos.get(position).getCanSkip() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("gameId", moderatorVos.get(position).getGameId());
                                startActivity(ModeratorsActivity.class, bundle);
                            }
                        }
                        return false;
                    }
                });
            }
        });

        // The empty listener makes the view clickable, so taps on it are consumed and do not reach
        // views beneath it.
        binding.rlNoexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        viewModel.uc.AppBarScrollEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer scrollFlag) {
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.collapsingToolbarLayout.getLayoutParams();
                // 0 lets the collapsing toolbar scroll away until collapsed. Any other value sets
                // the flags to 0 and pins it.
                if (scrollFlag == 0) {
                    // 设置appbar可以滚动
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                } else {
                    // 设置appbar不可以滚动
                    params.setScrollFlags(0);
                }
                // Setting the params again is what applies the changed flags.
                binding.collapsingToolbarLayout.setLayoutParams(params);
            }
        });

        viewModel.uc.bindRolesEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean bindRoles) {
                bindRole();
            }
        });
    }

    /**
     * Builds the role card pager and a horizontal icon strip from the same roleDetailsList, so
     * pager position i and strip item i refer to the same role. The strip is hidden when there is
     * at most one role.
     */
    public void bindRole() {
        binding.mViewPager.setAdapter(new RoleLoopPagerAdapter(viewModel.roleDetailsList, mIsFromMine));
        binding.mViewPager.setOffscreenPageLimit(viewModel.roleDetailsList.size());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        ArrayList<String> mLastSelectedItemIconRes = new ArrayList<>();
        for (int i = 0; i < viewModel.roleDetailsList.size(); i++) {
            String keyword = viewModel.roleDetailsList.get(i).getGameIcon();
            mLastSelectedItemIconRes.add(keyword);
        }
        HorizontalAdapter recycleViewAdapter = new HorizontalAdapter(getActivity(), mLastSelectedItemIconRes);
        binding.recyclerview.setAdapter(recycleViewAdapter);

        // setOnPageChangeListener replaces any earlier listener, so repeated bindRole calls do not
        // stack handlers. Each page change scrolls and highlights the matching icon and records
        // the position.
        binding.mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.recyclerview.smoothScrollToPosition(position);
                recycleViewAdapter.selectScale(position);
                lastSelectPosition = position;
            }
        });
        binding.recyclerview.setVisibility(viewModel.roleDetailsList.size() > 1 ? View.VISIBLE : View.GONE);
        try {
            // Restores the last page. If the list has shrunk, for example from 3 roles to 2 with
            // lastSelectPosition 2, the index is out of range and it falls back to 0.
            if (lastSelectPosition == 0) {
                binding.recyclerview.scrollToPosition(0);
                recycleViewAdapter.selectScale(0);
                binding.mViewPager.setCurrentItem(0, true);

            } else if (viewModel.roleDetailsList.size() <= lastSelectPosition) {//为了避免越界
                binding.recyclerview.scrollToPosition(0);
                recycleViewAdapter.selectScale(0);
                binding.mViewPager.setCurrentItem(0, true);
            } else {
                binding.recyclerview.scrollToPosition(lastSelectPosition);
                recycleViewAdapter.selectScale(lastSelectPosition);
                binding.mViewPager.setCurrentItem(lastSelectPosition, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True when the moderator tag row is collapsed to one line.
     */
    boolean isLogoFlowAbove;//是否收起了
    /**
     * 设置展开收起
     * 展开 高度不限制 wrap_content
     * 收起  高度25dp
     */
    private void setLogoFlowLayout() {
        // The params must be set back on the view for the new height to apply.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.includeInfoCard.moderatorInclude.logoFlowLayout.getLayoutParams();
        if (isLogoFlowAbove) {
            layoutParams.height = GlobalUtil.dip2px(25);
        } else {
            layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        }
        binding.includeInfoCard.moderatorInclude.logoFlowLayout.setLayoutParams(layoutParams);

    }

    //初始化logo图标数据
    private void setLogoFlowData(ArrayList<ProfileResponse.MineBean.ModeratorVosBean> data_list) {
        binding.includeInfoCard.moderatorInclude.dismissTagIv.setBackgroundColor(ContextCompat.getColor(Utils.getContext(), R.color.white));
        binding.includeInfoCard.moderatorInclude.showTagIv.setBackgroundColor(ContextCompat.getColor(Utils.getContext(), R.color.white));
        isLogoFlowAbove = false;
        setLogoFlowLayout();
        binding.includeInfoCard.moderatorInclude.showTagIv.setVisibility(View.GONE);
        binding.includeInfoCard.moderatorInclude.dismissTagIv.setVisibility(View.GONE);
        binding.includeInfoCard.moderatorInclude.logoFlowLayout.setAdapter(new TagAdapter<ProfileResponse.MineBean.ModeratorVosBean>(data_list) {
            @Override
            public View getView(FlowLayout parent, int position, ProfileResponse.MineBean.ModeratorVosBean item) {
                View view = View.inflate(Utils.getContext(), R.layout.logo_flow_layout, null);
                TextView tv = view.findViewById(R.id.moder_name);
                ConstraintLayout rl = view.findViewById(R.id.rl_flow_moder);
                ImageView view_guan = view.findViewById(R.id.identity_iv);
                tv.setText(item.getModeratorName());
                // Identity 0, 1 and 3 each get their own icon and background. Any other value is
                // hidden with GONE and does not take up layout space.
                if (item.getModeratorIdentity() == 0) {
                    view_guan.setImageResource(R.drawable.moderator_ban);
                    rl.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_rectange_e3e5f0_18));
                } else if (item.getModeratorIdentity() == 1) {
                    view_guan.setImageResource(R.drawable.username_guan);
                    rl.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_rectange_cce8ff_18));
                } else if (item.getModeratorIdentity() == 3) {
                    view_guan.setImageResource(R.drawable.moderator_guan_game);
                    rl.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_rectange_f8e2b6_18));
                } else {//隐藏
                    view.setVisibility(View.GONE);
                }

                // Every tag is 18dp tall with 4dp left and 5dp top margins, whatever its identity.
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, GlobalUtil.dip2px(18));
                layoutParams.setMargins(GlobalUtil.dip2px(4), GlobalUtil.dip2px(5), 0, 0);
                rl.setLayoutParams(layoutParams);

                return view;
            }
        });

    }

    /**
     * 展开收起
     */
    private void setMeasureSiign(String signature) {
        String trim = StringUtils.replaceSpaceText(signature);
        if (!TextUtils.isEmpty(trim)) {
            binding.includeInfoCard.tvSign.rlSign.setVisibility(View.VISIBLE);
            binding.includeInfoCard.tvSign.tv1.setText(trim);
            binding.includeInfoCard.tvSign.tv1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so the measurement runs once per call instead of on every
                    // frame.
                    binding.includeInfoCard.tvSign.tv1.getViewTreeObserver().removeOnPreDrawListener(this);
                    int lineCount = binding.includeInfoCard.tvSign.tv1.getLineCount();
                    binding.includeInfoCard.tvSign.tv1.setVisibility(View.VISIBLE);
                    binding.includeInfoCard.tvSign.ivRight.setVisibility(lineCount > 2 ? View.VISIBLE : View.GONE);
                    if (lineCount == 1) {
                        binding.includeInfoCard.tvSign.rlTv2.setVisibility(View.GONE);
                    } else if (lineCount >= 2) {
                        binding.includeInfoCard.tvSign.rlTv2.setVisibility(View.VISIBLE);
                        // Splits the full text at the measured line ends. With line ends 20 and
                        // 41, tv1 gets characters [0,20), tv2 gets [20,41), and with three or more
                        // lines the arrow is shown.
                        int end1 = binding.includeInfoCard.tvSign.tv1.getLayout().getLineEnd(0);
                        int end2 = binding.includeInfoCard.tvSign.tv1.getLayout().getLineEnd(1);
                        String tv1Str = trim.substring(0, end1);
                        String tv2Str = trim.substring(end1, end2);
                        binding.includeInfoCard.tvSign.tv1.setText(tv1Str);
                        binding.includeInfoCard.tvSign.tv2.setText(tv2Str);
                    }
                    // Returning false cancels this draw, so the split text is drawn instead of the
                    // single long line.
                    return false;
                }
            });
        } else {
            binding.includeInfoCard.tvSign.rlSign.setVisibility(View.GONE);
        }
        // Tapping the arrow puts the whole text back in tv1 and hides the second row.
        binding.includeInfoCard.tvSign.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.includeInfoCard.tvSign.tv1.setText(trim);
                binding.includeInfoCard.tvSign.rlTv2.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding instanceof FragmentHomepageProfileBinding) {
            // Registers the red-dot handler on each resume. It only updates one's own profile,
            // where an unread new-fan count above 999 shows as "999+".
            Messenger.getDefault().register(this, "profile_red_dot_refresh", Boolean.class, show -> {
                if (mIsFromMine && viewModel != null) {
                    int unreadAddFanCount = UserCenter.getInstance().getUnreadAddFanCount();
                    viewModel.theNewFansStr.set(unreadAddFanCount > 999 ? "999+" : String.valueOf(unreadAddFanCount));
                    viewModel.theNewFansStr.notifyChange();
                }
            });
            // Copies the locally stored head URL and the login data's gender and signature into
            // the shown profile, so edits made elsewhere appear on return.
            if (mIsFromMine && viewModel != null && viewModel.mineData != null) {
                String headUrl = SPUtils.getInstance().getString("SET_HEAD_URL");
                int gender = UserCenter.getInstance().getLoginResponse().getGender();
                String signature = UserCenter.getInstance().getLoginResponse().getSignature();
                ProfileResponse.MineBean person = viewModel.mineData.get();
                if (person != null) {
                    if (viewModel.data.getMine().getStatus() == 0 && viewModel.data.getMine().getBlack() == 0) {
                        setMeasureSiign(signature);
                    }
                    person.setHeadUrl(headUrl);
                    person.setGender(gender);
                    person.setSignature(signature);
                    // ObservableField.set does not notify when given the same object, so
                    // notifyChange is posted to the UI thread to make the bindings re-read the
                    // changed fields.
                    viewModel.mineData.set(person);
                    ThreadUtils.runOnUiThread(() -> {
                        viewModel.mineData.notifyChange();
                    });
                }
            }
        }
    }

}
