/*
 * Backs a role-management dialog. getAllRole fetches the user's roles and hands them to the view
 * through uc.roleListEvent, and the drag button fires uc.MoveEvent so the view can open
 * reordering. The constructor subscribes to the reset_gametab message, which NewRoleDraglViewModel
 * sends after saving a new order. A saved reorder therefore triggers a fresh getAllRole and an
 * updated list.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.entity.NewRoleGroupBean;
import com.valvatra.oversea.profile.entity.NewRoleList;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class NewRoleManagerViewModel extends BaseViewModel<ProfileRepository> {
   public UIChangeObservable uc = new UIChangeObservable();

   
   //dialog 顶部布局点击取消或返回事件
   public BindingCommand<ConstraintLayout> dialogTopClickCommand = new
           BindingCommand<>(() -> {
             // Cancel or back in the top area closes the dialog with no other action.
             finish();
           });
   
   
   //dialog 底部布局点击事件，不做处理
   public BindingCommand<ConstraintLayout> dialogBottomClickCommand = new
           BindingCommand<>(() -> {
           
           });
   
   public NewRoleManagerViewModel(Application application, ProfileRepository repository) {
      super(application, repository);
      // Every reset_gametab message reloads the roles, whatever its Boolean value, and shows the
      // progress dialog again.
      Messenger.getDefault().register(this, "reset_gametab", Boolean.class, new BindingConsumer<Boolean>() {
         @Override
         public void call(Boolean aBoolean) {
            getAllRole();
         }
      });
   }
   
   
   //点击拖拽按钮
   public BindingCommand dragClickCommand = new BindingCommand(new BindingAction() {
      @Override
      public void call() {
         // Fires MoveEvent without a value; the view decides what the drag button opens.
         uc.MoveEvent.call();
      }
   });
   
   
   public void getAllRole() {
      model.NewRoleList().compose(RxUtils.schedulersTransformer())
              .compose(RxUtils.exceptionTransformer())
              .doOnSubscribe(new Consumer<Disposable>() {
                 @Override
                 public void accept(Disposable disposable) throws Exception {
                    // The progress dialog shows on subscribe and is dismissed in both the success
                    // and the error handler.
                    showDialog(true);
                 }
              })
              .subscribe(new Consumer<TimeBasicResponse<NewRoleList>>() {
                 @Override
                 public void accept(TimeBasicResponse<NewRoleList> response) throws Exception {
                    dismissDialog();
                    if (response.isSuccess()) {
                       List<NewRoleGroupBean> roleList = response.getData().getRoles();
                       // An unsuccessful response only dismisses the dialog and posts no list.
                       uc.roleListEvent.postValue(roleList);
                    }
                 }
              }, new Consumer<Throwable>() {
                 @Override
                 public void accept(Throwable throwable) throws Exception {
                    dismissDialog();
                    // Only ResponseThrowable errors produce a toast; other errors just dismiss the
                    // dialog.
                    if (throwable instanceof ResponseThrowable) {
                       ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                       ToastUtils.showText(responseThrowable.message);
                    }
                 }
              });
   }
   
   
   //与UI发生通信
   public class UIChangeObservable {
       //获取全部角色列表
   public SingleLiveEvent<List<NewRoleGroupBean>> roleListEvent = new SingleLiveEvent<>();
   /**
    * Fired by dragClickCommand with no value.
    */
   public SingleLiveEvent<Boolean> MoveEvent = new SingleLiveEvent<>();
   }
   
   
}
