/*
 * Builds the paged group-finding list from two TxImInterface calls in a fixed order.
 * requestNetWork first fetches the groups the user has joined, then requestAllServer fetches a
 * page of all groups and flags those whose id is in the joined list. Not-joined groups become rows
 * in observableList first, and joined ones are held back and appended after them once a short page
 * marks the end. The mutable type and pageIndex fields steer both callbacks, and callBack hears
 * when a refresh or load ends. Joining from a row reloads everything from page 1 after a short
 * delay.
 */
package com.misaza.librarytxim.communityserver.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.AllGroupBean;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import com.misaza.librarytxim.communityserver.ui.dialog.callback.CommunityServerCallBack;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.tencent.imsdk.v2.V2TIMCallback;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommunityServerFindViewModel extends ViewModel {

    private static final String REFRESH = "refresh";
    private static final String LOAD = "load";
    //加载 下来刷新 上拉加载
    public String type = REFRESH;
    public ObservableList<CommunityServerFindItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<CommunityServerFindItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.server_find_item);
    public SingleLiveEvent<Boolean> handleDialogEvent = new SingleLiveEvent<>();

    /**
     * Working lists filled across successive page requests: joined matches, not-joined groups, the
     * merged list turned into rows, and the joined list from requestNetWork. All four are cleared
     * in requestNetWork when type is REFRESH.
     */
    List<AllGroupBean.GroupsBean> havaAttenServerList = new ArrayList<>();
    List<AllGroupBean.GroupsBean> noHavaAttenServerList = new ArrayList<>();
    List<AllGroupBean.GroupsBean> allServerList = new ArrayList<>();
    List<CommunityServerBean> localAttenServerList = new ArrayList<>();
    /**
     * Pull-to-refresh restarts at page 1 and refetches the joined list first, without the loading
     * dialog.
     */
    public BindingCommand onRefreshCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            type = REFRESH;
            pageIndex = 1;
            requestNetWork(false);
        }
    });
    /**
     * Load-more skips the joined-list fetch and matches against the joined list kept from the last
     * refresh.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            type = LOAD;
            pageIndex++;
            requestAllServer();
        }
    });


    public int pageIndex = 1;
    private final int pageSize = 20; //每页条数
    private AlertDialog alertDialog;

    public Context context;
    CommunityServerCallBack callBack;

    public CommunityServerFindViewModel(Context context,CommunityServerCallBack callBack){
        this.context = context;
        this.callBack = callBack;
        requestNetWork(true);
    }

    public void requestNetWork(boolean isShow){
        if(isShow) {
            handleDialogEvent.setValue(true);
        }
        //再请求本地关注
        TxImInterface.getInstance().getJoinedCommunityList(new IUIKitCallback<List<CommunityServerBean>>() {
            @Override
            public void onSuccess(List<CommunityServerBean> data) {
                super.onSuccess(data);
                if(REFRESH.equals(type)) {
                    havaAttenServerList.clear();
                    noHavaAttenServerList.clear();
                    allServerList.clear();
                    localAttenServerList.clear();
                }
                // The joined list must be in place before requestAllServer runs, because each page
                // is matched against it.
                localAttenServerList = data;
                requestAllServer();
            }

            @Override
            public void onError() {
                super.onError();
                handleDialogEvent.setValue(false);
                // Without the joined list no page is requested; a refresh is simply ended.
                if(REFRESH.equals(type)) {
                    callBack.refresh();
                }
            }
        });

    }

    private void requestAllServer(){
        //在请求全部的
        TxImInterface.getInstance().getAllCommunityList(pageIndex,pageSize, new IUIKitCallback<AllGroupBean>() {
            @Override
            public void onSuccess(AllGroupBean data) {
                handleDialogEvent.setValue(false);
                if(REFRESH.equals(type)) {
                    callBack.refresh();
                    observableList.clear();
                }else {
                    callBack.load(false);
                }
                if(data != null) {
                    List<AllGroupBean.GroupsBean> tempGroups = data.getGroups();
                    // totalSet keeps the page's original size, because the loop below removes the
                    // joined entries from tempGroups.
                    List<AllGroupBean.GroupsBean> totalSet = new ArrayList<>();
                    totalSet.addAll(tempGroups);
                    // Passes true when the page came back with fewer than pageSize groups: 12 of
                    // 20 gives true, a full 20 gives false.
                    callBack.load(tempGroups.size() == pageSize ? false : true);
                    // 遍历总页查看本地是否有，有的话 设置是否存在
                    for(int i=0;i<localAttenServerList.size();i++){
                        // Matches by group id: each group on this page whose id is in the joined
                        // list is flagged and also collected into havaAttenServerList.
                        for(int j=0;j<tempGroups.size();j++) {
                            String attenId = localAttenServerList.get(i).getGroupId();
                            String  allId = tempGroups.get(j).getGroupId();
                            if(attenId.equals(allId)){
                                tempGroups.get(j).setAddServer(true);
                                havaAttenServerList.add(tempGroups.get(j));
                            }
                        }
                    }

                // Removes joined groups from tempGroups in place and steps i back after each
                // removal, so the element that shifted into slot i is not skipped; the rest go to
                // noHavaAttenServerList.
                for(int i=0;i< tempGroups.size();i++){
                    if( tempGroups.get(i).isAddServer()){
                        tempGroups.remove(i);
                        i--;
                    }else{
                        noHavaAttenServerList.add( tempGroups.get(i));
                    }
                }
                    //总页不满一页 将查询以前操作
                    if(totalSet.size() < pageSize){
                        // A short page is the last one, so the collected not-joined groups are
                        // shown first and the joined groups gathered since the refresh follow
                        // them. With pageSize 20: page 1 returns 20 groups with 5 joined, so 15
                        // wait; page 2 returns 12 with 2 joined; 25 not-joined rows are then added
                        // before the 7 joined ones.
                        allServerList.addAll(noHavaAttenServerList);
                        allServerList.addAll(havaAttenServerList);
                        for(int i=0;i<allServerList.size();i++)
                    {
                        AllGroupBean.GroupsBean entity = allServerList.get(i);
                        CommunityServerFindItemViewModel viewModel  = new CommunityServerFindItemViewModel(CommunityServerFindViewModel.this, entity);
                        observableList.add(viewModel);
                    }
                        noHavaAttenServerList.clear();
                        allServerList.clear();
                    }else{
                        // A full page with fewer than pageSize not-joined groups requests the next
                        // page at once as a load. The waiting not-joined groups carry over and are
                        // added together later.
                        if(noHavaAttenServerList.size() < pageSize) { // 不满一页
                            type = LOAD;
                            pageIndex++; //继续加载
                            requestAllServer();
                        }else {
                            // Enough not-joined groups for a page are shown now; joined groups
                            // stay in havaAttenServerList until a short page ends the list.
                            allServerList.addAll(noHavaAttenServerList);
                            for (int i = 0; i < allServerList.size(); i++) {
                                AllGroupBean.GroupsBean entity = allServerList.get(i);
                                CommunityServerFindItemViewModel viewModel = new CommunityServerFindItemViewModel(CommunityServerFindViewModel.this, entity);
                                observableList.add(viewModel);
                            }
                            noHavaAttenServerList.clear();
                            allServerList.clear();
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String desc, AllGroupBean data) {
                // A failed page clears the list on a refresh and shows the server's message as a
                // toast.
                handleDialogEvent.setValue(false);
                if(REFRESH.equals(type)) {
                    callBack.refresh();
                    observableList.clear();
                }else {
                    callBack.load(false);
                }
                ToastUtils.showText(desc);
            }
        });
    }

    public int getItemPosition(CommunityServerFindItemViewModel item) {
        return observableList.indexOf(item);
    }

    public void joinCommunityGroup(String groupId) {
        // Success and failure both reload the list, so row states follow the server either way.
        TxImInterface.getInstance().joinGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showText(Utils.getContext().getString(R.string.add_success));
                //自动设置当前群接收消息
                setGroupServeRecvOpt(groupId);
                reloadCommunityList();

            }

            @Override
            public void onError(int code, String desc) {
                ToastUtils.showText(desc);
                reloadCommunityList();
            }
        });
    }

    private void setGroupServeRecvOpt(String groupId) {
        // Sends the group id tagged communityJoinedNew whether or not the option call succeeds, so
        // listeners learn of the join in both cases.
        TxImInterface.getInstance().setCommunityRecvMessageOpt(groupId, 2, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Messenger.getDefault().send(groupId, "communityJoinedNew");
            }

            @Override
            public void onError(int code, String desc) {
                Messenger.getDefault().send(groupId, "communityJoinedNew");
            }
        });
    }

    //重新加载可用群组
    public void reloadCommunityList(){
        // Waits 500 ms on a Handler bound to the calling thread's looper, then restarts at page 1
        // as a refresh without the dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                type = REFRESH;
                pageIndex = 1;
                requestNetWork(false);
            }
        },500);

    }
}
