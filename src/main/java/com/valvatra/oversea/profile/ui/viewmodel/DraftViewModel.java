/*
 * Backs a paged list of drafts. The refresh and load-more commands set `type` and `pageIndex` and
 * then call `requestNetWork`. That method fetches one page of `pageSize` rows, wraps each draft in
 * a `DraftTextItemViewModel` tagged as the text-and-image type, and puts it in `observableList`,
 * where `itemBinding` picks its layout. `type` decides whether the response replaces the list and
 * which `uc` event ends the spinner, and a failed load-more rolls `pageIndex` back. `draftDelete`
 * needs `draftId` and `SelectPosition` set first, and `voteDetail` hands its result to the view
 * through `uc.setVoteBeanJumpEvent`.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.VoteDetailEntity;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.entity.DraftBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * DraftViewModel -  草稿箱
 */
public class DraftViewModel extends BaseViewModel<ProfileRepository> {

    /**
     * 1-based page number; load-more raises it before the request and a failed load lowers it
     * again, so the next load asks for the same page.
     */
    public int pageIndex =1; // 页码
    /**
     * Also marks the last page: a response with fewer than 20 rows means there is nothing more to
     * load.
     */
    private final int pageSize = 20; // 每页的条目数
    /**
     * Read only when a response arrives, so it reflects the most recently issued command.
     */
    public String type = REFRESH; // 是下拉刷新还是上拉加载的标志
    private static final String REFRESH ="refresh";
    private static final String LOAD ="load";
    /**
     * Both fields hold View visibility constants and are always set as a pair: when one is VISIBLE
     * the other is GONE.
     */
    public ObservableInt emptyListVibility = new ObservableInt();
    public ObservableInt bottomNoteVibility = new ObservableInt();



    // 图文item和图集item的RecycleView的ViewType字段，不是具体的字段的内容，用作RecycleView的判断
    private static final String MultiRecycleType_TextAndImg = "textAndImg";
    /**
     * These strings are compared in itemBinding; requestNetWork only ever assigns
     * MultiRecycleType_TextAndImg.
     */
    private static final String MultiRecycleType_Img = "img";
    public UIChangeObservable uc = new UIChangeObservable();


    // RecycleView数据源
    public ObservableList<MultiItemViewModel> observableList =  new ObservableArrayList<>();

    /**
     * Index into observableList that draftDelete removes after a successful delete; it must point
     * at the row for the same draft as draftId.
     */
    public int SelectPosition;
    public String draftId;
    // RecycleView的ViewType不同Item的多类型条目展示的绑定
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The item type is cast to String, so a non-String type throws ClassCastException; a
            // string matching neither constant leaves the layout unset here.
            String itemType = (String) item.getItemType();
            if (MultiRecycleType_TextAndImg.equals(itemType)) { // 文本加图片发单
                itemBinding.set(BR.viewModel, R.layout.draft_text_item);
            } else if (MultiRecycleType_Img.equals(itemType)) { // 图片
                itemBinding.set(BR.viewModel, R.layout.draft_img_item);
            }
        }
    });

    /**
     * Resets to page 1 and reloads without the loading dialog.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            type = REFRESH;
            pageIndex =1;
            requestNetWork(false);
        }
    });

    /**
     * Advances to the next page before the request; the callbacks undo this when the load fails.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            type = LOAD;
            pageIndex++;
            requestNetWork(false);
        }
    });
    public BindingCommand back = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Starts with the empty view hidden and the bottom note shown until the first refresh reports
     * an empty list.
     */
    public DraftViewModel(Application application, ProfileRepository model) {
        super(application, model);
        emptyListVibility.set(View.GONE);
        bottomNoteVibility.set(View.VISIBLE);
    }


    /**
     * Loads page pageIndex; the dialog appears only when isShowLoading is true, and both commands
     * pass false.
     */
    public void requestNetWork(boolean isShowLoading) {

        model.getDraftList( pageIndex,pageSize)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                            if (isShowLoading){
                                showDialog(true);
                            }

                        }
                )
                .subscribe(response -> {
                    dismissDialog();
                    // On refresh the list is cleared before the success check, so an unsuccessful
                    // refresh response also leaves it empty.
                    if (REFRESH.equals(type)) {
                        uc.finishRefreshing.call();
                        observableList.clear();
                    } else {
                        uc.finishLoadmore.setValue(false);
                        if (!response.isSuccess()) {
                            pageIndex--;
                        }
                    }

                    if (response.isSuccess()) {
                        List<DraftBean.DraftListBean> draftList = response.getData().getDraftList();

                        // A null draft list leaves the rows and the load-more flag as they are.
                        if (draftList != null) {

                            for (int i = 0; i < draftList.size(); i++) {
                                DraftBean.DraftListBean bean = draftList.get(i);
                                // 创建RecycleView条目的数据解析Bean，并将解析的数据传入，用于页面的显示
                                DraftTextItemViewModel viewModel = new DraftTextItemViewModel(DraftViewModel.this, bean);

                                // RecycleView的ViewType进行单独设置，用于判断ItemView的Item类型
                                viewModel.multiItemType(MultiRecycleType_TextAndImg);
                                // New rows are appended, so a load-more extends the list after the
                                // rows already shown.
                                observableList.add(viewModel);
                            }

                            // 判断是否还能加载更多数据，false表示可以加载，true表示不能加载
                            uc.finishLoadmore.setValue(draftList.size() != pageSize ? true : false);
                        }

                        // In this class, type is only ever assigned the REFRESH or LOAD constants,
                        // so reference comparison behaves like equals here; only a refresh updates
                        // the empty view, while load-more only appends.
                        if (type ==REFRESH) {

                            if (observableList.size() > 0) {
                                emptyListVibility.set(View.GONE);
                                bottomNoteVibility.set(View.VISIBLE);

                            } else {
                                emptyListVibility.set(View.VISIBLE);
                                bottomNoteVibility.set(View.GONE);
                            }

                        }

                    }
                }, throwable -> {
                    // A failed load-more rolls back pageIndex; for example, going from page 3 to 4
                    // fails and the page returns to 3.
                    dismissDialog();
                    if (REFRESH.equals(type)) {
                        uc.finishRefreshing.call();
                    } else {
                        uc.finishLoadmore.setValue(false);
                        pageIndex--;
                    }
                    // Only ResponseThrowable errors show a toast; any other error just ends the
                    // spinner.
                    if (throwable instanceof ResponseThrowable){
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });

    }

    /**
     * Events the view observes; finishRefreshing is fired with call() and carries no value.
     */
    public class UIChangeObservable {
        //刷新完、加载更多完的UI动作
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();
        public SingleLiveEvent<DraftBean.DraftListBean> textItemClickJump = new SingleLiveEvent<>(); //点击图文item跳转到详情页
        public SingleLiveEvent<DraftBean.DraftListBean> imgItemClickJump = new SingleLiveEvent<>(); //点击图集item跳转到详情页

        public SingleLiveEvent<Boolean> deleteItemEvent = new SingleLiveEvent<>(); //删除item事件
        public SingleLiveEvent<VoteDetailEntity> setVoteBeanJumpEvent =new SingleLiveEvent<>();

    }

    /**
     * 删除草稿
     */
    public void draftDelete( ) {

        // Deletes draftId on the server, then removes the row by SelectPosition rather than by id;
        // removing the last row shows the empty view and sets finishLoadmore to true to end
        // loading.
        model.draftDelete(
                draftId
                )
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isSuccess()) {
                        observableList.remove(SelectPosition);
                        if (observableList.size() > 0) {

                            emptyListVibility.set(View.GONE);
                            bottomNoteVibility.set(View.VISIBLE);

                        } else {
                            emptyListVibility.set(View.VISIBLE);
                            bottomNoteVibility.set(View.GONE);
                            uc.finishLoadmore.setValue(true);
                        }
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable){
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }

                });

    }

    /**
     * 获取当前的条目的位置在集合中
     */
    public int getItemPosition(MultiItemViewModel itemViewModel) {
       // Returns -1 when the item is not in the list.
       return observableList.indexOf(itemViewModel);
    }



    /**
     * Shows the loading dialog; a successful result is posted with postValue, which may be called
     * from any thread, and an unsuccessful response only closes the dialog.
     */
    public void voteDetail(String vote_id ) {

        model.voteDetail(
                vote_id
                            )
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(true))
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isSuccess()) {

                        uc.setVoteBeanJumpEvent.postValue(response.getData());
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable){
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });

    }


}
