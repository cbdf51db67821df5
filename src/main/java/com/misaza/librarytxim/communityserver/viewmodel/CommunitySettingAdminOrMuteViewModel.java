/*
 * Drives a screen that lists group members to make admin or to mute, chosen by the flag given to
 * initData, and sends that change when a member is tapped. Admin mode pages by the sequence number
 * TxImInterface keeps in mNextSeq, while mute mode pages by pageIndex. Both modes append to
 * recyclerItems and report through finishLoadMore whether load-more should stop. Typing runs a
 * local member search whose results replace searchItems, and searchContentChange switches the
 * screen between search and list mode. initData must run before any command, since every request
 * uses groupId.
 */
package com.misaza.librarytxim.communityserver.viewmodel;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.adapter.CommunitySettingAdminOrMuteAdapter;
import com.misaza.librarytxim.communityserver.entity.ContactItemBean;
import com.misaza.librarytxim.http.data.TxImRepository;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CommunitySettingAdminOrMuteViewModel extends BaseViewModel<TxImRepository> {

    public static final String TAG = "CommunitySettingAdminOrMuteViewModel";
    /**
     * Posts true when the last page was short or the sequence reached 0, and false when a request
     * failed or returned nothing.
     */
    public SingleLiveEvent<Boolean> finishLoadMore = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> searchContentChange = new SingleLiveEvent<>();

    // 是否是 设置管理员 true，禁言 false
    public boolean isSettingAdmin;
    private String groupId;
    /**
     * Carries the member whose admin or mute change succeeded; removal from the lists is left to
     * whoever observes it.
     */
    public SingleLiveEvent<ContactItemBean> removeSearchItems = new SingleLiveEvent<>();

    public BindingCommand closeLayout = new BindingCommand(()-> {
        finish();
    });

    //搜索关键字
    private ArrayList<String> keywords = new ArrayList<>();

    public ObservableList<ContactItemBean> recyclerItems = new ObservableArrayList<>();
    public ObservableList<ContactItemBean> searchItems = new ObservableArrayList<>();

    /**
     * Working list shared by search results and admin paging; it is cleared before each fill, and
     * its contents are copied into the observable lists.
     */
    private ArrayList<ContactItemBean> adminData = new ArrayList<>();
    public CommunitySettingAdminOrMuteAdapter communitySettingAdminOrMuteAdapter = new CommunitySettingAdminOrMuteAdapter();

    // The first load sends index 0, which the backend serves as page 1, so load-more goes on
    // from page 2.
    private int pageIndex = 1;
    private final int pageSize = 20;//每页条数


    /**
     * Every row uses the same layout and gets adminOrMuteItemClick as an extra binding, so taps
     * reach the command below.
     */
    public ItemBinding<ContactItemBean> adminItemBeanItemBinding = ItemBinding.of(new OnItemBind<ContactItemBean>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ContactItemBean item) {
            itemBinding
                    .set(BR.contactItemBean, R.layout.item_community_member_remove_admin_or_mute)
                    .bindExtra(BR.adminOrMuteItemClick, adminOrMuteItemClick);
        }
    });

    /**
     * In admin mode the current user's id and the member's id go to setGroupAdmin; otherwise the
     * member's id goes to muteGroupMember. Only success posts to removeSearchItems.
     */
    public BindingCommand<ContactItemBean> adminOrMuteItemClick = new BindingCommand<>(contactItemBean -> {
        if (isSettingAdmin) {
            TxImInterface.getInstance().setGroupAdmin(groupId, UserCenter.getInstance().getUserId(), contactItemBean.getId(), 2, new IUIKitCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    removeSearchItems.setValue(contactItemBean);
                }
            });

        } else {
            TxImInterface.getInstance().muteGroupMember(groupId, contactItemBean.getId(), 0, new IUIKitCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    removeSearchItems.setValue(contactItemBean);
                }
            });
        }


    });

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // After this, keywords holds just the latest text, so a slower reply for older text
            // can be recognised and dropped below.
            keywords.clear();
            keywords.add(s.toString());
            searchItems.clear();
            // Empty text stops here, with searchItems already cleared.
            if (!ObjectUtils.isNotEmpty(s.toString())) {
                return;
            }
            final String keyword = s.toString();
            TxImInterface.getInstance().searchAdminOrMuteGroupMemberFromLocal(groupId, keywords, isSettingAdmin, new IUIKitCallback<List<ContactItemBean>>() {
                @Override
                public void onSuccess(List<ContactItemBean> data) {
                    // Drops stale replies: typing "ab" then "abc" leaves "abc" in keywords, so a
                    // late reply for "ab" is ignored.
                    if (keywords.isEmpty() || !keyword.equals(keywords.get(0))) {
                        return;
                    }
                    searchItems.clear();
                    searchContentChange.setValue(true);
                    if (ObjectUtils.isNotEmpty(data)) {
                        // Members whose type id is 1 are left out of the results, the same filter
                        // admin paging uses.
                        adminData.clear();
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getMemberTypeId() != 1) {
                                adminData.add(data.get(i));
                            }
                        }
                        searchItems.addAll(adminData);
                    }
                }
            });

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the box returns to the unsearched list and empties keywords, so any reply
            // still in flight is dropped by the check above.
            if (s.toString().length() == 0) {
                //还原未搜索状态
                searchContentChange.setValue(false);
                keywords.clear();
            }
        }
    };

    /**
     * 加载更多
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        // Admin mode continues from TxImInterface's current mNextSeq; mute mode advances its own
        // page counter first.
        if (isSettingAdmin) {
            getMoreAdminMemberData(TxImInterface.getInstance().mNextSeq);
        } else {
            pageIndex++;
            getMoreMuteMemberData(groupId,pageIndex);
        }
    });

    public CommunitySettingAdminOrMuteViewModel(Application application, TxImRepository model) {
        super(application, model);
    }

    public void initData(String groupId, boolean isSettingAdmin) {
        this.isSettingAdmin = isSettingAdmin;
        this.groupId = groupId;
        // Admin paging starts from sequence 0.
        if (isSettingAdmin) {
            //分页获取群成员
            getMoreAdminMemberData(0);
        } else {
            getMoreMuteMemberData(groupId,0);
        }
    }

    private void getMoreMuteMemberData(String groupId,int pageIndex) {
        TxImInterface.getInstance().getMutedAccounts(groupId,pageIndex,pageSize,null, new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                if (ObjectUtils.isNotEmpty(data)) {
                    recyclerItems.addAll(data);
                    // A page shorter than pageSize means no more pages: 12 of 20 posts true, while
                    // a full 20 posts false so load-more stays on.
                    finishLoadMore.setValue(data.size()<pageSize); //如果小于20条数据，则为真，不执行上拉刷新
                } else {
                    finishLoadMore.setValue(false);
                }
            }

            @Override
            public void onError() {
                finishLoadMore.setValue(false);
            }
        });

    }

    private void getMoreAdminMemberData(long requestSeq) {
        TxImInterface.getInstance().getNormalGroupMemberList(groupId, 2, requestSeq, new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                // Whether loading ends is read from TxImInterface's mNextSeq after the reply, not
                // from how many members came back; an empty reply still checks it.
                if (ObjectUtils.isNotEmpty(data)) {
                    adminData.clear();
                    for (int i = 0; i < data.size(); i++) {
                        // Members with type id 1 are dropped before appending, so a page may add
                        // fewer rows than it returned, or none.
                        if (data.get(i).getMemberTypeId() != 1) {
                            adminData.add(data.get(i));
                        }
                    }
                    recyclerItems.addAll(adminData);
                }

                //未拉到数据返回 mNextSeq计数为0
                finishLoadMore.setValue(TxImInterface.getInstance().mNextSeq == 0);

            }

            @Override
            public void onError() {
                //请求有异常 关闭上拉加载
                finishLoadMore.setValue(false);
            }
        });
    }

    //通过用户id得到列表下标
    public int fromUserIdToPosition(String userId) {
        // Returns the index of the first row whose id equals userId, or -1 when the list is empty
        // or nothing matches.
        if (ObjectUtils.isEmpty(recyclerItems)) {
            return -1;
        }
        for (int i = 0; i < recyclerItems.size(); i++) {
            if (recyclerItems.get(i).getId().equals(userId)) {
                return i;
            }
        }
        return -1;
    }

}
