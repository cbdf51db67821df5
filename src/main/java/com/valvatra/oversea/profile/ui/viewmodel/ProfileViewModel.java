/*
 * Backs the user profile screen: requestMine loads the profile for otherUserId and copies it into
 * bound observable fields, into the SingleLiveEvent signals in uc and into the shared UserCenter,
 * while requestDefaultRole decides whether the bound-role panel appears and records that in global
 * Constants flags. The constructor wires the click commands and subscribes to Messenger tokens for
 * gold count, logout, role rebinding and fan red-dot refreshes, so those fields also change from
 * elsewhere in the app. setAttenAndRedDot depends on data already holding a successful requestMine
 * result, and it broadcasts on the same red-dot token it listens to. initBottomItem fills the
 * five-row menu shown through itemBinding.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.entity.RolesDetailBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.spLanguageUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.entity.BottomItemBean;
import com.valvatra.oversea.profile.entity.ProfileResponse;
import com.valvatra.oversea.profile.ui.activity.MineFansActivity;
import com.valvatra.oversea.profile.ui.activity.MineFollowActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ProfileViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * Last successful profile response; null until requestMine succeeds, and the follow and fans
     * commands treat null as having no privacy restriction.
     */
    public ProfileResponse data;

    /**
     * Role details from the last successful defaultRole response that had at least one role while
     * the role-show switch was on; later responses that hide the panel do not clear it.
     */
    public List<RolesDetailBean.DetailsBean> roleDetailsList;
    public UIChangeObservable uc;

    /**
     * VISIBLE or GONE for the bound-role panel, written only by requestDefaultRole after a
     * successful response.
     */
    public ObservableInt showBindCl = new ObservableInt();
    public ObservableField<String> head_url = new ObservableField<>();//头像

    public ObservableField<String> userFlagUrl=new ObservableField<>();//身份标签url
    public ObservableInt isUserVisibility=new ObservableInt();//身份标签是否显示
    public ObservableInt userGoldNum = new ObservableInt();//金币
    /**
     * Holds 1 or 2 for the two recognized gender codes and 3 for anything else; see updateSexImg.
     */
    public ObservableField<Integer> sexImg = new ObservableField<>();
    /**
     * Counts are SpannableStrings so that the ten-thousand unit character can be drawn at its own
     * size; see setAttenAndRedDot.
     */
    public ObservableField<SpannableString> attenNum = new ObservableField<>();
    public ObservableField<SpannableString> fanNum = new ObservableField<>();
    public ObservableField<SpannableString> likeNum = new ObservableField<>();

    public ObservableField<String> fansNewCount = new ObservableField<>();//粉丝版本的新增粉丝
    /**
     * Set to GONE in the constructor, and set to VISIBLE only when a positive unread new-fan count
     * is known.
     */
    public ObservableInt doublefanNewCountVibilty = new ObservableInt();//粉丝版本的新增粉丝  红点可见性


    /**
     * Same object as data.getMine(), assigned near the end of a successful requestMine.
     */
    public ProfileResponse.MineBean mine;

    public BindingCommand msgOnClickCommand;
    public BindingCommand setClick;
    public BindingCommand levelClick;
    public BindingCommand onHomepageClick;
    public BindingCommand myAttenClick;
    public BindingCommand myFansClick;
    public BindingCommand creatorClick;

    public ObservableList<MineBottomItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row in observableList binds to the same layout under the BR.viewModel variable.
     */
    public ItemBinding<MineBottomItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.mine_item_viewmodel);

    /**
     * Passed unchanged to mineV2, defaultRole and the follow and fans screens; stays null until
     * setOtherUserId is called.
     */
    String otherUserId = null;
    /**
     * Sent as the second argument of every defaultRole request.
     */
    public int requestType = 1;
    public int pageIndex = 1;
    public final int pageSize = 20;
    /**
     * Read once in the constructor, so changes to the role-show switch made after this ViewModel
     * exists are not seen.
     */
    private final boolean showRole;


    public void initBottomItem() {
        // Clearing first keeps repeated calls from appending a second set of five rows.
        observableList.clear();

        // Icons come from the application instance, so loading them needs no Activity.
        Drawable faTieBi = ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.iv_fatie);
        Drawable pinglunBi = ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.iv_pinglun);
        Drawable shoucangBi = ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.iv_shoucang);
        Drawable caogaoBi = ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.iv_caogao);
        Drawable liulanBi = ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.iv_liulan);

        //发帖
        BottomItemBean item = new BottomItemBean(faTieBi, Utils.getContext().getString(R.string.str_thhe_post));
        MineBottomItemViewModel itemViewModel = new MineBottomItemViewModel(this, item);
        observableList.add(itemViewModel);

        //评论
        BottomItemBean item1 = new BottomItemBean(pinglunBi, Utils.getContext().getString(R.string.mine_comment));
        MineBottomItemViewModel itemViewModel1 = new MineBottomItemViewModel(this, item1);
        observableList.add(itemViewModel1);


        //收藏
        BottomItemBean item2 = new BottomItemBean(shoucangBi, Utils.getContext().getString(R.string.str_collect));
        MineBottomItemViewModel itemViewModel2 = new MineBottomItemViewModel(this, item2);
        observableList.add(itemViewModel2);

        //浏览历史
        BottomItemBean item3 = new BottomItemBean(liulanBi, Utils.getContext().getString(R.string.str_history));
        MineBottomItemViewModel itemViewModel3 = new MineBottomItemViewModel(this, item3);
        observableList.add(itemViewModel3);

        //草稿箱
        BottomItemBean item4 = new BottomItemBean(caogaoBi, Utils.getContext().getString(R.string.head_draft));
        MineBottomItemViewModel itemViewModel4 = new MineBottomItemViewModel(this, item4);
        observableList.add(itemViewModel4);

    }

    /**
     * Returns the row's index in insertion order (0 post, 1 comment, 2 collect, 3 history, 4
     * draft), or -1 if the row is not in the list, as List.indexOf does.
     */
    public int getItemPosition(MineBottomItemViewModel mineBottomItemViewModel) {
        return observableList.indexOf(mineBottomItemViewModel);
    }

    public ProfileViewModel(Application application, ProfileRepository repository) {
        super(application, repository);
        uc = new UIChangeObservable();
        // Opens the login screen directly, while setClick only raises jumpLoginEvent for the view
        // to act on.
        msgOnClickCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                startActivity(LoginActivity.class);
            }
        });


        setClick = new BindingCommand<>(() -> {
            uc.jumpLoginEvent.call();
        });

        levelClick = new BindingCommand<>(() -> {
            uc.jumpLevelEvent.call();
        });
        onHomepageClick = new BindingCommand<>(() -> {
            uc.jumpHomePageEvent.call();

        });

        // A non-zero hiddenFollow flag blocks the follow list with a privacy toast; if no profile
        // has loaded yet, the screen opens anyway.
        myAttenClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                //隐私保护判断
                if (data != null && data.getMine()!=null&&data.getMine().getHiddenFollow()!=0){
                    ToastUtils.showText(Utils.getContext().getResources().getString(R.string.str_privacy_protect));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("userId", otherUserId);
                startActivity(MineFollowActivity.class, bundle);
            }
        });
        // Same privacy rule as myAttenClick, but keyed on hiddenFans; the mIsFromMine extra is
        // always true here.
        myFansClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                //隐私保护判断
                if (data != null && data.getMine()!=null&&data.getMine().getHiddenFans()!=0){
                    ToastUtils.showText(Utils.getContext().getResources().getString(R.string.str_privacy_protect));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("userId", otherUserId);
                bundle.putBoolean("mIsFromMine", true);
                startActivity(MineFansActivity.class, bundle);
            }
        });

        creatorClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // The stored language code is appended as the lang query parameter of the page
                // address.
                String languageType = spLanguageUtil.getSpLanguage();
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://creator.example/score?lang=" + languageType);
                bundle.putBoolean("isNativeTitle", false);
                startActivity(InternalTokenWebActivity.class,bundle);
            }
        });
        //粉丝版本 默认不显示
        doublefanNewCountVibilty.set(View.GONE);
        // Defaults to false when the switch has never been stored.
        showRole = SPUtils.getInstance().getBoolean(Constants.CONFIG_ROLESHOW_SWITCH, false);
        //金币数更新
        Messenger.getDefault().register(this, "goldNum", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer data) {
                userGoldNum.set(data);
            }
        });

        //退出登录成功
        Messenger.getDefault().register(this, "isLogout", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean data) {
                // Only true acts: it signals logout, clears the mute state and hides the identity
                // badge; false is ignored.
                if (data) {
                    uc.jumpLogoutEvent.call();
                    uc.isMuteEvent.setValue(false);
                    isUserVisibility.set(View.GONE);
                }
            }
        });
        // The payload is ignored; any message re-runs requestDefaultRole after 1500 ms, posted
        // through a Handler bound to the thread that delivers the message.
        Messenger.getDefault().register(this, "update_HaveBindRole", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean data) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestDefaultRole();
                    }
                }, 1500);

            }
        });

        Messenger.getDefault().register(this, "profile_red_dot_refresh", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean newFan) {
                //刷新红点（从userCenter中拿值）
                int num = UserCenter.getInstance().getUnreadAddFanCount();
                if (num > 0 && num < 10) {
                    doublefanNewCountVibilty.set(View.VISIBLE);
                    fansNewCount.set(String.valueOf(num));
                } else if (num >= 10) {
                    doublefanNewCountVibilty.set(View.VISIBLE);
                    fansNewCount.set((num > 99 ? "99+" : String.valueOf(num)));
                } else {
                    doublefanNewCountVibilty.set(View.GONE);
                }
            }
        });
    }


    //封装UI改变事件
    public class UIChangeObservable {
        /**
         * Events whose payload is irrelevant are fired with call(); those carrying data use
         * setValue.
         */
        public SingleLiveEvent<Integer> nextLoginStatus = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> jumpLoginEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> jumpLogoutEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isMuteEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> jumpHomePageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> jumpLevelEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> signEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<ProfileResponse> dataModeratorEvent = new SingleLiveEvent<>();


        public SingleLiveEvent<Boolean> bindRolesEvent = new SingleLiveEvent<>();

    }

    /**
     * Must run before requestMine or requestDefaultRole for those requests to target this user;
     * otherwise they send null.
     */
    public void setOtherUserId(String userId) {
        otherUserId = userId;
    }


    public void requestDefaultRole() {

        // A non-success response changes nothing, so the previous panel state and Constants flags
        // stay in place.
        model.defaultRole(otherUserId, requestType)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer("defaultRole"))  // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<RolesDetailBean>>() {
                               @Override
                               public void accept(TimeBasicResponse<RolesDetailBean> response) throws Exception {
                                   if (response.isSuccess()) {

                                       if (response.getData() != null &&
                                               response.getData().getDetails() != null
                                               && response.getData().getDetails().size() > 0) {//绑定了角色
                                           // The panel and both global flags become true only when
                                           // the response has at least one role and the role-show
                                           // switch is on; every other successful outcome sets
                                           // both flags false and hides the panel.
                                           if (showRole) {//角色秀绑定开关打开状态 才显示角色秀组件
                                               Constants.BIND_ROLE = true;
                                               roleDetailsList = response.getData().getDetails();
                                               uc.bindRolesEvent.setValue(true);//有角色数据才显示
                                               showBindCl.set(View.VISIBLE);
                                               Constants.SHOW_BIND_ROLE = true;
                                           } else {
                                               Constants.BIND_ROLE = false;
                                               showBindCl.set(View.GONE);
                                               Constants.SHOW_BIND_ROLE = false;
                                           }
                                       } else {//没绑定角色
                                           Constants.BIND_ROLE = false;
                                           showBindCl.set(View.GONE);
                                           Constants.SHOW_BIND_ROLE = false;
                                       }


                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Errors only dismiss the dialog; no toast appears and the
                                   // panel keeps its current state.
                                   dismissDialog();
                               }


                           }

                );
    }

    public void requestMine() {
        // On success, every profile-derived field is refreshed from one response; result code 220
        // fires nextLoginStatus instead, and any other failure leaves the fields as they were.
        model.mineV2(otherUserId)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer("mine"))  // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ProfileResponse>>() {
                               @Override
                               public void accept(TimeBasicResponse<ProfileResponse> response) throws Exception {
                                   if (response.isSuccess()) {
                                       data = response.getData();
                                       updateSexImg(data.getMine().getGender());
                                       uc.signEvent.setValue(data.getMine().getSignature());
                                       userFlagUrl.set(data.getMine().getIdentificationUrl());
                                       userGoldNum.set(data.getMine().getGoldNum());

                                       //身份标识图片url存在 && 头像审核状态正常可以显示用户身份图标
                                       isUserVisibility.set((!TextUtils.isEmpty(data.getMine().getIdentificationUrl()) && data.getMine().getStatus()==0)?View.VISIBLE:View.GONE);

                                       //审核状态判断
                                       if(data.mine.getStatus()==0){
                                           // Only status 0 replaces the avatar, both in the bound
                                           // field and in the "SET_HEAD_URL" preference, so any
                                           // other status keeps the previous head image.
                                           SPUtils.getInstance().put("SET_HEAD_URL",data.getMine().getHeadUrl());
                                           head_url.set(data.getMine().getHeadUrl());
                                       }

                                       uc.dataModeratorEvent.setValue(data);
                                       // Muted only when is_mute is 1 and status is 0; any other
                                       // combination posts false.
                                       uc.isMuteEvent.setValue(data.getMine().getIs_mute() == 1 && data.getMine().getStatus() == 0);//同时判断头像审核状态
                                       UserCenter.getInstance().setMobile(data.getMine().getMobile());
                                       UserCenter.getInstance().setEmail(data.getMine().getEmail());
                                       // An empty international code leaves the value already in
                                       // UserCenter untouched, while mobile and email are written
                                       // unconditionally.
                                       if (!TextUtils.isEmpty(data.getMine().getInternationalCode())) {
                                           UserCenter.getInstance().setInternationalCode(data.getMine().getInternationalCode());
                                       }

                                       mine = data.getMine();
                                       // Must follow the assignment of data, because
                                       // setAttenAndRedDot reads data directly.
                                       setAttenAndRedDot();


                                   } else if (response.getCode() == 220) {
                                       uc.nextLoginStatus.call();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Only a ResponseThrowable produces a toast with its message;
                                   // other throwable types pass silently.
                                   try {
                                       if (throwable instanceof ResponseThrowable) {
                                           String toastMsg = ((ResponseThrowable) throwable).message;
                                           ToastUtils.showText(toastMsg);
                                       }
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }

                               }
                           }

                );
    }

    //处理用户性别
    private void updateSexImg(int gender) {
        // Example: gender 2 sets 2, while 0 or any unknown code sets 3.
        if (gender == 1) {
            sexImg.set(1);
        } else if (gender == 2) {
            sexImg.set(2);
        } else {
            sexImg.set(3);
        }
    }

    /**
     * Reads data directly, so it may run only after requestMine has stored a response.
     */
    public void setAttenAndRedDot() {

        String atten = GlobalUtil.handlerNum(data.getMine().getFollowCount());
        SpannableString ssb = new SpannableString(atten);
        // If the formatted text contains the localized ten-thousand unit, a 36 px AbsoluteSizeSpan
        // covers one character at its first occurrence; the fans and likes blocks below repeat
        // this.
        if (atten.contains(Utils.getContext().getString(R.string.str_ten_thousand))) {
            int indexOf = atten.indexOf(Utils.getContext().getString(R.string.str_ten_thousand));
            ssb.setSpan(new AbsoluteSizeSpan(36), indexOf, indexOf + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        attenNum.set(ssb);


        String fans = GlobalUtil.handlerNum(data.getMine().getFansCount());
        SpannableString ss2 = new SpannableString(fans);
        if (fans.contains(Utils.getContext().getString(R.string.str_ten_thousand))) {
            int indexOf = fans.indexOf(Utils.getContext().getString(R.string.str_ten_thousand));
            ss2.setSpan(new AbsoluteSizeSpan(36), indexOf, indexOf + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        fanNum.set(ss2);

        String like = GlobalUtil.handlerNum(data.getMine().getLikeCount());
        SpannableString ssb3 = new SpannableString(like);
        if (like.contains(Utils.getContext().getString(R.string.str_ten_thousand))) {
            int indexOf = like.indexOf(Utils.getContext().getString(R.string.str_ten_thousand));
            ssb3.setSpan(new AbsoluteSizeSpan(36), indexOf, indexOf + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        likeNum.set(ssb3);

        //新增粉丝红点
        if (data.getMine() != null && data.getMine().getFansNewCount() != null &&
                data.getMine().getFansNewCount() > 0) {
            // Example: 5 new fans shows "5", and 120 shows "99+" but stores 120 in UserCenter; a
            // null or zero count hides the dot and stores 0.
            Integer newAdd = data.getMine().getFansNewCount();
            doublefanNewCountVibilty.set(View.VISIBLE);
            if (newAdd < 10) {
                fansNewCount.set(String.valueOf(newAdd));
            } else {
                fansNewCount.set(newAdd > 99 ? "99+" : String.valueOf(newAdd));
            }

            UserCenter.getInstance().setUnreadAddFanCount(newAdd);
            // This ViewModel is itself subscribed to this token, so its own handler re-reads the
            // count just stored and sets the same dot state again.
            Messenger.getDefault().send(true, "profile_red_dot_refresh");

        } else {
            doublefanNewCountVibilty.set(View.GONE);
            UserCenter.getInstance().setUnreadAddFanCount(0);
            Messenger.getDefault().send(false, "profile_red_dot_refresh");
        }

    }


}
