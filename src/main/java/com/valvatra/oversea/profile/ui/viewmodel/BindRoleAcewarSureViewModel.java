/*
 * Confirms a role binding. setHeadAndNick stores the bean and game id, and a click on the bound
 * view calls sureBind. sureBind sends the bean's code again with mode 2 to the endpoint chosen by
 * the game id. While the request runs a dialog is shown. On success the returned type is stored
 * and the returned bean is posted through uc.finishBindEvent; on failure only the dialog is
 * dismissed and the server message is shown as a toast.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.widget.RelativeLayout;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.entity.AcewarBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BindRoleAcewarSureViewModel extends BaseViewModel<ProfileRepository> {

    public String gameId;
    public AcewarBean acewarBean;
    /**
     * Null until the first successful response, then holds the type from that response's data.
     */
    public Integer type ;
    public BindRoleAcewarSureViewModel(Application application, ProfileRepository model) {
        super(application, model);
    }

    /**
     * Holds the events that the screen observes.
     */
    public class UIChangeObservable{
        public SingleLiveEvent<AcewarBean> finishBindEvent =new SingleLiveEvent<>();
    }
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Despite its name, this only stores the bean and the game id. Call it before sureBind, which
     * reads both fields directly and sends the bean's code.
     */
    public void setHeadAndNick(AcewarBean acewarBean,String gameId){
        this.acewarBean = acewarBean;
        this.gameId = gameId;
    }
    /**
     * Runs sureBind when the bound RelativeLayout is clicked.
     */
    public BindingCommand<RelativeLayout> bindClickCommand = new BindingCommand<>(() -> {
        sureBind();
    });

    public void sureBind() {
        // Only game ids "358" and "827" are handled, and any other id makes the click do nothing.
        // gameId must be non-null here.
        if(gameId.equals("358")){
            // "358" goes through manualBound with the game id and mode 2. The bind-entry view
            // model sends mode 1 to the same endpoint.
            model.manualBound(acewarBean.getCode(),gameId,2)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Runs on subscription, before the request goes out, so the dialog
                            // covers the whole call.
                            showDialog(false);
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<AcewarBean>>() {
                        @Override
                        public void accept(TimeBasicResponse<AcewarBean> response) throws Exception {
                            // The dialog is dismissed in both the success and the error consumer,
                            // so it ends with the request either way.
                            dismissDialog();
                            // A non-success response is dropped without an event or a toast.
                            if(response.isSuccess()){
                                // type is set before the event is posted, so an observer that
                                // reads type from this view model sees the new value.
                                type = response.getData().getType();
                                uc.finishBindEvent.setValue(response.getData());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            // Only a ResponseThrowable has its message shown; other errors just
                            // close the dialog.
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showText(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }else if(gameId.equals("827")){
            // "827" goes through manualBoundForWP, which takes no game id, with the same mode 2.
            model.manualBoundForWP(acewarBean.getCode(),2)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog(false);
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<AcewarBean>>() {
                        @Override
                        public void accept(TimeBasicResponse<AcewarBean> response) throws Exception {
                            dismissDialog();
                            // As above, a non-success response posts nothing.
                            if(response.isSuccess()){
                                type = response.getData().getType();
                                uc.finishBindEvent.setValue(response.getData());

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            // Only a ResponseThrowable message is shown as a toast here too.
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showText(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }
    }
}
