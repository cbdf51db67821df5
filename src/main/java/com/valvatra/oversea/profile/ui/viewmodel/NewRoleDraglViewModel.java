/*
 * Backs a drag-to-reorder dialog for the user's games. followList holds the original order and
 * dragFollowList the order after dragging; both are filled from outside. The confirm command
 * compares the two by game id, position by position. If any position differs, it sends the new
 * order as a comma-separated id string through resetUserGameSort; otherwise it just closes. A
 * successful save closes the screen and broadcasts reset_gametab, which NewRoleManagerViewModel
 * answers by reloading its role list, along with update_HaveBindRole.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.widget.RelativeLayout;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.entity.NewRoleGroupBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class NewRoleDraglViewModel extends BaseViewModel<ProfileRepository> {
    
    public NewRoleDraglViewModel.UIChangeObservable uc = new NewRoleDraglViewModel.UIChangeObservable();
    /**
     * Order before dragging; confirmClick indexes dragFollowList by this list's positions, so the
     * dragged list must be at least as long.
     */
    public  List<NewRoleGroupBean> followList = new ArrayList<>();
    public List<NewRoleGroupBean> dragFollowList = new ArrayList<>();
    /**
     * Working list of game ids as strings; getRoleGameListId clears and refills it, so what it
     * held before that call doesn't reach the request.
     */
    public List<String> gameListId = new ArrayList<>();
    
    public NewRoleDraglViewModel(Application application, ProfileRepository repository) {
        super(application, repository);
    }
    
    public BindingCommand confirmClick = new BindingCommand<>(new BindingAction() {
        
        @Override
        public void call() {
            for (int i = 0; i < dragFollowList.size(); i++) {
               gameListId.add(String.valueOf(dragFollowList.get(i).getGameId()));
            }
            // The request string is built before the comparison, even when nothing changed and no
            // request is sent.
            String  req = getRoleGameListId();
            //如果拖动是空 或者拖动与没有拖动一样 就不请求
            for (int i = 0; i < followList.size(); i++) {
                // The first position where the ids differ sends the save and ends the loop; for
                // example, ids [3,5,8] dragged to [5,3,8] differ at index 0 and save "5,3,8".
                if (followList.get(i).getGameId() != dragFollowList.get(i).getGameId()) {
                    requestSaveCommon(req);
                    break;
                }
                // Reached only when every position matched, so an unchanged order closes without a
                // request; an empty followList runs no iteration and neither saves nor closes.
                if (i == followList.size() - 1) {
                  finish();
                }
            }
        }
    });
    
    //dialog 顶部布局点击取消或返回事件
   public BindingCommand<RelativeLayout> dialogTopClickCommand = new
            BindingCommand<>(() -> {
              // Cancel or back in the top area closes the dialog without saving.
              finish();
            });
    
    
    //dialog 底部布局点击事件，不做处理
   public BindingCommand<RelativeLayout> dialogBottomClickCommand = new
            BindingCommand<>(() -> {
            
            });
    
    
    
    
    

    private void requestSaveCommon(String RolegameListId) {
        model.resetUserGameSort(RolegameListId).compose(RxUtils.schedulersTransformer())
                //线程调度
                .compose(RxUtils.exceptionTransformer())
                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        // Only a successful response closes the dialog; an unsuccessful one leaves
                        // it open with no message, and a ResponseThrowable error shows its
                        // message.
                        if (response.isSuccess()) {
                            ToastUtils.showText(Utils.getContext().getString(R.string.str_save_success));
                            finish();
                            // Sent after finish so that listeners on other screens refresh with
                            // the new order.
                            Messenger.getDefault().send(true, "update_HaveBindRole");
                            Messenger.getDefault().send(true, "reset_gametab");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                      
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                            ToastUtils.showText(responseThrowable.message);
                        }
                    }
                });
    }

    /**
     * Rebuilds gameListId from dragFollowList in its current order and joins the ids with commas;
     * for example, ids 5, 3 and 8 give "5,3,8".
     */
    public String getRoleGameListId(){
        gameListId.clear();
        for (int i = 0; i < dragFollowList.size(); i++) {
            gameListId.add(String.valueOf(dragFollowList.get(i).getGameId()));
        }
        StringBuilder reqgameListIds = new StringBuilder();
        for (int i = 0; i < gameListId.size(); i++) {
            // A comma follows every id except the last, so the result has no trailing comma.
            if (i != gameListId.size() - 1) {
                reqgameListIds.append(gameListId.get(i)).append(",");
            } else {
                reqgameListIds.append(gameListId.get(i));
            }
        }
        return reqgameListIds.toString();
    }
    
    /**
     * Has no events, so this screen sends nothing to the view through uc.
     */
    public class UIChangeObservable {
    }
}
