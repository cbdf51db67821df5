package com.misaza.librarytxim.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.litener.TIMConversationListener;
import com.misaza.librarytxim.c2c.litener.TXConversationService;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import com.misaza.librarytxim.communityserver.manager.CommunityServerDataManager;
import com.misaza.librarytxim.http.data.TxImRepository;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The messages tab: a rail of the joined communities plus the "find" entry, and the pages they
 * open (each community, find, private messages), with the private-message unread count.
 */
public class InfoViewModel extends BaseViewModel<TxImRepository> {

    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    public ObservableInt messageUnreadCount = new ObservableInt(0);
    public ObservableList<CommunityServerBean> groupItems = new ObservableArrayList<>();

    /** Stand for the find page and the private-message page in the rail and the pager. */
    private final CommunityServerBean findEntry = new CommunityServerBean();
    private final CommunityServerBean messageEntry = new CommunityServerBean();

    /** The rail row tapped: its page is shown. The find row passes no community. */
    public BindingCommand<CommunityServerBean> itemClick = new BindingCommand<>(bean ->
            selectPage(groupItems.indexOf(bean == null ? findEntry : bean)));

    public ItemBinding<CommunityServerBean> groupItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item == findEntry) {
            itemBinding.set(BR.communityItem, R.layout.item_find_group);
        } else {
            itemBinding.set(BR.communityItem, R.layout.item_group_icon_list);
        }
        itemBinding.bindExtra(BR.itemClick, itemClick);
    });

    /** Pages of the pager: the rail's entries, then the private messages. */
    public SingleLiveEvent<List<CommunityServerBean>> pagesEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> selectPageEvent = new SingleLiveEvent<>();

    public InfoViewModel(@NonNull Application application, TxImRepository model) {
        super(application, model);
        TXConversationService.getInstance().setCallBackListener(new TIMConversationListener() {
            @Override
            public void onSyncServerFinish() {
                // After an IM login.
                refresh();
            }

            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                messageUnreadCount.set((int) totalUnreadCount);
            }
        });
        Messenger.getDefault().register(this, "communityJoinedNew", String.class, groupId -> loadCommunities(groupId));
        Messenger.getDefault().register(this, "communityQuit", String.class, groupId -> loadCommunities(null));
    }

    /** On every showing of the tab: login state, communities and unread count. */
    public void refresh() {
        boolean login = !TextUtils.isEmpty(UserCenter.getInstance().getToken());
        isLogin.set(login);
        if (!login) {
            return;
        }
        loadCommunities(null);
        TxImInterface.getInstance().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long total) {
                messageUnreadCount.set(total.intValue());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public int getMessagePageIndex() {
        return groupItems.size();
    }

    private void selectPage(int index) {
        if (index >= 0) {
            selectPageEvent.setValue(index);
        }
    }

    /** Refreshes the rail (names and icons), rebuilds the pages when the joined communities changed; then shows selectGroupId. */
    private void loadCommunities(String selectGroupId) {
        TxImInterface.getInstance().getJoinedCommunityList(new IUIKitCallback<List<CommunityServerBean>>() {
            @Override
            public void onSuccess(List<CommunityServerBean> data) {
                CommunityServerDataManager.getInstance().updateCommunityImData(data);
                List<CommunityServerBean> rail = new ArrayList<>(data);
                rail.add(findEntry);
                boolean same = sameCommunities(rail);
                groupItems.clear();
                groupItems.addAll(rail);
                if (!same) {
                    List<CommunityServerBean> pages = new ArrayList<>(rail);
                    pages.add(messageEntry);
                    pagesEvent.setValue(pages);
                }
                if (selectGroupId != null) {
                    for (int i = 0; i < data.size(); i++) {
                        if (selectGroupId.equals(data.get(i).getGroupId())) {
                            selectPage(i);
                        }
                    }
                }
            }
        });
    }

    private boolean sameCommunities(List<CommunityServerBean> rail) {
        if (rail.size() != groupItems.size()) {
            return false;
        }
        for (int i = 0; i < rail.size(); i++) {
            if (rail.get(i) != groupItems.get(i) && !rail.get(i).equals(groupItems.get(i))) {
                return false;
            }
        }
        return true;
    }
}
