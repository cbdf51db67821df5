/*
 * Keeps one community's member list and member search results for a data-bound screen, and turns a
 * tap on a member into either a profile navigation or an event for the view. initData stores the
 * group id, the community type and the viewer's role, and later loads, searches and clicks read
 * these. Official communities (isCommunityOfficial 1) load members from getOfficalGroupMemberList
 * page by page and search remotely in pages of pageSize. Other communities load every member
 * through chained nextSeq requests and search locally. Results go into the observable lists items
 * and searchItems, and the SingleLiveEvent fields tell the view when paging ends, when to scroll
 * to the top and whether search content is showing.
 */
package com.misaza.librarytxim.communityserver.viewmodel;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.librarycommon.router.RouterManager;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.adapter.CommunityMemberAdapter;
import com.misaza.librarytxim.communityserver.entity.ContactItemBean;
import com.misaza.librarytxim.http.data.TxImRepository;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CommunityMemberViewModel extends BaseViewModel<TxImRepository> {

    /**
     * Main member list; only a first load (index 0 or nextSeq 0) clears it, and later pages are
     * appended to it.
     */
    public ObservableList<ContactItemBean> items = new ObservableArrayList<>();
    /**
     * Search results; onTextChanged clears them on every text change before a new search fills
     * them.
     */
    public ObservableList<ContactItemBean>  searchItems = new ObservableArrayList<>();
    public ObservableField<Boolean> adminMemberBtnVisible = new ObservableField<>(false);
    public CommunityMemberAdapter communityMemberAdapter = new CommunityMemberAdapter();
    /**
     * true means no more pages: it is sent when a page is shorter than pageSize or when the
     * chained normal load reaches nextSeq 0; errors send false.
     */
    public SingleLiveEvent<Boolean> finishLoadMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> searchFinishLoadMore = new SingleLiveEvent<>();
    /**
     * Set to true once a search answers (success or error) and to false when the search box
     * becomes empty in afterTextChanged.
     */
    public SingleLiveEvent<Boolean> searchContentChange = new SingleLiveEvent<>();
    /**
     * Set to 0 whenever a first-page load replaces the member list.
     */
    public SingleLiveEvent<Integer> notifyMemberListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> scrollSearchMemberListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ContactItemBean> memberItemClickEvent = new SingleLiveEvent<>();

    public static final String TAG = "CommunityMemberViewModel";

    private String groupId;
    private String role;
    /**
     * Holds at most one entry, the current search text, for the local search used by normal
     * communities.
     */
    private final ArrayList<String> keywords = new ArrayList<>();
    private int isCommunityOfficial; //1 为官方社区，否则是普通社区
    private String searchOfficialKeywords = "";
    /**
     * Page counter for official loads; onLoadMoreCommand increments it before requesting, and a
     * failed load of that page steps it back.
     */
    private int pageIndex = 1;
    private  int searchPageIndex = 1;
    private final int pageSize = 20; //一页默认显示20个

    /**
     * Chooses the row layout per member: type 3 gets the common-user layout and any other type
     * gets the admin layout, and both rows receive memberItemClick. That field is read when a row
     * is bound, after construction, so its later declaration does not matter.
     */
    public ItemBinding<ContactItemBean> itemMemberBinding = ItemBinding.of(new OnItemBind<ContactItemBean>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ContactItemBean contactItemBean) {
                // 3 为普通成员
                if (contactItemBean.getMemberTypeId() == 3){
                    itemBinding.set(BR.contactItemBean, R.layout.item_community_member_common_user)
                            .bindExtra(BR.memberItemClick,memberItemClick);
                }else {
                    itemBinding.set(BR.contactItemBean, R.layout.item_community_member_admin_user)
                            .bindExtra(BR.memberItemClick,memberItemClick);
                }
        }
    });

    //成员item点击
    public BindingCommand<ContactItemBean> memberItemClick = new BindingCommand<>((contactItemBean) -> {
        // Tapping yourself always opens your profile. Otherwise the viewer's role decides. A
        // Member opens any profile. An Admin opens profiles of members that are not type 3 and
        // raises memberItemClickEvent for type 3. An Official opens type-1 profiles and raises the
        // event for all others. Any other role does nothing.
        if (isSelf(contactItemBean.getId())){
            goToContainHead(contactItemBean.getId());
        }else {
            if ("Member".equals(role)) {
                goToContainHead(contactItemBean.getId());
            } else if ("Admin".equals(role)) {
                if (contactItemBean.getMemberTypeId() != 3){
                    goToContainHead(contactItemBean.getId());
                }else {
                    memberItemClickEvent.setValue(contactItemBean);
                }
            } else if ("Official".equals(role)) {
                if (contactItemBean.getMemberTypeId() == 1){
                    goToContainHead(contactItemBean.getId());
                }else {
                    memberItemClickEvent.setValue(contactItemBean);
                }
            }
        }
    });


    public CommunityMemberViewModel(Application application, TxImRepository model) {
        super(application,model);
    }


    /**
     * 关闭页面
     */
    public BindingCommand closeLayout = new BindingCommand(() -> {
        finish();
    });


    /**
     * 请求数据
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        // pageIndex starts at 1, so the first load-more requests index 2. Index 0 is kept for the
        // first load, which shows the dialog and clears the list.
        pageIndex++;
        getOfficialGroupMemberListData(groupId, pageIndex);
    });

    /**
     * 搜索结果加载更多
     */
    public BindingCommand onSearchLoadMoreCommand = new BindingCommand(() -> {
        // searchPageIndex goes back to 1 when a new keyword is searched or the box is emptied.
        searchPageIndex++;
        searchOfficialCommunityMember();
    });

    /**
     * editText的监听
     */
    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, int start, int before,
                                  int count) {
            // Every text change starts a fresh search: the results are cleared first, and empty
            // text runs no search.
            switch (isCommunityOfficial){
                case 1:  //官方社区
                    searchItems.clear();
                    if (ObjectUtils.isNotEmpty(s.toString())){
                        // The official search reads this keyword and searchPageIndex, so both are
                        // set before the call.
                        searchOfficialKeywords = s.toString();
                        searchPageIndex = 1;
                        searchOfficialCommunityMember();
                    }
                    break;
                default:
                    searchItems.clear();
                    // keywords is rebuilt to hold only the current text before the local search
                    // runs.
                    keywords.clear();
                    keywords.add(s.toString());
                    if (ObjectUtils.isNotEmpty(s.toString())) {
                        TxImInterface.getInstance().searchNormalGroupMemberFromLocal(groupId, keywords, new IUIKitCallback<List<ContactItemBean>>() {
                            @Override
                            public void onSuccess(List<ContactItemBean> data) {
                                searchContentChange.setValue(true);
                                if (ObjectUtils.isNotEmpty(data)){
                                    searchItems.addAll(data);
                                }
                            }
                            @Override
                            public void onError() {
                                searchContentChange.setValue(true);
                            }
                        });
                    }
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
                // An emptied box resets the search page and keywords and sends false on
                // searchContentChange.
                if (editable.toString().length() == 0) {
                    searchPageIndex = 1;
                    searchContentChange.setValue(false);
                    keywords.clear();
                }
        }
    };

    /**
     *点击跳转到名片页
     * @param memberId  id
     */
    private void goToContainHead(String memberId){
        // Sends true under the "click_profile_btn" token before routing to the profile page, with
        // the member id passed as userId.
        Messenger.getDefault().send(true, "click_profile_btn");
        RouterManager.build("/the_business_page/containhead_activity")
                .withString("userId",memberId)
                .navigation();
    }

    public void initData(String groupId,int isOfficial,String role){
        this.groupId = groupId;
        this.role = role;
        this.isCommunityOfficial = isOfficial;
        adminMemberBtnVisible.set("Official".equals(role)||"Admin".equals(role));
        // role must not be null, because equals is called on it. Only the Member role loads here;
        // for other roles initData loads nothing, and requestMemberData has to be called
        // separately.
        if (role.equals("Member")){
            requestMemberData();
        }

    }

    public void requestMemberData(){
        if (isCommunityOfficial == 1){
            // Resets the load-more counter and requests index 0, the first-load index that clears
            // items.
            pageIndex = 1;
            getOfficialGroupMemberListData(groupId,0);
        }else {
            getMoreNormalGroupMemberData(groupId,0L);
        }

    }
    private void searchOfficialCommunityMember(){
        // Uses the current searchOfficialKeywords and searchPageIndex. A page shorter than
        // pageSize ends paging: with 20 per page, 13 results sends true and 20 sends false. An
        // empty page also sends true; an error sends false.
        TxImInterface.getInstance().searchOfficialCommunityMember(groupId, searchOfficialKeywords, searchPageIndex, pageSize, new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                searchContentChange.setValue(true);
                if (ObjectUtils.isNotEmpty(data)){
                    // Page 1 replaces the old results and asks the view to scroll to position 0;
                    // later pages are appended.
                    if (searchPageIndex == 1){
                        searchItems.clear();
                        scrollSearchMemberListEvent.setValue(0);
                    }
                    searchItems.addAll(data);
                    searchFinishLoadMore.setValue(data.size() < pageSize);
                }else {
                    searchFinishLoadMore.setValue(true);
                }

            }

            @Override
            public void onError() {
                searchContentChange.setValue(true);
                searchFinishLoadMore.setValue(false);
            }
        });
    }
    /**
     * 获取群成员列表
     * @param groupId  群组id
     */
    public void getOfficialGroupMemberListData(String groupId,int index) {
        // Index 0 is the first load: it shows the loading dialog and, on success, clears items and
        // sends 0 on notifyMemberListEvent before adding the new page.
        if (index == 0){
            showDialog(true);
        }
        TxImInterface.getInstance().getOfficalGroupMemberList(groupId, index, pageSize, new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                if (index == 0){
                    items.clear();
                    notifyMemberListEvent.setValue(0);
                    dismissDialog();
                }
                if (ObjectUtils.isNotEmpty(data)){
                    items.addAll(data);
                }
                // With pageSize 20, a page of 13 sends true (no more pages) and a page of 20 sends
                // false.
                finishLoadMore.setValue(data.size() < pageSize);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                finishLoadMore.setValue(false);
                // Only a failed load-more for the page that pageIndex points at steps the counter
                // back, so the next load-more asks for the same page again. For example, a failed
                // load at pageIndex 3 returns it to 2.
                if (index != 0 && index == pageIndex){
                    pageIndex--;
                }
                if (index == 0){
                    dismissDialog();
                }
            }
        });
    }

    /**
     * 获取普通群成员列表
     * @param groupId   群组id
     * @param nextSeq   下一页索引
     */
    public void getMoreNormalGroupMemberData(String groupId, long nextSeq) {
        showDialog(true);
        TxImInterface.getInstance().getNormalGroupMemberList(groupId, 0, nextSeq, new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> datas) {
                // nextSeq 0 marks the start of a fresh load, so the list is cleared only once per
                // chain.
                if (nextSeq == 0) {
                    items.clear();
                    notifyMemberListEvent.setValue(0);
                }
                if (ObjectUtils.isNotEmpty(datas)) {
                    items.addAll(datas);
                    // The next sequence is read from the shared TxImInterface singleton after each
                    // page. If it is non-zero, this method calls itself with it, and each call
                    // shows the dialog again. At 0 it sends finishLoadMore true. An empty page
                    // only dismisses the dialog.
                    if (TxImInterface.getInstance().mNextSeq == 0){
                        finishLoadMore.setValue(true);
                        dismissDialog();
                    }else {
                        getMoreNormalGroupMemberData(groupId, TxImInterface.getInstance().mNextSeq);
                    }
                }else {
                    dismissDialog();
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                finishLoadMore.setValue(false);
                dismissDialog();
            }
        });
    }


    private static boolean isSelf(String senderId) {
        String userId = UserCenter.getInstance().getUserId();
        return userId.equals(senderId);
    }

    /**
     * 从用户ID获取用户信息在列表中的位置 是否存在
     */
    public int fromUserIdToPosition(String userId) {
        // Returns the first index whose member id equals userId, or -1 when items is empty or no
        // member matches.
        if (ObjectUtils.isEmpty(items)){
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(userId)) {
                return i;
            }
        }
        return -1;
    }



}
