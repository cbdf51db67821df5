/*
 * Collects an avatar and a nickname, then saves them as the user's profile. The avatar URL and its
 * code arrive through Messenger under HEAD_UPDATE. The nickname comes from a text command capped
 * at 20 characters. After either changes, informationComplete is recomputed so the view can enable
 * its submit control. Submit repeats the checks and calls saveUserInfo. On success it pushes the
 * profile to the IM service and stores the name, gender and server head URL in UserCenter and
 * SPUtils. It then sets the login flag, broadcasts "register_success", schedules a group-data
 * request two seconds later and finishes.
 */
package com.valvatra.oversea.userlogin.ui.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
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
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.TxImCenter;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.valvatra.oversea.R;
import com.valvatra.oversea.push.PushImp;
import com.valvatra.oversea.userlogin.data.http.UserRepository;
import com.valvatra.oversea.userlogin.entity.HeadResponse;
import com.valvatra.oversea.userlogin.entity.UserHeadResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class InformationViewModel extends BaseViewModel<UserRepository> {
    /**
     * Messenger token; a sender must use this token with a HeadResponse body to update the avatar
     * here.
     */
    public static final String HEAD_UPDATE = "headResponseToInfoViewModel";
    public HeadResponse headResponse;
    public ObservableField<String> nickname = new ObservableField<>("");
    public ObservableBoolean informationComplete = new ObservableBoolean(false);
    /**
     * imgUrl and code are filled together from the same HeadResponse, and code is sent with the
     * save request.
     */
    public String imgUrl = "";
    public String code = "";
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Starts at 0 and is not changed in this class; because it is public, the view can set it
     * before submit.
     */
    public Integer gender = 0;
    //头像点击事件
    public BindingCommand headOnClickCommand = new BindingCommand<>(() -> uc.clickHeadEvent.call());

    /**
     * True only when an avatar URL exists and the nickname has a non-space character, so imgUrl
     * "x" with nickname "   " gives false.
     */
    public void checkInformationComplete() {
        informationComplete.set(!TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(nickname.get()) &&
                !TextUtils.isEmpty(nickname.get().trim()));
    }

    //提交按钮的点击事件
    public BindingCommand SubmitOnClickCommand = new BindingCommand<>(() -> {
        // Same conditions as checkInformationComplete, tested in the same order, but each failure
        // gets its own toast.
        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_pls_upload_avatar));
            return;
        }
        if (TextUtils.isEmpty(nickname.get())) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_pls_input_nick));
            return;
        }
        // Catches a nickname made only of spaces, which passed the empty check above.
        if (TextUtils.isEmpty(nickname.get().trim())) {
            ToastUtils.showText(Utils.getContext().getString(R.string.only_text));
            return;
        }

        // The nickname is sent as typed, untrimmed, while the avatar's code and URL come from the
        // last HEAD_UPDATE message.
        model.saveUserInfo(gender, code, imgUrl, nickname.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<UserHeadResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<UserHeadResponse> response) throws Exception {
                        dismissDialog();
                        // A failed response only closes the dialog; the profile is not stored
                        // locally and the screen stays open.
                        if (response.isSuccess()) {
                            // 同步IM个人资料
                            TxImInterface.getInstance().saveSelfInfo(UserCenter.getInstance().getUserId(), gender,nickname.get(), imgUrl, new IUIKitCallback<String>() {
                                @Override
                                public void onError(int errorCode, String errorMsg,String errorDetail) {

                                }

                                @Override
                                public void onSuccess(String data) {
                                }
                            });
                            // The IM sync above runs asynchronously with empty callbacks, so this
                            // toast and the local updates do not wait for it.
                            ToastUtils.showText(Utils.getContext().getString(R.string.str_login_success));
                            UserCenter.getInstance().setUserName(nickname.get());
                            UserCenter.getInstance().setGender(gender);
                            PushImp.setGenderTag();
                            // The head URL stored locally comes from the server response, not the
                            // local imgUrl, so UserCenter and SPUtils hold the saved version.
                            UserCenter.getInstance().setHeadUrl(response.getData().getHeadUrl());
                            SPUtils.getInstance().put("SET_HEAD_URL", response.getData().getHeadUrl());
                            SPUtils.getInstance().putBoolean("login", true);
                            // Broadcast with an empty body; listeners registered for
                            // "register_success" react to the finished registration.
                            Messenger.getDefault().send("", "register_success");
                            // The no-argument Handler posts to the looper of the thread running
                            // this callback, and the group data is requested two seconds later,
                            // after this screen has already finished.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    TxImCenter.getInstance(Utils.getContext()).initGroupData();  //请求讨论组数据
                                }
                            }, 2000);//延迟两秒再请求
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    });

    //用户名输入框文字变化事件
    public BindingCommand<String> userNameChangeCommand = new BindingCommand<>((BindingConsumer<String>) nickname -> {
        // Up to 20 characters is accepted. At 21 the field keeps its previous value, the event
        // carries false and a toast explains the limit.
        if (nickname.length() <= 20) {
            uc.nickMaxLengthEvent.setValue(true);
            this.nickname.set(nickname);
        } else {
            uc.nickMaxLengthEvent.setValue(false);
            ToastUtils.showText(Utils.getContext().getString(R.string.str_nick_max_number));
        }
        // Runs in both branches, so the complete flag always reflects the stored nickname.
        checkInformationComplete();
    });

    public InformationViewModel(@NonNull Application application, UserRepository repository) {
        super(application, repository);
        // Registered in the constructor, so avatar updates sent while the ViewModel exists reach
        // it.
        Messenger.getDefault().register(this, HEAD_UPDATE, HeadResponse.class, headResponse -> {
            this.headResponse = headResponse;
            // A null body clears headResponse but leaves imgUrl and code at their previous values.
            if (headResponse != null) {
                imgUrl = headResponse.getUrl();
                code = headResponse.getCode();
                // Passes the new URL to the view so it can show the avatar.
                uc.getHeadEvent.setValue(imgUrl);
            }
            checkInformationComplete();
        });
    }

    /**
     * Single-shot events from the ViewModel to the view: the avatar URL, the nickname length
     * result and the avatar tap.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String> getHeadEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> nickMaxLengthEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> clickHeadEvent = new SingleLiveEvent<>();

        public UIChangeObservable() {
        }
    }

}
