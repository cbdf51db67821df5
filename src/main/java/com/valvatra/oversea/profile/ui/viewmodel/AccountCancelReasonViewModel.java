/*
 * Tracks the closure-reason text box. A TextWatcher keeps a character counter in textIndex, stores
 * the text with newlines removed in editDesc, and emits codes on reasonMaxLengthEvent so the view
 * can react to the 100-character limit: -1 for empty, 0 for within the limit, 1 for over it once
 * newlines are removed. Cancel posts CloseAccountFinishEvent(false) and closes; back only closes.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.RxBus;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.valvatra.oversea.information.entity.CloseAccountFinishEvent;
import com.valvatra.oversea.profile.data.http.ProfileRepository;

public class AccountCancelReasonViewModel extends BaseViewModel<ProfileRepository> {
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    //文本框编辑的文字
    public String editDesc;
    /**
     * Holds the raw length as text, newlines included, starting at "0"; it can differ from the
     * length tested against the limit.
     */
    public ObservableField<String> textIndex = new ObservableField<>();

    public class UIChangeObservable {
        //文本框最大长度
        public SingleLiveEvent<Integer> reasonMaxLengthEvent = new SingleLiveEvent<>();
    }

    /**
     * reasonet内容监听器
     */
    public TextWatcher reasonTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The counter counts newlines, unlike the limit check in afterTextChanged.
            textIndex.set(String.valueOf(s.length()));
            // Above 100 raw characters nothing is emitted here; afterTextChanged decides on the
            // stripped text. For example, 101 characters including 2 newlines count as 99, so
            // afterTextChanged reports them as within the limit.
            if (s.length() <= 100 && s.length() > 0) {
                uc.reasonMaxLengthEvent.setValue(0);
            } else if (s.length() == 0) {
                uc.reasonMaxLengthEvent.setValue(-1);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Newlines are removed before the limit test, so they never count toward the 100.
            editDesc = s.toString().replaceAll("\n","");
            // Example: 102 characters with 1 newline leave 101 in editDesc, so 1 (over the limit)
            // is emitted.
            if (editDesc.length() > 100 ) {
                uc.reasonMaxLengthEvent.setValue(1);
            } else if (s.length() > 100) {
                uc.reasonMaxLengthEvent.setValue(0);
            }
        }
    };

    public BindingCommand<TextView> cancelOnClickCommand = new BindingCommand<>(() -> {
        RxBus.getDefault().post(new CloseAccountFinishEvent(false));
        finish();
    });

    public BindingCommand finishOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public AccountCancelReasonViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
        textIndex.set("0");
    }
}
