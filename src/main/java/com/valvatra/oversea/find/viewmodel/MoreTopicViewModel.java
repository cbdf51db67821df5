/*
 * Fetches the topic list for an id and publishes it through `data` for the view to observe. A
 * loading dialog is shown while the request runs, and a toast is shown for server errors.
 */
package com.valvatra.oversea.find.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.find.data.FindRepository;
import com.valvatra.oversea.find.entity.TopicStatisticVosBean;

import java.util.List;

public class MoreTopicViewModel extends BaseViewModel<FindRepository> {
    public MutableLiveData<List<TopicStatisticVosBean>> data = new MutableLiveData<>();

    public MoreTopicViewModel(Application application, FindRepository model) {
        super(application, model);
    }

    public void getTopicList(int id) {
        // The second argument is always 1 here.
        model.getTopicList(id,1).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(true))
                .subscribe(timeBasicResponse -> {
                    dismissDialog();
                    // `data` is updated only for a successful response with a body. On failure it
                    // keeps its previous value and observers are not notified.
                    if (timeBasicResponse.isSuccess() && timeBasicResponse.getData() != null) {
                        List<TopicStatisticVosBean> bean = timeBasicResponse.getData().getTopicStatisticVos();
                        data.setValue(bean);
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Bound to the back action; it closes the hosting screen.
     */
    public BindingCommand finishOnClickCommand = new BindingCommand(this::finish);

}
