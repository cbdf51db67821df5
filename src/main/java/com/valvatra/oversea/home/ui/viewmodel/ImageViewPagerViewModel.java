/*
 * Holds one ImageViewPagerItemViewModel per image for a pager and relays user actions to the view
 * through the SingleLiveEvents in uc: page changes, exit requests and download requests. The page
 * view models post to uc directly, so this class and its pages share those events.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.data.http.HomeRepository;
import com.valvatra.oversea.home.entity.HomeOffWaterResponse;
import com.valvatra.oversea.home.entity.ShowImageBean;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ImageViewPagerViewModel extends BaseViewModel<HomeRepository> {

    public UIChangeObservable uc = new UIChangeObservable();

    ArrayList<HomeOffWaterResponse.PostListBean.ImgContentBean> bigList = new ArrayList<>();

    public BindingCommand exit = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.exitCommand.call();
        }
    });

    public class UIChangeObservable {
        public SingleLiveEvent<Integer> onPageSelectedCommand = new SingleLiveEvent<>();
        /**
         * Posted by the exit command here and by taps on any page.
         */
        public SingleLiveEvent<Boolean> exitCommand = new SingleLiveEvent<>();
        // 下载图片
        public SingleLiveEvent<String> downloadImg =new SingleLiveEvent<>();

    }

    public ObservableList<ImageViewPagerItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each page binds its item view model as the viewModel variable of item_viewpager.
     */
    public ItemBinding<ImageViewPagerItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_viewpager);

    public ImageViewPagerViewModel(Application application, HomeRepository model) {
        super(application, model);
    }

    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer consumer) {
            // Forwards the selected page index to the view unchanged.
            uc.onPageSelectedCommand.setValue(consumer);
        }
    });

    /**
     * Appends pages in the order of data without clearing items, so calling it twice shows every
     * image twice. An empty list adds nothing.
     */
    public void getList(List<ShowImageBean> data) {
        ShowImageBean bean = null;
        ImageViewPagerItemViewModel viewModel;
        for (int i = 0; i < data.size(); i++) {
            bean = data.get(i);
            viewModel = new ImageViewPagerItemViewModel(this, bean);
            items.add(viewModel);
        }
    }

}
