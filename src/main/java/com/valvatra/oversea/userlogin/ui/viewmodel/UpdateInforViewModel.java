/*
 * Backs a profile-editing screen. Bound click commands fire one-shot UI events so the view can
 * open its sex, signature or avatar editors, and the view then calls the update methods with the
 * chosen values. Each update method sends one request through the repository and shows a dialog
 * while subscribed. On success it copies the change to the IM service through TxImInterface, and
 * to UserCenter or to SPUtils for the avatar URL. A Messenger subscription set up in the
 * constructor stores an incoming HeadResponse and pushes its URL through getHeadEvent.
 */
package com.valvatra.oversea.userlogin.ui.viewmodel;

import android.app.Application;
import android.view.View;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.valvatra.oversea.push.PushImp;
import com.valvatra.oversea.userlogin.data.http.UserRepository;
import com.valvatra.oversea.userlogin.entity.HeadResponse;

public class UpdateInforViewModel extends BaseViewModel<UserRepository> {
    /**
     * Last HeadResponse received under the Messenger token; null until the first message arrives.
     */
    public HeadResponse headResponse;

    /**
     * One-shot events the view observes; the commands fire the three update events with call() and
     * no payload, while getHeadEvent carries the new avatar URL.
     */
    public class UIChangeObservable {
        //获取刷新头像
        public SingleLiveEvent<String> getHeadEvent = new SingleLiveEvent();

        public SingleLiveEvent<String> updateHeadEvent = new SingleLiveEvent();

        public SingleLiveEvent<String> updateSexEvent = new SingleLiveEvent();

        public SingleLiveEvent<String> updateSignEvent = new SingleLiveEvent();
    }

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Value that editGender sends and, on success, writes to UserCenter and IM; the view must
     * assign it before calling editGender, otherwise 0 is sent.
     */
    public int gender = 0;

    //关闭界面
    public View.OnClickListener btnClose = v -> finish();

    public BindingCommand sexOnClickCommand = new BindingCommand(() -> uc.updateSexEvent.call());

    public BindingCommand signOnClickCommand = new BindingCommand(() -> uc.updateSignEvent.call());

    public BindingCommand headOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.updateHeadEvent.call();
        }
    });

    public UpdateInforViewModel(Application application, UserRepository repository) {
        super(application, repository);

        // The handler stores the HeadResponse before emitting its URL, so an observer of
        // getHeadEvent can also read headResponse.
        Messenger.getDefault().register(this, "headResponseToInfoViewModel", HeadResponse.class, new BindingConsumer<HeadResponse>() {
            @Override
            public void call(HeadResponse headResponse) {
                UpdateInforViewModel.this.headResponse = headResponse;
                uc.getHeadEvent.setValue(headResponse.getUrl());
            }
        });
    }

    //修改个性签名
    public void updateSignature(String str) {
        // The dialog opens on subscribe and is dismissed in both callbacks; the IM and UserCenter
        // signature are updated only when isSuccess() is true, and a false result shows nothing.
        model.signature(str).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false)).subscribe((entity) -> {
            dismissDialog();
            if (entity.isSuccess()) {
                //同步修改IM平台的签名
                TxImInterface.getInstance().updateSignature(UserCenter.getInstance().getUserId(),
                        str, new IUIKitCallback<String>() {
                            @Override
                            public void onSuccess(String data) {

                            }

                            @Override
                            public void onError(int errCode, String module, String errMsg) {

                            }
                        });
                UserCenter.getInstance().setSignature(str);
            }
        }, throwable -> {
            dismissDialog();
            // Only a ResponseThrowable produces a toast; any other throwable just closes the
            // dialog.
            if (throwable instanceof ResponseThrowable)
                ToastUtils.showText(((ResponseThrowable) throwable).message);
        });
    }

    //修改用户头像
    public void requestUpdateHeadCode(String code) {
        // Unlike updateHeadUrl, the URL pushed to IM and saved locally comes from the server
        // response, not from the argument, which is a code.
        model.updateHeadCode(code).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false)).subscribe((entity) -> {
            dismissDialog();
            if (entity.isSuccess()) {
                // The IM callbacks are empty, so an IM failure leaves the server change and the
                // local copy in place.
                TxImInterface.getInstance().updateSelfHeader(
                        UserCenter.getInstance().getUserId(),
                        entity.getData().getHeadUrl(),
                        new IUIKitCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                            }

                            @Override
                            public void onError(int errCode, String module, String errMsg) {
                            }
                        });
                // Same key as updateHeadUrl, so whichever call succeeds last decides the stored
                // URL.
                SPUtils.getInstance().put("SET_HEAD_URL",entity.getData().getHeadUrl());
            }
        }, throwable -> {
            dismissDialog();
            if (throwable instanceof ResponseThrowable)
                ToastUtils.showText(((ResponseThrowable) throwable).message);
        });
    }

    public void editGender() {
        // gender is read once when the request is built and again in the success lambda; if the
        // field changes while the request is in flight, IM and UserCenter get a different value
        // from the one sent.
        model.editGender(gender).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false)).subscribe((entity) -> {
            dismissDialog();
            if (entity.isSuccess()) {
                //同步修改IM平台的性别
               TxImInterface. getInstance().updateGender(UserCenter.getInstance().getUserId(),
                        gender, new IUIKitCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                            }

                            @Override
                            public void onError(int errCode, String module, String errMsg) {
                            }
                        });
                UserCenter.getInstance().setGender(gender);
                // Runs after UserCenter.setGender, so the push tag step follows the stored gender
                // update.
                PushImp.setGenderTag();
            }
        }, throwable -> {
            dismissDialog();
            if (throwable instanceof ResponseThrowable)
                ToastUtils.showText(((ResponseThrowable) throwable).message);
        });
    }

    //网络修改用户头像
    public void updateHeadUrl(String headurl) {
        // The same headurl argument is sent to the server, then to IM and SET_HEAD_URL on success.
        model.updateHeadUrl(headurl).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false)).subscribe((entity) -> {
            dismissDialog();
            if (entity.isSuccess()) {
                //同步修改IM平台的头像
                TxImInterface.getInstance().updateSelfHeader(
                        UserCenter.getInstance().getUserId(),
                        headurl,
                        new IUIKitCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                            }

                            @Override
                            public void onError(int errCode, String module, String errMsg) {
                            }
                        });
                SPUtils.getInstance().put("SET_HEAD_URL",headurl);
            }
        }, throwable -> {
            dismissDialog();
            if (throwable instanceof ResponseThrowable)
                ToastUtils.showText(((ResponseThrowable) throwable).message);
        });
    }

}
