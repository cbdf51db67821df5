/*
 * Backs a dialog for picking a group member to mention, keeping a member list and a separate
 * search-result list that data binding renders. setCommunityChooseAtCallBack must run before
 * initData, because loading reports progress through that callback straight away. Official
 * communities load members by page number and search remotely page by page. Other groups load all
 * members through a chain of sequence-based requests and search locally. Result handlers strip the
 * current user from incoming data and report list state, progress and whether more pages remain to
 * the callback, which also receives member taps.
 */
package com.misaza.librarytxim.communityserver.viewmodel;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.ContactItemBean;
import com.misaza.librarytxim.communityserver.ui.dialog.callback.CommunityChooseAtCallBack;
import com.misaza.librarytxim.http.data.TxImRepository;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CommunityChooseAtMemberViewModel extends BaseViewModel<TxImRepository> {

    private String groupId;
    /**
     * A value of 1 selects the paged official endpoints for loading and searching; any other value
     * selects the normal group paths.
     */
    private int isCommunityOfficial;
    /**
     * Compared with "Official" on each first load to decide whether to prepend the all-member
     * entry, so it must not be null by then.
     */
    private String role;
    /**
     * Dereferenced without null checks on every load, search and tap path, so it must be set
     * before initData or any command fires.
     */
    private CommunityChooseAtCallBack communityChooseAtCallBack;

    //是否去除自己
    private boolean isRemoveSelf;

    //是否去除自己搜索的标记
    private boolean isSearchRemoveSelf;

    /**
     * Filled only by search replies; onTextChanged clears it on every edit before a new search
     * starts.
     */
    public ObservableList<ContactItemBean> searchItems = new ObservableArrayList<>();
    /**
     * Holds at most the latest normal-group query. Replies compare against its first entry to
     * discard results for earlier text, and clearing it on empty text makes every pending reply
     * drop out.
     */
    private final ArrayList<String> keywords = new ArrayList<>();
    public ObservableList<ContactItemBean> items = new ObservableArrayList<>();
    /**
     * Kept so load-more pages of an official search reuse the text of the last non-empty query.
     */
    private String searchOfficialKeywords = "";
    private final int pageSize = 20;
    // The first load sends index 0, which the backend serves as page 1, so load-more goes on
    // from page 2.
    private int pageIndex = 1;
    /**
     * A 1-based page for official search, reset to 1 on each text change and advanced by load-more
     * before the request is sent.
     */
    private int searchPageIndex = 1;

    public void setCommunityChooseAtCallBack(CommunityChooseAtCallBack communityChooseAtCallBack) {
        this.communityChooseAtCallBack = communityChooseAtCallBack;
    }

    public CommunityChooseAtMemberViewModel(Application application, TxImRepository model) {
        super(application, model);
    }

    /**
     * Stores the group context that later loads and searches read, then starts the first load with
     * index or sequence 0.
     */
    public void initData(String groupId, int isCommunityOfficial, String role) {
        this.groupId = groupId;
        this.isCommunityOfficial = isCommunityOfficial;
        this.role = role;
        if (isCommunityOfficial == 1) {
            getOfficialGroupMemberListData(groupId, 0);
        } else {
            getMoreNormalGroupMemberData(groupId, 0);
        }
    }

    public BindingCommand<ConstraintLayout> dialogClickCommand = new BindingCommand<>(() -> {

    });

    /**
     * Increments before requesting, so the first load-more after a search asks for page 2.
     */
    public BindingCommand onSearchLoadMoreCommand = new BindingCommand<>(() -> {
        searchPageIndex++;
        searchOfficialCommunityMember();
    });

    private void searchOfficialCommunityMember() {
        TxImInterface.getInstance().searchOfficialCommunityMember(groupId
                , searchOfficialKeywords, searchPageIndex, pageSize, new IUIKitCallback<List<ContactItemBean>>() {
                    @Override
                    public void onSuccess(List<ContactItemBean> data) {
                        // Reported before the data is inspected, so the search view is shown even
                        // when the page is empty.
                        communityChooseAtCallBack.searchContentChange(true);
                        if (ObjectUtils.isNotEmpty(data)) {
                            // Only the first page replaces earlier results; later pages append.
                            if (searchPageIndex == 1) {
                                searchItems.clear();
                            }
                            int pageCount = data.size();
                            // Once the current user has been removed from one page, later pages of
                            // the same query skip the scan. onTextChanged resets the flag for each
                            // new query.
                            if (!isSearchRemoveSelf) {
                                for (int i = 0; i < data.size(); i++) {
                                    if (isSelf(data.get(i).getId())) {
                                        isSearchRemoveSelf = true;
                                        data.remove(i);
                                        break;
                                    }
                                }
                            }
                            searchItems.addAll(data);
                            // This counts before the current user is removed. A short page means
                            // there are no more search results.
                            communityChooseAtCallBack.finishLoadMore(pageCount < pageSize);
                        } else {
                            // An empty page ends load-more for this query.
                            communityChooseAtCallBack.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onError() {
                        communityChooseAtCallBack.searchContentChange(true);
                        // False here matches the pageCount < pageSize flag used on success, so
                        // more pages are still reported as available.
                        communityChooseAtCallBack.finishLoadMore(false);
                    }
                });
    }

    /**
     * Always pages through the official endpoint. The first load uses index 0 and pageIndex starts
     * at 1, so the first load-more requests index 2.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(() -> {
        pageIndex++;
        getOfficialGroupMemberListData(groupId, pageIndex);
    });

    /**
     * Picks a row layout by memberTypeId: 3 gets the common-user row, 11 (the all-member entry
     * added on first load) gets the all-member row, and any other value gets the admin row.
     * memberItemClick is declared below, but it is read only when a row binds, after all field
     * initializers have run, so it is non-null then.
     */
    public ItemBinding<ContactItemBean> itemMemberBinding = ItemBinding.of(new OnItemBind<ContactItemBean>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ContactItemBean item) {
            if (item.getMemberTypeId() == 3) {//普通用户
                itemBinding.set(com.misaza.librarytxim.BR.contactItemBean, R.layout.item_community_member_common_user)
                        .bindExtra(com.misaza.librarytxim.BR.memberItemClick, memberItemClick);
            } else if (item.getMemberTypeId() == 11) {//全员
                itemBinding.set(com.misaza.librarytxim.BR.contactItemBean, R.layout.item_community_all_member)
                        .bindExtra(com.misaza.librarytxim.BR.memberItemClick, memberItemClick);
            } else {
                itemBinding.set(com.misaza.librarytxim.BR.contactItemBean, R.layout.item_community_member_admin_user)
                        .bindExtra(com.misaza.librarytxim.BR.memberItemClick, memberItemClick);
            }
        }
    });

    public BindingCommand<ContactItemBean> memberItemClick = new BindingCommand<>(contactItemBean -> {
        communityChooseAtCallBack.memberItemClick(contactItemBean);
    });

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Old results are cleared on every keystroke, so the list stays empty until the reply
            // for the new text arrives.
            searchItems.clear();
            if (isCommunityOfficial == 1) {
                isSearchRemoveSelf = false;
                searchPageIndex = 1;
                // Empty text sends no request; afterTextChanged then hides the search view.
                if (ObjectUtils.isNotEmpty(s.toString())) {
                    searchOfficialKeywords = s.toString();
                    searchOfficialCommunityMember();
                }
            } else {
                keywords.clear();
                // Captured for this keystroke so the reply can check that it still belongs to the
                // latest text.
                String query = s.toString();
                keywords.add(query);
                if (ObjectUtils.isNotEmpty(s.toString())) {
                    TxImInterface.getInstance().searchNormalGroupMemberFromLocal(groupId, keywords, new IUIKitCallback<List<ContactItemBean>>() {
                        @Override
                        public void onSuccess(List<ContactItemBean> data) {
                            // Replies to an earlier edit of the text are dropped.
                            if (keywords.isEmpty() || !query.equals(keywords.get(0))) {
                                return;
                            }
                            communityChooseAtCallBack.searchContentChange(true);
                            if (ObjectUtils.isNotEmpty(data)) {
                                // Removes only the first matching row. Unlike the official search
                                // there is no flag, so every reply is scanned.
                                for (int i = 0; i < data.size(); i++) {
                                    if (isSelf(data.get(i).getId())) {
                                        data.remove(i);
                                        break;
                                    }
                                }
                                searchItems.addAll(data);
                            }
                        }

                        @Override
                        public void onError() {
                            communityChooseAtCallBack.searchContentChange(true);
                        }
                    });
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing keywords here makes any normal-group reply still in flight fail its
            // staleness check.
            if (s.toString().length() == 0) {
                searchPageIndex = 1;
                communityChooseAtCallBack.searchContentChange(false);
                keywords.clear();
            }
        }
    };


    /**
     * Loads every member of a normal group by chaining requests. Sequence 0 starts from the
     * beginning and clears items, and each reply passes TxImInterface's mNextSeq into the next
     * call until that value is 0. For example, the sequences run 0, s1, s2, then 0: the list is
     * cleared once and appended three times. Progress stays visible for the whole chain.
     */
    private void getMoreNormalGroupMemberData(String groupId, long nextSeq) {
        communityChooseAtCallBack.showDialogProgress(true);
        TxImInterface.getInstance().getNormalGroupMemberList(groupId, 0, nextSeq, new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                if (nextSeq == 0) {
                    items.clear();
                    // Added right after clearing, so each full reload prepends exactly one
                    // all-member entry with type 11.
                    if (role.equals("Official")) {
                        ContactItemBean contactItemBean = new ContactItemBean();
                        contactItemBean.setNickName(Utils.getContext().getString(R.string.str_all_member));
                        contactItemBean.setId("__kImSDK_MesssageAtALL__");
                        contactItemBean.setMemberTypeId(11);
                        items.add(0, contactItemBean);
                    }
                }
                if (ObjectUtils.isNotEmpty(data)) {
                    if (!isRemoveSelf) {
                        // Iterates backwards so that removing index i does not shift entries still
                        // to be checked; every match in this batch is removed.
                        for (int i = data.size() - 1; i >= 0; i--) {
                            if (isSelf(data.get(i).getId())) {
                                isRemoveSelf = true;
                                data.remove(i);
                            }
                        }
                    }
                    items.addAll(data);
                    if (TxImInterface.getInstance().mNextSeq == 0) {//返回0表示分页拉取结束
                        communityChooseAtCallBack.finishLoadMore(true);
                        communityChooseAtCallBack.showDialogProgress(false);
                    } else {
                        getMoreNormalGroupMemberData(groupId, TxImInterface.getInstance().mNextSeq);//继续拉群成员
                    }
                } else {
                    // An empty batch ends the chain here without calling finishLoadMore.
                    communityChooseAtCallBack.showDialogProgress(false);
                }
            }

            @Override
            public void onError(String module, int errorCode, String errorMsg) {
                communityChooseAtCallBack.finishLoadMore(false);
                communityChooseAtCallBack.showDialogProgress(false);
            }
        });
    }


    /**
     * The callback captures pageIndex, so clearing, the all-member entry and hiding progress
     * happen only in the reply to index 0.
     */
    private void getOfficialGroupMemberListData(String groupId, int pageIndex) {
        if (pageIndex == 0)//第一次拉取数据才展示进度条
            communityChooseAtCallBack.showDialogProgress(true);
        TxImInterface.getInstance().getOfficalGroupMemberList(groupId, pageIndex, pageSize, new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                if (pageIndex == 0) {
                    items.clear();
                    if (role.equals("Official")) {
                        ContactItemBean contactItemBean = new ContactItemBean();
                        contactItemBean.setNickName(Utils.getContext().getString(R.string.str_all_member));
                        contactItemBean.setId("__kImSDK_MesssageAtALL__");
                        contactItemBean.setMemberTypeId(11);
                        items.add(0, contactItemBean);
                    }
                    communityChooseAtCallBack.showDialogProgress(false);
                }
                // Counted before the current user is removed. A full 20-row page that contains the
                // user shows 19 rows yet still reports that more data exists.
                communityChooseAtCallBack.finishLoadMore(data.size() < pageSize);
                if (ObjectUtils.isNotEmpty(data)) {
                    if (!isRemoveSelf) {
                        for (int i = data.size() - 1; i >= 0; i--) {
                            if (isSelf(data.get(i).getId())) {
                                isRemoveSelf = true;
                                data.remove(i);
                            }
                        }
                    }
                    items.addAll(data);
                }
            }

            @Override
            public void onError(String module, int errorCode, String errorMsg) {
                communityChooseAtCallBack.finishLoadMore(false);
                if (pageIndex == 0) {
                    communityChooseAtCallBack.showDialogProgress(false);
                }
            }
        });
    }

    /**
     * Compares the logged-in user's id with a row id; equals is called on the logged-in id, so
     * that id must be non-null.
     */
    private static boolean isSelf(String userId) {
        return UserCenter.getInstance().getUserId().equals(userId);
    }

}
