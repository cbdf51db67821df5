/*
 * Backs a pager of bound roles for one game group: initRequestData turns a group bean into item
 * view models, selects the entry flagged as default and sets the empty-list and bottom-button
 * visibility. Items report clicks through the uc events and call changeSelect, which tracks the
 * selected index in last_position. deleteRole and setDefaultRole call the repository, show a
 * dialog while the request runs and broadcast refresh messages through Messenger.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.entity.NewRoleGroupBean;
import com.valvatra.oversea.profile.entity.RoleChildBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NewRoleViewPagerViewModel extends BaseViewModel<ProfileRepository> {
    public ObservableInt emptyListVibility = new ObservableInt();
    public ObservableInt bottomBtnVibility = new ObservableInt();

    /**
     * One-shot events the view observes; items post into them through the public uc field.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> bindEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> unbindEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> wpUpdateDefaultRoleEvent = new SingleLiveEvent<>();

    }

    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableList<NewRoleViewPagerItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each item to the pager item layout under the viewModel variable.
     */
    public ItemBinding<NewRoleViewPagerItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.role_viewpager_item_viewmodel);


    public BindingCommand goBindClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.bindEvent.call();
        }
    });

    /**
     * Saved from the last group passed to initRequestData and read to decide whether the bottom
     * button shows.
     */
    private String gameId;

    public NewRoleViewPagerViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
        emptyListVibility.set(View.GONE);
        bottomBtnVibility.set(View.GONE);
    }

    public void initRequestData(NewRoleGroupBean newRoleGroupBean) {
        List<RoleChildBean> roleVOList = newRoleGroupBean.getShowVoList();
        gameId = newRoleGroupBean.getGameId();
        observableList.clear();
        if (null != roleVOList && roleVOList.size() > 0) {
            // Reset before rebuilding because the old index pointed into the list that was just
            // cleared; without it changeSelect would try to unselect a stale position.
            last_position = -1;
            int selectItem = -1;
            for (int i = 0; i < roleVOList.size(); i++) {
                RoleChildBean voListBean = roleVOList.get(i);
                // If several entries are flagged default the last one wins: flags at indexes 0 and
                // 2 of three entries give selectItem 2.
                if (voListBean.getIsDefault() == 1) {
                    selectItem = i;
                }
                NewRoleViewPagerItemViewModel itemViewModel = new NewRoleViewPagerItemViewModel(this, voListBean, newRoleGroupBean.getGameId());
                observableList.add(itemViewModel);
            }
            if (selectItem != -1) {
                changeSelect(selectItem);
            }
        }
        // The empty view shows exactly when no items were built, including when the bean's list is
        // null.
        emptyListVibility.set(observableList.size() > 0 ? View.GONE : View.VISIBLE);
        // The bottom button needs both a non-empty list and the game id "827"; any other id hides
        // it.
        bottomBtnVibility.set(observableList.size() > 0 && gameId.equals("827") ? View.VISIBLE : View.GONE);
    }


    /**
     * Both refresh messages are sent only when the response reports success; failures that are not
     * ResponseThrowable just close the dialog without a toast.
     */
    public void deleteRole(String roleId) {
        model.deleteRole(roleId).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isSuccess()) {
                        Messenger.getDefault().send(true, "update_HaveBindRole");
                        Messenger.getDefault().send(true, "reset_gametab");
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Unlike deleteRole, the refresh message is sent for any response that arrives, without
     * checking isSuccess.
     */
    public void setDefaultRole(String roleId){
        model.showRole(roleId).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe(response -> {
                    dismissDialog();
                    Messenger.getDefault().send(true, "update_HaveBindRole");
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Returns -1 when the item is not in the list.
     */
    public int getItemPosition(NewRoleViewPagerItemViewModel item) {
        return observableList.indexOf(item);
    }

    /**
     * Index of the currently selected item, or -1 when none is selected.
     */
    private int last_position = -1;

    /**
     * position must be a valid index. Example: with last_position 1 and position 3, item 1 is
     * turned off, item 3 is turned on and last_position becomes 3.
     */
    public void changeSelect(int position) {
        if (last_position != -1) {
            observableList.get(last_position).setSelect(false);
        }
        observableList.get(position).setSelect(true);
        last_position = position;
    }
}
