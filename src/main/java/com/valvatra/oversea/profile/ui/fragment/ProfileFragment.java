/*
 * Drives the profile tab: it shows a logged-out panel or the logged-in layout, depending on the
 * stored token and user name, and in the logged-in case asks the view model for the default role
 * and the user's own data. The view model answers through LiveData events in its uc holder. This
 * fragment observes them to open other screens, redraw the nickname, level, signature and
 * moderator tags, and rebuild the role pager. The moderator tag row and the split signature are
 * measured after layout by one-shot tree observers, with the row's collapsed or expanded state
 * kept in isLogoFlowAbove. setMsgMethod is rerun on logout, on the logout-status event and on
 * resume after a login, so the layout follows the current session.
 */
package com.valvatra.oversea.profile.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.ConvertUtils;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.StringUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.UserLevelUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.home.ui.activity.ModeratorsActivity;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.entity.ProfileResponse;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;
import com.valvatra.oversea.profile.ui.activity.SettingActivity;
import com.valvatra.oversea.profile.ui.adapter.HorizontalAdapter;
import com.valvatra.oversea.profile.ui.adapter.RoleLoopPagerAdapter;
import com.valvatra.oversea.profile.ui.viewmodel.ProfileViewModel;
import com.valvatra.oversea.usergrowing.ui.activity.UserLevelActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;
import com.valvatra.oversea.userlogin.utils.LoginUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * profileFragment
 */
public class ProfileFragment extends BaseFragment<FragmentProfileBinding, ProfileViewModel> {
    /**
     * 标示 logoflow 是否铺开
     */
    boolean isLogoFlowAbove;
    /**
     * Index of the role page last shown in the pager. The page change listener set in bindRole
     * writes it, and bindRole sets it back to 0 each time it rebuilds the pager.
     */
    int lastSelectPosition = 0;

    @Override
    public ProfileViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getActivity().getApplication());
        // The provider is scoped to this fragment, so the same view model instance is returned for
        // as long as the fragment's scope lives.
        return new ViewModelProvider(this, factory).get(ProfileViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_profile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        setMsgMethod();
    }


    /**
     * Runs from initData, from the logout and login-status observers, and from onResume. Each run
     * sets the click listener, padding and grid manager again and registers the signature listener
     * again. The logged-in branch needs both a non-empty token and a non-empty user name. A token
     * with an empty user name leaves every visibility as it was.
     */
    private void setMsgMethod() {
        binding.includeNoLogin.msgLogin.setOnClickListener(view -> {
            startActivity(LoginActivity.class);
        });
        // Pushes the logged-out panel 170dp down from the top of its container.
        binding.includeNoLogin.clNoLogin.setPadding(0, ConvertUtils.dp2px(170), 0, 0);
        // rvList gets a grid with four cells per row.
        binding.rvList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        //用户登录的时候显示
        String userName = UserCenter.getInstance().getLoginResponse().getUserName();
        String token = UserCenter.getInstance().getToken();
        // Signature changes posted elsewhere under the token "profile_notify_sign" reach
        // setMeasureSiign through this registration, independently of the view model's signEvent.
        Messenger.getDefault().register(this, "profile_notify_sign", String.class, (s) -> {
            setMeasureSiign(s);
        });
        if (StringUtils.isEmpty(token)) {
            //表示没有登录
            noLogin();
        } else {
            if (!TextUtils.isEmpty(userName)) {
                // The current user's id is set on the view model before the two requests are
                // issued.
                viewModel.setOtherUserId(UserCenter.getInstance().getUserId());
                viewModel.requestDefaultRole();
                viewModel.requestMine();
                binding.logoIv.setVisibility(View.VISIBLE);
                binding.includeNoLogin.clNoLogin.setVisibility(View.GONE);
                viewModel.initBottomItem();
                binding.loginGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 处理未登录页面的显示
     */
    private void noLogin() {
        binding.logoIv.setVisibility(View.GONE);
        binding.includeNoLogin.clNoLogin.setVisibility(View.VISIBLE);
        binding.loginGroup.setVisibility(View.GONE);
    }


    /**
     * 点击 profileFragment 请求网络数据
     */
    public void clickBottomTabRequest() {
        // If this is called while viewModel is still null, nothing is requested.
        if (viewModel != null) {
            viewModel.requestDefaultRole();
            viewModel.requestMine();
        }
    }


    @Override
    public void initViewObservable() {
        //头部设置跳转到设置页
        viewModel.uc.jumpLoginEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                // mineData is attached only once the user's data has loaded, so the settings
                // screen may start without that extra.
                if (viewModel.mine != null) {
                    intent.putExtra("mineData", viewModel.mine);
                }
                // Started for a result with request code 2.
                startActivityForResult(intent, 2);
            }
        });
        viewModel.uc.nextLoginStatus.observe(this, integer -> {
            // Clears the session first, so that the setMsgMethod call right after it sees an empty
            // token and shows the logged-out panel.
            LoginUtils.logoutAction();
            setMsgMethod();
            // Posting false runs the mute observer below, which removes the forbidden icon from
            // the nickname.
            viewModel.uc.isMuteEvent.setValue(false);
            viewModel.isUserVisibility.set(View.GONE);
        });
        viewModel.uc.jumpLogoutEvent.observe(this, aBoolean -> {
            setMsgMethod();
        });
        //跳转到主页
        viewModel.uc.jumpHomePageEvent.observe(this, aVoid -> {
            Intent intent = new Intent(getContext(), ContainHeadActivity.class);
            // Opens the home page of the logged-in user, not of whoever's data is shown.
            intent.putExtra("userId", UserCenter.getInstance().getUserId());
            startActivity(intent);
        });
        //跳转到等级页
        viewModel.uc.jumpLevelEvent.observe(this, aVoid -> {
            Intent intent = new Intent(getContext(), UserLevelActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("userId", UserCenter.getInstance().getUserId());
            bundle.putBoolean("mIsFromMine", true);
            bundle.putString("headerUrl", viewModel.head_url.get());
            // The nickname is read from the TextView as shown. After a mute span has been added on
            // API 29+, it carries the two trailing spaces appended by the mute observer.
            bundle.putString("nickName", binding.nickName.getText().toString());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        viewModel.uc.signEvent.observe(this, s -> {
            setMeasureSiign(s);
            // The identity badge appears only when mine is loaded and has a non-empty
            // identification URL. Otherwise it is hidden.
            if (viewModel.data.getMine() != null && !TextUtils.isEmpty(viewModel.data.getMine().getIdentificationUrl())) {
                binding.ivIdentity.setVisibility(View.VISIBLE);
                GlideEngine.createGlideEngine().loadImage(AppApplication.getInstance(), viewModel.data.getMine().getIdentificationUrl(),
                        binding.ivIdentity);
            } else {
                binding.ivIdentity.setVisibility(View.GONE);
            }
        });
        viewModel.uc.isMuteEvent.observe(this, isMute -> {
            if (isMute) {
                // ImageSpan.ALIGN_CENTER exists only from API 29, so older devices get a
                // right-side compound drawable instead of an inline span.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ImageSpan span = new ImageSpan(getActivity(), R.drawable.profile_icon_forbidden, ImageSpan.ALIGN_CENTER);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(binding.nickName.getText().toString()).append("  ");
                    // Two spaces are appended, and the icon span covers only the last one, leaving
                    // one space as a gap. For the nickname "Ann", the builder is "Ann  " with
                    // length 5, so the span covers index 4 to 5.
                    builder.setSpan(span, builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.nickName.setText(builder);
                } else {
                    //right  drawable
                    Drawable rightForebidden = ContextCompat.getDrawable(getActivity(), R.drawable.profile_icon_forbidden);
                    binding.nickName.setCompoundDrawablesWithIntrinsicBounds(null, null, rightForebidden, null);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    CharSequence text = binding.nickName.getText();
                    Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
                    if (ObjectUtils.isNotEmpty(spannable)) {
                        ImageSpan[] spans = spannable.getSpans(0, text.length(), ImageSpan.class);
                        if (ObjectUtils.isNotEmpty(spans)) {
                            // Only the last ImageSpan, the one appended when muting, is removed.
                            // The two trailing spaces stay in the text.
                            spannable.removeSpan(spans[spans.length - 1]);
                            binding.nickName.setText(spannable);
                        }
                    }
                } else {
                    // Clearing all four compound drawables removes the forbidden icon set on older
                    // devices.
                    binding.nickName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        });

        //设置版主状态回显数据
        viewModel.uc.dataModeratorEvent.observe(this, mineResponse -> {
            // The level text and icon come from the same total. A total of 12 gives "Lv.12", with
            // the icon chosen by UserLevelUtils placed on the left.
            binding.levelTv.setText("Lv." + mineResponse.getMine().getLevelTotal());
            Drawable drawable = ContextCompat.getDrawable(Utils.getContext(),
                    UserLevelUtils.userLevelImg(mineResponse.getMine().getLevelTotal()));
            binding.levelTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            // Replacing the nickname text here also drops any inline mute icon added earlier.
            binding.nickName.setText(mineResponse.getMine().getUserName());
            //处理版主数据
            ArrayList<ProfileResponse.MineBean.ModeratorVosBean> moderatorVos = new ArrayList<>();
            List<ProfileResponse.MineBean.ModeratorVosBean> moderatorVosBeans = mineResponse.getMine().getModeratorVos();
            if (moderatorVosBeans != null && moderatorVosBeans.size() > 0) {
                binding.moderatorInclude.rlLogoVibilty.setVisibility(View.VISIBLE);
                moderatorVos.addAll(moderatorVosBeans);
            } else {
                binding.moderatorInclude.rlLogoVibilty.setVisibility(View.GONE);
            }
            setLogoFlowData(moderatorVos);
            // After the tag row is laid out, this adds up the widths of its child tags until they
            // pass the screen width minus 32dp. At that point the row collapses to one line and
            // the expand arrow is shown. For example, on a 1080px screen at density 3 the limit is
            // 1080 - 96 = 984. Three 400px tags pass it on the third tag (1200). If the tags fit,
            // the row stays expanded with no arrow. The listener removes itself after its first
            // pass.
            binding.moderatorInclude.logoFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int count = binding.moderatorInclude.logoFlowLayout.getAdapter().getCount();
                    int allCount = 0;
                    for (int i = 0; i < count; i++) {
                        int itemWidth = binding.moderatorInclude.logoFlowLayout.getChildAt(i).getWidth();
                        allCount = allCount + itemWidth;
                        if (allCount > (GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(32f))) {
                            isLogoFlowAbove = true;
                            setLogoFlowLayout();
                            binding.moderatorInclude.showTagIv.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    binding.moderatorInclude.logoFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            // 展开全部版主点击事件
            binding.moderatorInclude.showTagIv.setOnClickListener(view -> {
                // Expanding means full wrap-content height, with the collapse arrow replacing the
                // expand arrow.
                isLogoFlowAbove = false;
                setLogoFlowLayout();
                binding.moderatorInclude.dismissTagIv.setVisibility(View.VISIBLE);
                binding.moderatorInclude.showTagIv.setVisibility(View.GONE);
            });
            // 收起版主点击事件
            binding.moderatorInclude.dismissTagIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Collapsing goes back to the one-row height and swaps the arrows the other
                    // way.
                    isLogoFlowAbove = true;
                    setLogoFlowLayout();
                    binding.moderatorInclude.dismissTagIv.setVisibility(View.GONE);
                    binding.moderatorInclude.showTagIv.setVisibility(View.VISIBLE);
                }
            });

            binding.moderatorInclude.logoFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The position is checked against the bean list from this response. Only
                    // moderators with canSkip equal to 1 open ModeratorsActivity, which receives
                    // their gameId.
                    if (ObjectUtils.isNotEmpty(moderatorVosBeans) && moderatorVosBeans.size() > position) {
                        if (moderatorVosBeans.get(position).getCanSkip() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("gameId", moderatorVosBeans.get(position).getGameId());
                            startActivity(ModeratorsActivity.class, bundle);
                        }
                    }
                    return false;
                }
            });
        });

        viewModel.uc.bindRolesEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                bindRole();
            }
        });
    }

    /**
     * Rebuilds the role pager and the icon strip below it from roleDetailsList. Both are indexed
     * the same way, so page i matches icon i.
     */
    public void bindRole() {
        //设置我的页面预览
        binding.mViewPager.setAdapter(new RoleLoopPagerAdapter(viewModel.roleDetailsList, true));
        // The limit equals the role count, so every role page is kept alive. ViewPager raises a
        // limit below 1 to 1, so an empty list still works.
        binding.mViewPager.setOffscreenPageLimit(viewModel.roleDetailsList.size());

        LinearLayoutManager layoutManager = new LinearLayoutManager(ProfileFragment.this.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerview.setLayoutManager(layoutManager);
        ArrayList<String> gameIcons = new ArrayList<>();
        for (int k = 0; k < viewModel.roleDetailsList.size(); k++) {
            gameIcons.add(viewModel.roleDetailsList.get(k).getGameIcon());
        }
        HorizontalAdapter horizontalAdapter = new HorizontalAdapter(getActivity(), gameIcons);
        binding.recyclerview.setAdapter(horizontalAdapter);
        lastSelectPosition = 0;
        // setOnPageChangeListener keeps a single listener, so each rebuild replaces the previous
        // one. Each selection scrolls the strip, scales its icon and records the index.
        binding.mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                binding.recyclerview.smoothScrollToPosition(i);
                horizontalAdapter.selectScale(i);
                lastSelectPosition = i;
            }
        });

        // The icon strip is shown only when there are at least two roles.
        binding.recyclerview.setVisibility(viewModel.roleDetailsList.size() > 1 ? View.VISIBLE : View.GONE);
        // The strip is scrolled before the icon is scaled and the pager is moved. Any exception
        // during this restore is printed and the pager is left as built.
        try {
            if (lastSelectPosition == 0) {
                binding.recyclerview.scrollToPosition(0);  //先让recyclerview滚动到制定到position
                horizontalAdapter.selectScale(0);  //让当前位置的view的scale变化并刷新
                binding.mViewPager.setCurrentItem(0, true);
            } else if (viewModel.roleDetailsList.size() < lastSelectPosition) {
                binding.recyclerview.scrollToPosition(0);  //先让recyclerview滚动到制定到position
                horizontalAdapter.selectScale(0);  //让当前位置的view的scale变化并刷新
                binding.mViewPager.setCurrentItem(0, true);
            } else {
                //先让recyclerview滚动到制定到position
                binding.recyclerview.scrollToPosition(lastSelectPosition);
                //让当前位置的view的scale变化并刷新
                horizontalAdapter.selectScale(lastSelectPosition);
                binding.mViewPager.setCurrentItem(lastSelectPosition, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cast requires the tag row's parent to be a ConstraintLayout. When collapsed, the row is
     * 25dp high, which shows one row of 18dp tags plus their 5dp top margin. Expanded, it wraps
     * all rows.
     */
    private void setLogoFlowLayout() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.moderatorInclude.logoFlowLayout.getLayoutParams();
        if (isLogoFlowAbove) {
            layoutParams.height = GlobalUtil.dip2px(25);
        } else {
            layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        }
        binding.moderatorInclude.logoFlowLayout.setLayoutParams(layoutParams);
    }

    private void setLogoFlowData(ArrayList<ProfileResponse.MineBean.ModeratorVosBean> list) {
        // Starts each new list expanded with both arrows hidden, so the layout pass measures every
        // tag before the global layout listener decides whether to collapse.
        isLogoFlowAbove = false;
        setLogoFlowLayout();
        binding.moderatorInclude.showTagIv.setVisibility(View.GONE);
        binding.moderatorInclude.dismissTagIv.setVisibility(View.GONE);
        binding.moderatorInclude.logoFlowLayout.setAdapter(new TagAdapter<ProfileResponse.MineBean.ModeratorVosBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ProfileResponse.MineBean.ModeratorVosBean moderatorVosBean) {
                // Each tag is inflated as a new view with no parent.
                View convertView = View.inflate(Utils.getContext(), R.layout.logo_flow_layout, null);
                TextView moder_name = convertView.findViewById(R.id.moder_name);
                ConstraintLayout rl_flow_moder = convertView.findViewById(R.id.rl_flow_moder);
                ImageView identity_iv = convertView.findViewById(R.id.identity_iv);
                moder_name.setText(moderatorVosBean.getModeratorName());
                // Identity 0, 1 and 3 each pick their own icon and background. Any other value,
                // including 2, hides that tag.
                if (moderatorVosBean.getModeratorIdentity() == 0) {
                    identity_iv.setImageResource(R.drawable.moderator_ban);
                    rl_flow_moder.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_rectange_e3e5f0_18));
                } else if (moderatorVosBean.getModeratorIdentity() == 1) {
                    identity_iv.setImageResource(R.drawable.username_guan);
                    rl_flow_moder.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_rectange_cce8ff_18));
                } else if (moderatorVosBean.getModeratorIdentity() == 3) {
                    identity_iv.setImageResource(R.drawable.moderator_guan_game);
                    rl_flow_moder.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_rectange_f8e2b6_18));
                } else {
                    convertView.setVisibility(View.GONE);
                }
                // Every tag is 18dp high, with a 4dp left margin and a 5dp top margin.
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, GlobalUtil.dip2px(18));
                layoutParams.setMargins(GlobalUtil.dip2px(4), GlobalUtil.dip2px(5), 0, 0);
                rl_flow_moder.setLayoutParams(layoutParams);
                return convertView;
            }
        });
    }

    /**
     * 设置签名
     *
     * @param s 签名内容
     */
    private void setMeasureSiign(String s) {
        // Shows the signature split over two text views: tv1 holds the first laid-out line and tv2
        // the second. When there are more than two lines, the right arrow appears, and tapping it
        // puts the whole text back into tv1. An empty signature hides the whole block.
        String updateSign = StringUtils.replaceSpaceText(s);
        if (!TextUtils.isEmpty(updateSign)) {
            binding.profileIntroduce.rlSign.setVisibility(View.VISIBLE);
            binding.profileIntroduce.tv1.setText(updateSign);
            binding.profileIntroduce.tv1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first, so that the setText calls below do not trigger another split
                    // on the next draw pass.
                    binding.profileIntroduce.tv1.getViewTreeObserver().removeOnPreDrawListener(this);
                    int lines = binding.profileIntroduce.tv1.getLineCount();
                    binding.profileIntroduce.tv1.setVisibility(View.VISIBLE);
                    binding.profileIntroduce.ivRight.setVisibility(lines > 2 ? View.VISIBLE : View.GONE);
                    //判断返回的  tv1的lines 来确定tv2的显示 如果是1行就不用显示
                    if (lines == 1) {
                        binding.profileIntroduce.rlTv2.setVisibility(View.GONE);
                    } else if (lines >= 2) {
                        binding.profileIntroduce.rlTv2.setVisibility(View.VISIBLE);
                        // Line offsets are read from tv1's layout of updateSign itself, so they
                        // are valid indices into it. For a three-line layout whose first two lines
                        // end at 20 and 41, tv1 gets characters 0 to 19, tv2 gets 20 to 40, and
                        // the rest appears only after the arrow is tapped.
                        int endLineTv1 = binding.profileIntroduce.tv1.getLayout().getLineEnd(0);
                        int endLineTv2 = binding.profileIntroduce.tv1.getLayout().getLineEnd(1);
                        String subTv1Txt = updateSign.substring(0, endLineTv1);
                        String subTv2Txt = updateSign.substring(endLineTv1, endLineTv2);
                        binding.profileIntroduce.tv1.setText(subTv1Txt);
                        binding.profileIntroduce.tv2.setText(subTv2Txt);
                    }
                    // Returning false cancels this draw pass, so the full unsplit text is never
                    // drawn before the split text replaces it.
                    return false;
                }
            });
        } else {
            binding.profileIntroduce.rlSign.setVisibility(View.GONE);
        }
        // The arrow's listener is set even when the signature is empty. It restores the full text
        // and hides the second line.
        binding.profileIntroduce.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.profileIntroduce.tv1.setText(updateSign);
                binding.profileIntroduce.rlTv2.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A "login" flag in SPUtils triggers one rebuild of the screen, and the flag is removed so
        // later resumes skip this.
        Boolean isLogin = SPUtils.getInstance().getBoolean("login");
        if (isLogin) {
            setMsgMethod();
            SPUtils.getInstance().remove("login");
        }

        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            String urlHead = SPUtils.getInstance().getString("SET_HEAD_URL");
            int gender = UserCenter.getInstance().getLoginResponse().getGender();
            //登录过
            if (viewModel != null && viewModel.data != null && viewModel.data.getMine().getStatus() == 0) {
                viewModel.sexImg.set(gender);
                GlideEngine.createGlideEngine().loadCircleImage(AppApplication.getInstance(), urlHead, binding.ivHead);
            }
        } else {
            // Without a token, the logged-out panel is shown again on every resume.
            noLogin();
        }
    }
}
