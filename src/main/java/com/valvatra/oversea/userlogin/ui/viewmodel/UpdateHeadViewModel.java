/*
 * Drives the avatar picker by filling observableList with a camera cell at index 0 followed by one
 * cell per preset head. The presets come from the list cached in SPUtils when its stored version
 * matches UserCenter's latest version, and from getHeadCodeConfig otherwise. Selection is tracked
 * by cell index in last_position, while lastHeadPosition and the persisted "lastHeadPosition"
 * count presets without the camera cell, so conversions between them add or subtract one. The view
 * calls requestNetWork to build the grid; cell taps and uploadHeader feed the pending choice, and
 * the save command persists it, notifies other screens and closes.
 */
package com.valvatra.oversea.userlogin.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ossupload.OssUploadListener;
import com.misaza.librarycommon.ossupload.OssUploadUtil;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.userlogin.data.http.UserRepository;
import com.valvatra.oversea.userlogin.entity.HeadResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class UpdateHeadViewModel extends BaseViewModel<UserRepository> {
    public HeadResponse headResponse;
    public boolean isheadCustom;
    public boolean isClickHeadItem = false;
    public ObservableBoolean saveBtnEnable = new ObservableBoolean(false);
    public UIChangeObservable uc = new UIChangeObservable();
    public MutableLiveData<String> picPath = new MutableLiveData<>();
    public ObservableList<UpdateHeadItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<UpdateHeadItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.update_head_item);
    public View.OnClickListener btnClose = view -> {
        finish();
    };
    public BindingCommand saveOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // With neither a preset tap nor a custom choice, saving just closes the screen.
            if (!isClickHeadItem && !isheadCustom){
                finish();
                return;
            }
            if(isheadCustom){
                headResponse = new HeadResponse("",picPath.getValue());
            }else if(headListResponse != null){
                // The cell index is converted back to a preset index, so the third preset at cell
                // 3 is read as entry 2; with no selected cell the first entry is used. The network
                // list wins over the cache when it was loaded in this session.
                headResponse = headListResponse.get(last_position == -1?0:last_position - 1);
            }else{
                headResponse = headList.get(last_position == -1?0:last_position - 1);
            }
            publicMethodSetHead(headResponse);
            isClickHeadItem = !isClickHeadItem;
            ToastUtils.showText(Utils.getContext().getString(R.string.str_set_avatar_success));
            UserCenter.getInstance().setHeadUrl(headResponse.getUrl());
            // Storing the list together with the latest version lets the next requestNetWork build
            // the grid from this cache instead of calling the server.
            SPUtils.putDataList(getApplication(), "headList", headListResponse != null ? headListResponse : headList);
            SPUtils.getInstance().put(Constants.LOCAL_HEAD_VERSION, UserCenter.getInstance().getLatestHeadVersion());
            UpdateHeadViewModel.this.finish();
        }
    });
    private List<HeadResponse> headList;
    private List<HeadResponse> headListResponse;//headList负责读取SP中的headList，然后headListResponse负责将http返回的List赋值。
    private int lastHeadPosition = -1;
    /**
     * Index of the selected cell in observableList, so preset n sits at n + 1; -1 means no cell is
     * selected.
     */
    private int last_position = -1;
    private final String set_head_url;
    public static final String LOCAL_HEAD = "http://cdn.example/user/head/";

    public UpdateHeadViewModel(@NonNull Application application, UserRepository repository) {
        super(application, repository);
        set_head_url = SPUtils.getInstance().getString("SET_HEAD_URL");
        // A URL that is LOCAL_HEAD followed by 12.png is parsed to code 12; any exception during
        // parsing falls back to preset 100. Without SET_HEAD_URL, the last saved headResponse
        // object is restored.
        if (!TextUtils.isEmpty(set_head_url)) {
            try {
                if(set_head_url.contains(LOCAL_HEAD)){
                    String []json = set_head_url.split(LOCAL_HEAD);
                    String code = json[1].split(".png")[0];
                    headResponse = new HeadResponse(code, set_head_url);
                }else{
                    headResponse = new HeadResponse("", set_head_url);
                }
            } catch (Exception e) {
                headResponse = new HeadResponse("100", "http://cdn.example/user/head/100.png");
            }
        } else {
            headResponse = (HeadResponse) SPUtils.getInstance().getObject(application, "headResponse");
        }
        lastHeadPosition = SPUtils.getInstance().getInt("lastHeadPosition");
        //注册Messenger中传值事件"headMessage"的回调
        Messenger.getDefault().register(this, "headMessage", HeadResponse.class, new BindingConsumer<HeadResponse>() {
            @Override
            public void call(HeadResponse response) {
                headResponse = response;
            }
        });
        saveBtnEnable.set(lastHeadPosition > 0);
    }

    public void requestNetWork() {
        // Clearing first is required because both branches below, including the network callback,
        // only append cells.
        observableList.clear();
        String localHeadVersion = SPUtils.getInstance().getString(Constants.LOCAL_HEAD_VERSION);
        headList = SPUtils.getDataList(getApplication(), "headList", HeadResponse.class);
        // Finds the cached entry whose URL matches the current head; if several match, the last
        // one wins.
        if (headList.size() > 0) {
            for (int i = 0; i < headList.size(); i++) {
                if (headResponse != null && headResponse.getUrl() != null && headResponse.getUrl().equals(headList.get(i).getUrl())) {
                    lastHeadPosition = i;
                }
            }
        }
        if(lastHeadPosition > 0 && headList.size() > 0){
            if(!headList.get(lastHeadPosition).equals(set_head_url)){
                for(int i = 0;i < headList.size();i++){
                    if(set_head_url.equals(headList.get(i).getUrl())){
                        lastHeadPosition = i;
                    }
                }
            }
        }
        // The cache is used only when a version was stored, it equals the latest head version and
        // the list is not empty; any other case fetches from the server.
        if(localHeadVersion.equals("") || !localHeadVersion.equals(UserCenter.getInstance().getLatestHeadVersion()) || headList.size() == 0){
            requestHeadList();
        }else{
            observableList.add(new UpdateHeadItemViewModel(this, null));
            for (int index = 0;index < headList.size();index++){
                headResponse = headList.get(index);
                UpdateHeadItemViewModel item = new UpdateHeadItemViewModel(this, headResponse);
                observableList.add(item);
            }
            // lastHeadPosition counts presets only, so one is added to reach its cell.
            if (lastHeadPosition != -1) changeSelect(lastHeadPosition + 1);
        }
    }

    /**
     * Appends to observableList without clearing it, relying on requestNetWork to have done so;
     * the camera cell is added only after a successful response.
     */
    public void requestHeadList() {
        model.getHeadCodeConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                //显示进度条
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<List<HeadResponse>>>() {
            @Override
            public void accept(TimeBasicResponse<List<HeadResponse>> response) throws Exception {
                dismissDialog();
                if (response.isSuccess()) {
                    headListResponse = response.getData();
                    observableList.add(new UpdateHeadItemViewModel(UpdateHeadViewModel.this,null));
                    for (int i = 0; i < headListResponse.size(); i++) {
                        if (headResponse != null && headResponse.getUrl() != null && headResponse.getUrl().equals(headListResponse.get(i).getUrl())) {
                            lastHeadPosition = i;
                        }
                        HeadResponse head = headListResponse.get(i);
                        UpdateHeadItemViewModel item = new UpdateHeadItemViewModel(UpdateHeadViewModel.this, head);
                        observableList.add(item);
                    }
                }
                // Selection runs only after a successful load, so a failed request adds no cells
                // and selects nothing.
                if (response.isSuccess() && lastHeadPosition != -1) changeSelect(lastHeadPosition + 1);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    /**
     * 是否选中自定义头像
     */
    public void isCustom(boolean isCustom) {
        isheadCustom = isCustom;
        // Passing false records the flag but leaves the save button as it was.
        if (isCustom) {
            saveBtnEnable.set(true);
        }
    }

    /**
     * 设置Item的点击状态
     */
    public void setItemClicked() {
        isClickHeadItem = true;
        saveBtnEnable.set(true);
    }

    //各种界面更新
    public void publicMethodSetHead(HeadResponse headResponse) {
        //将设置好的头像传递给InfoViewModel
        Messenger.getDefault().send(headResponse, "headResponseToInfoViewModel");
        SPUtils.getInstance().putObject(getApplication(), "headResponse", headResponse);
        // The cell index is turned back into a preset index, so cell 3 is saved as 2.
        SPUtils.getInstance().put("lastHeadPosition", last_position - 1);
        // The view receives the uploaded URL for a custom head and the preset code otherwise.
        uc.updateHead.setValue(isheadCustom ? headResponse.getUrl() : headResponse.getCode());
    }

    //上传头像
    public void uploadHeader(String path) {
        // A refreshed token triggers a new upload of the same path; progress reports are ignored.
        OssUploadUtil.getInstance(AppApplication.getInstance()).ossAsyncUpload("type_head", path, new OssUploadListener() {
            @Override
            public void ossUploadProgress(int progress) {

            }

            @Override
            public void ossUploadSuccess(String objectKey) {
                dismissDialog();
                // The object key becomes the custom head's URL at save time, and clearing the
                // preset selection stops the grid from showing a preset as chosen.
                picPath.setValue(objectKey);
                dontSelect();
            }

            @Override
            public void ossUploadFailed(String msg) {
                dismissDialog();
                ToastUtils.showText(msg);
            }

            @Override
            public void ossTokenRefreshed() {
                uploadHeader(path);
            }
        });
    }

    public void changeSelect(int position) {
        // Cell 0 is the camera: it raises cameraClicked for the view and leaves the current
        // selection as it is, while negative positions are ignored.
        if (position == 0) {
            uc.cameraClicked.call();
        } else if (position > 0) {
            // The previous cell is cleared before the new one is marked; selecting the same cell
            // again leaves it selected.
            if (last_position != -1) {
                observableList.get(last_position).setSelect(false);
            }
            observableList.get(position).setSelect(true);
            last_position = position;
        }
    }

    //清除当前选中项
    private void dontSelect() {
        // Only a preset cell can be cleared, so with -1 or the camera index nothing changes.
        if (last_position > 0) {
            observableList.get(last_position).setSelect(false);
            last_position = -1;
        }
    }

    /**
     * One-shot events for the view: updateHead carries the saved head's URL or code, and
     * cameraClicked reports a tap on the camera cell.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String> updateHead = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> cameraClicked = new SingleLiveEvent<>();
    }
}
