/*
 * Backs the About screen: it holds a version label set once in the constructor and turns three
 * bound clicks into actions. Two of the clicks fire payload-free one-shot events in uc for the
 * view to handle, and the third closes the screen through finish.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.valvatra.oversea.profile.data.http.ProfileRepository;

public class AboutViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * 版本号
     */
    public ObservableField<String> version = new ObservableField<>();
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Groups the events the view observes, one per agreement link; neither carries data.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Void> userProtocolEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> privacyPolicyEvent = new SingleLiveEvent<>();
    }
    //用户协议
    public BindingCommand userProtocolOnClickCommand =  new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The event is fired with no value; the observing view decides what to open.
            uc.userProtocolEvent.call();
        }
    });
    //隐私政策
    public BindingCommand privacyPolicyOnClickCommand =  new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.privacyPolicyEvent.call();
        }
    });

    public BindingCommand finishOnClickCommand =  new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public AboutViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
        // Built from a fixed literal, giving "V1.6.1", so it does not follow the installed build.
        version.set("V"+ "1.6.1");
    }
}
