/*
 * Sets up the two tabs of the comment screen. In onCreate it loads the tab titles from the
 * comment_tab string array and fills items with the received fragment, then the sent fragment. It
 * then asks the repository to clean notices with the argument 2, ignoring the result and showing
 * only error messages. The back command closes the screen.
 */
package com.valvatra.oversea.information.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.information.data.http.InfoRepository;
import com.valvatra.oversea.information.ui.fragment.CommentReceivedFragment;
import com.valvatra.oversea.information.ui.fragment.CommentSendFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommentViewModel extends BaseViewModel<InfoRepository> {

    public List<Fragment> items = new ArrayList<>();
    public ObservableField<ViewPager> viewPagerOb = new ObservableField<>();
    public ObservableField<List<String>> tabs = new ObservableField<>();
    public ObservableInt currentTab = new ObservableInt();
    /**
     * Both fragments are created once with the view model, so every onCreate adds the same
     * instances.
     */
    private final CommentReceivedFragment receivedFragment = new CommentReceivedFragment();
    private final CommentSendFragment sendFragment = new CommentSendFragment();

    public CommentViewModel(Application application, InfoRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Clearing first keeps a repeated onCreate from adding the fragments a second time.
        items.clear();
        List<String> stringList = Arrays.asList(AppApplication.getInstance().getResources().getStringArray(R.array.comment_tab));
        tabs.set(stringList);
        items.add(receivedFragment);
        items.add(sendFragment);
        cleanUpNotice();
    }

    //通知中心清理
    public void cleanUpNotice() {
        // A successful response is ignored. Only an error of type ResponseThrowable shows a toast
        // with its message.
        model.cleanNotice(2).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(baseResponse -> {
        }, throwable -> {
            if (throwable instanceof ResponseThrowable) {
                ResponseThrowable exception = (ResponseThrowable) throwable;
                ToastUtils.showText(exception.message);
            }
        });
    }

    public BindingCommand backClickCommand = new BindingCommand(() -> {
        finish();
    });
}
