/*
 * Loads the list of popular country codes for the code picker and publishes it through hotData.
 * getCode shows the loading dialog when it subscribes. Every outcome dismisses the dialog and sets
 * hotData, with null on a failed response or an error, so observers always receive a value;
 * finishOnClickCommand closes the screen.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.profile.data.http.ProfileRepository;

import java.util.List;

public class SelectCountryCodeViewModel extends BaseViewModel<ProfileRepository> {
    //热门国家代码列表
    public MutableLiveData<List<String>> hotData = new MutableLiveData<>();
    //返回
    public BindingCommand finishOnClickCommand = new BindingCommand<>(this::finish);



    public SelectCountryCodeViewModel(Application application, ProfileRepository model) {
        super(application, model);
    }

    public void getCode() {
        model.getHotCountryCode()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(disposable -> {
                    showDialog(false);
                })
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isSuccess()) {
                        List<String> datas = response.getData();
                        hotData.setValue(datas);
                    } else {
                        // Null rather than an empty list marks failure, so observers must handle
                        // null.
                        hotData.setValue(null);
                    }



                }, throwable -> {
                    dismissDialog();
                    hotData.setValue(null);
                    // Only a ResponseThrowable produces a toast; other errors just clear the list.
                    if (throwable instanceof ResponseThrowable) {
                        String toastMsg = ((ResponseThrowable) throwable).message;
                        ToastUtils.showText(toastMsg);
                    }
                });
    }
}
