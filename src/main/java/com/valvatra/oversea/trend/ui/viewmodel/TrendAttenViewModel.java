/*
 * Holds the list of user cards and the state they share: which card was tapped last (SelectIndex),
 * whether an exchange refresh is pending (clickExchange), and which of the vertical or horizontal
 * layouts is visible. Each TrendAttenItemViewModel gets this instance and calls back into
 * getItemPosition, requestIsFollow and followDialog, which forward to the TrendViewModel given to
 * setTrendViewModel. Messenger messages keep the state in step: "requestFinish" clears
 * clickExchange and "changeAttenBtnStatus" updates the card at SelectIndex. setTrendViewModel must
 * be called before the exchange button, a follow request or the follow dialog is used, since those
 * dereference trendViewModel.
 */
package com.valvatra.oversea.trend.ui.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarycommon.utils.FastClickUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.trend.entity.RecomdBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TrendAttenViewModel extends MultiItemViewModel<BaseViewModel> {
    public ObservableList<TrendAttenItemViewModel> observableListHor = new ObservableArrayList<>();
    /**
     * Both bindings use the same list with different layouts; the two visibility fields decide
     * which one is on screen.
     */
    public ItemBinding<TrendAttenItemViewModel> itemBindingHor = ItemBinding.of(BR.viewModel,R.layout.atten_item_hor);
    public ItemBinding<TrendAttenItemViewModel> itemBindingVertical = ItemBinding.of(BR.viewModel,R.layout.atten_item_vertical);
    public ObservableInt attenItemVerticalVisible = new ObservableInt();
    public ObservableInt attenItemHorizontalVisible = new ObservableInt();
    public ObservableInt noMoreVisible = new ObservableInt();
    public int SelectIndex;//选中的item位置
    public BindingCommand exchangeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Set on every tap, before the fast-click check; only a "requestFinish" message clears
            // it, and while it is true the cards ignore follow taps. The refresh runs only when
            // isFastClick() returns true.
            clickExchange = true;
            if (FastClickUtil.isFastClick()){
                trendViewModel.type = "refresh";
                trendViewModel.requestRecommend(true);
            }
        }
    });

    public RecyclerView rvListHor;
    public boolean clickExchange;

    public BindingCommand<RecyclerView> rv_list_hor = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recyclerView) {
            rvListHor = recyclerView;
        }
    });
    TrendViewModel trendViewModel;
    public boolean isShowVerAttend;

    public TrendAttenViewModel(BaseViewModel viewModel, List<RecomdBean.RecommendUsersBean> list, boolean isShowVertical) {
        super(viewModel);
        isShowVerAttend = isShowVertical;
        noMoreVisible.set(View.GONE);
        if (ObjectUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                // Vertical mode keeps every user; horizontal mode keeps indices 0 to 4, so a list
                // of 8 users gives 5 cards.
                if (isShowVertical || i <= 4) {
                    RecomdBean.RecommendUsersBean attenItemEntity = list.get(i);
                    TrendAttenItemViewModel attenItemViewModel = new TrendAttenItemViewModel(viewModel, this, attenItemEntity,isShowVertical);
                    observableListHor.add(attenItemViewModel);
                }
            }
        }
        Messenger.getDefault().register(this, "requestFinish", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                clickExchange = false;
            }
        });
        Messenger.getDefault().register(this, "changeAttenBtnStatus", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer isFollow) {
                // Relies on SelectIndex still pointing at the card tapped last, set by its
                // itemClick or follow command. isFollow 0 makes that card's next tap follow
                // directly; any other value makes it open the dialog.
                TrendAttenItemViewModel attenItemViewModel = observableListHor.get(SelectIndex);
                attenItemViewModel.setHeadFollow(isFollow);
                //未关注时，点击按钮直接请求关注
                if (isFollow == 0) {
                    attenItemViewModel.isFollowCheck = true;
                } else {
                    attenItemViewModel.isFollowCheck = false;
                }

            }
        });

        if (isShowVertical){
            //竖着显示
            attenItemVerticalVisible.set(View.VISIBLE);
            attenItemHorizontalVisible.set(View.GONE);
        }else {
            //横着显示
            attenItemVerticalVisible.set(View.GONE);
            attenItemHorizontalVisible.set(View.VISIBLE);
        }
    }

    public void setTrendViewModel(TrendViewModel trendViewModel){
        this.trendViewModel = trendViewModel;
    }

    public void addNewAttenList(List<RecomdBean.RecommendUsersBean> list, boolean isShowVertical) {
        // Appends every entry with no five-card cap, building each card with the stored
        // isShowVerAttend.
        for (int i = 0; i < list.size(); i++) {
            RecomdBean.RecommendUsersBean attenItemEntity = list.get(i);
            TrendAttenItemViewModel attenItemViewModel = new TrendAttenItemViewModel(viewModel, this, attenItemEntity,isShowVerAttend);
            observableListHor.add(attenItemViewModel);
        }

    }

    public void noDataMore() {
        noMoreVisible.set(View.VISIBLE);
    }

    public int getItemPosition(TrendAttenItemViewModel attenItemViewModel){
        // Returns -1 when the card is not in the list.
        return observableListHor.indexOf(attenItemViewModel);
    }

    public void requestIsFollow(int isFollow, String userId) {
        trendViewModel.requestIsFollow(isFollow,userId);
    }
    public void followDialog(String userId) {
        trendViewModel.uc.followDialogEvent.setValue(userId);
    }

}
