/*
 * Drives the list of comments the current user has sent. It calls the repository's getMineComment
 * with the stored user ID, 20 rows per page, and wraps each notice in a CommentItemViewModel
 * tagged "send". The refresh and load-more commands set pageIndex before requesting. The response
 * handlers then signal when refreshing ends, when load-more ends and when to show the empty page,
 * stepping the page back when a later page fails.
 */
package com.valvatra.oversea.information.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.information.data.http.InfoRepository;
import com.valvatra.oversea.information.entity.NoticeVosBean;
import com.valvatra.oversea.profile.entity.ProfileResponse;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommentSendViewModel extends BaseViewModel<InfoRepository> {
    /**
     * Page number, starting at 1. Load-more increments it before the request and a failure
     * decrements it, so a retry asks for the same page.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;

    public ObservableField<Boolean> showEmptyPage = new ObservableField<>(false);
    public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();
    public ObservableList<CommentItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<CommentItemViewModel> itemBinding = ItemBinding.of(BR.itemViewModel, R.layout.item_comment_send_list);

    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        pageIndex = 1;
        repliesReceivedList(false);
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        pageIndex++;
        repliesReceivedList(false);
    });

    public CommentSendViewModel(Application application, InfoRepository repository) {
        super(application, repository);
    }

    /**
     * Reads the user ID at call time and requests page pageIndex with the fixed argument 1. Page 1
     * replaces items and later pages append to it. showLoading only decides whether the dialog
     * appears on subscribe.
     */
    public void repliesReceivedList(boolean showLoading) {
        String mUserId = UserCenter.getInstance().getUserId();
        model.getMineComment(mUserId, pageIndex, pageSize, 1).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(disposable -> {
                    if (showLoading) showDialog(true);
                }).subscribe(baseEntity -> {
                    dismissDialog();
                    if (baseEntity.isSuccess()) {
                        if (pageIndex == 1) {
                            finishRefreshing.call();
                            items.clear();
                        }

                        List<NoticeVosBean> list = baseEntity.getData().getNoticeVos();
                        if (!list.isEmpty()) {
                            for (NoticeVosBean bean : list) {
                                CommentItemViewModel model = new CommentItemViewModel(this, bean, "send");
                                items.add(model);
                            }
                        }
                        // True once a page returns fewer than 20 rows, for example 12, which tells
                        // the view that no more pages remain.
                        finishLoadmore.setValue(list.size() < pageSize);
                        // The empty page appears only when no rows are held at all, so an empty
                        // later page keeps the earlier rows.
                        showEmptyPage.set(items.size() > 0 ? false : true);
                    } else {
                        // A server-reported failure is handled like the error branch below, but
                        // without a toast.
                        if (pageIndex == 1) {
                            finishRefreshing.call();
                            showEmptyPage.set(true);
                        } else {
                            pageIndex--;
                            finishLoadmore.setValue(false);
                        }
                    }
                }, throwable -> {
                    dismissDialog();
                    // A page 1 failure shows the empty page. A later page failure stops the
                    // load-more spinner and steps the page back.
                    if (pageIndex == 1) {
                        showEmptyPage.set(true);
                        finishRefreshing.call();
                    } else {
                        pageIndex--;
                        finishLoadmore.setValue(false);
                    }
                    // Only a ResponseThrowable's message is shown. Any other error changes only
                    // the list state above.
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable exception = (ResponseThrowable) throwable;
                        ToastUtils.showText(exception.message);
                    }
                });
    }


    /**
     * Returns the row's index in items, or -1 if the row is not in the list.
     */
    public int getItemPosition(CommentItemViewModel model) {
        return items.indexOf(model);
    }

}
