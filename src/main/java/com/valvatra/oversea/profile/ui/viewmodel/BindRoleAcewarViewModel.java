/*
 * Runs the first step of binding a role by code. A TextWatcher keeps the typed code with newlines
 * removed and tells the screen whether the next button should be enabled. OnNextClickCommand sends
 * that code with mode 1 to the endpoint chosen by mGameId. On success the returned bean, stamped
 * with the typed code, goes into a Bundle together with the game id, and
 * NewBindRoleAcewarSureActivity is started with it. On failure the dialog is dismissed and the
 * server message is shown as a toast. mGameId is a public field that must be set before next is
 * clicked.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.entity.AcewarBean;
import com.valvatra.oversea.profile.ui.activity.NewBindRoleAcewarSureActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BindRoleAcewarViewModel extends BaseViewModel<ProfileRepository> {

    /**
     * Set by the owning screen and compared with "358" and "827" on every next click, so it must
     * be non-null by then.
     */
    public String mGameId ;
    public class UIChangeObservable{
        /**
         * Carries true when the cleaned code is non-empty and false when it is empty.
         */
        public SingleLiveEvent<Boolean> rquestNextEnableEvent =new SingleLiveEvent<>();
    }
    public UIChangeObservable uc = new UIChangeObservable();
    public BindRoleAcewarViewModel(Application application, ProfileRepository model) {
        super(application, model);
    }
    /**
     * Mirrors the cleaned code: if "a\nb" is typed or pasted, it holds "ab".
     */
    public ObservableField<String> editCode = new ObservableField<>();
    public TextWatcher codeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String codeTemp = editable.toString();
            // Every newline is removed and the result is kept in code for the next click. Next is
            // enabled only for a non-empty result, so input made only of newlines keeps it
            // disabled.
            code = codeTemp.replaceAll("\n", "");
            editCode.set(code);
            uc.rquestNextEnableEvent.setValue(code.length() > 0);
        }
    };

    /**
     * Clicks on the bottom area are consumed and do nothing.
     */
    public BindingCommand<RelativeLayout> dialogBottomClickCommand = new BindingCommand<>(() -> {
    });

    /**
     * A click on the top area closes the screen.
     */
    public BindingCommand<RelativeLayout> dialogTopClickCommand = new BindingCommand<>(() -> {
        finish();
    });

    /**
     * Written only by the watcher and null until text is entered. Both requests send this value,
     * and the next screen receives it as the bean's code.
     */
    private String code;
    public BindingCommand OnNextClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Game ids other than "358" and "827" make the next click do nothing.
            if(mGameId.equals("358")){
                // "358" calls manualBound with the game id and mode 1.
                model.manualBound(code,mGameId,1)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Shown on subscription, so the dialog covers the whole request.
                                showDialog(false);
                            }
                        })
                        .subscribe(new Consumer<TimeBasicResponse<AcewarBean>>() {
                            @Override
                            public void accept(TimeBasicResponse<AcewarBean> response) throws Exception {
                                dismissDialog();
                                // A non-success response leaves the user on this screen with no
                                // message.
                                if(response.isSuccess()){
                                    AcewarBean acewarBean = response.getData();
                                    // The bean's code is overwritten with the typed one, so the
                                    // code travels with the bean to the next screen.
                                    acewarBean.setCode(code);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("acewarBean",acewarBean);
                                    bundle.putString("gameId",mGameId);
                                    // Only this branch puts replaceOther into the Bundle; the
                                    // "827" branch leaves it out.
                                    bundle.putBoolean("replaceOther",acewarBean.isReplaceOther());
                                    startActivity(NewBindRoleAcewarSureActivity.class,bundle);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                // Only a ResponseThrowable message is shown; other errors just
                                // close the dialog.
                                if (throwable instanceof ResponseThrowable) {
                                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                                }
                            }
                        });
            }else if(mGameId.equals("827")){
                // "827" calls manualBoundForWP, which takes no game id, with mode 1.
                model.manualBoundForWP(code,1)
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
                             if(response.isSuccess()){
                                 AcewarBean acewarBean = response.getData();
                                 acewarBean.setCode(code);
                                 // Copies gameHeadUrl into headUrl and roleName into name before
                                 // the bean is handed on. The "358" branch does not do this.
                                 acewarBean.setHeadUrl(acewarBean.getGameHeadUrl());
                                 acewarBean.setName(acewarBean.getRoleName());

                                 Bundle bundle = new Bundle();
                                 bundle.putSerializable("acewarBean",acewarBean);
                                 bundle.putString("gameId",mGameId);
                                 startActivity(NewBindRoleAcewarSureActivity.class,bundle);
                             }
                         }
                     }, new Consumer<Throwable>() {
                         @Override
                         public void accept(Throwable throwable) throws Exception {
                             // The dialog closes on error as well as on success.
                             dismissDialog();
                             if (throwable instanceof ResponseThrowable) {
                                 ToastUtils.showText(((ResponseThrowable) throwable).message);
                             }
                         }
                     });
            }

        }
    });
}
