/*
 * Shows a community group's member list and lets an admin mute a member or make them an admin.
 * initData reads the group's role and official flag from CommunityServerDataManager and passes
 * them to the view model. Observers then switch between the main list and a search list and close
 * the refresh layouts when loading ends. Tapping a member opens a popup whose callbacks ask for
 * confirmation, call TxImInterface, and copy the change into both lists. onResume reloads members
 * unless the user is coming back from a profile screen.
 */
package com.misaza.librarytxim.communityserver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import com.misaza.librarytxim.communityserver.manager.CommunityServerDataManager;
import com.misaza.librarytxim.communityserver.ui.dialog.CommunityAdminUserDialog;
import com.misaza.librarytxim.communityserver.ui.dialog.callback.CommunityAdminUserCallback;
import com.misaza.librarytxim.communityserver.viewmodel.CommunityMemberViewModel;
import com.misaza.librarytxim.databinding.ActivityCommunityMemberBinding;
import com.misaza.librarytxim.http.data.TxImViewModelFactory;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.lxj.xpopup.XPopup;

public class CommunityMemberActivity extends BaseActivity<ActivityCommunityMemberBinding, CommunityMemberViewModel> {
    private String groupId;
    /**
     * Set through the "click_profile_btn" message; when true, onResume skips reloading the member
     * list.
     */
    private boolean clickProfileJump;
    /**
     * Compared with "Member" in onResume and passed on to the view model, the admin screen and the
     * member dialog.
     */
    private String role;
    private boolean isClickCommonMember;//记录是否点击普通成员
    /**
     * A value of 1 selects the paged searchRefreshLayout for search results; any other value
     * selects the plain searchRecycler.
     */
    private int isCommunityOfficial;//是否社区官方群

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_community_member;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CommunityMemberViewModel initViewModel() {
        TxImViewModelFactory factory = TxImViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(CommunityMemberViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        groupId = getIntent().getStringExtra("groupId");
        // The cached community data must already hold this groupId, because role and the official
        // flag are read from it with no null check.
        CommunityServerBean bean = CommunityServerDataManager.getInstance().getCommunityData(groupId);
        role = bean.getRole();
        isCommunityOfficial = bean.getIsOfficial();
        viewModel.initData(groupId, isCommunityOfficial,role);

        binding.adminMemberBtn.setOnClickListener(v-> {
            // Cleared before leaving so that the next onResume reloads the list after the admin
            // screen.
            clickProfileJump = false;
            Intent intent = new Intent(this, CommunityAdminMemberActivity.class);
            intent.putExtra("groupId", groupId);
            intent.putExtra("role", role);
            startActivity(intent);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //完成列表刷新
        viewModel.notifyMemberListEvent.observe(this, integer -> {
            // Resetting the no-more-data state after a refresh lets the footer load pages again if
            // it was marked finished earlier.
            binding.smartRefreshLayout.closeHeaderOrFooter();
            binding.smartRefreshLayout.resetNoMoreData();
        });
        //完成搜索列表刷新
        viewModel.scrollSearchMemberListEvent.observe(this, integer -> {
            binding.searchRefreshLayout.closeHeaderOrFooter();
            binding.searchRefreshLayout.resetNoMoreData();
        });

        //监听搜索框内容变化
        viewModel.searchContentChange.observe(this, emptyKey -> {
            if (emptyKey) {
                binding.smartRefreshLayout.setVisibility(View.GONE);
                if (isCommunityOfficial == 1) {
                    binding.searchRefreshLayout.setVisibility(View.VISIBLE);
                }else {
                    binding.searchRecycler.setVisibility(View.VISIBLE);
                }
            }else {
                binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                if (isCommunityOfficial == 1) {
                    binding.searchRefreshLayout.setVisibility(View.GONE);
                }else {
                    binding.searchRecycler.setVisibility(View.GONE);
                }
            }
        });

        viewModel.searchFinishLoadMore.observe(this, loadMore -> {
            // True means there is nothing more to load. If the search list is also empty,
            // load-more is turned off entirely; otherwise the footer only shows its no-more-data
            // state. False just ends the current load.
            if (loadMore) {
                if (viewModel.searchItems.size() == 0) {
                    binding.searchRefreshLayout.setEnableLoadMore(false);
                }
                binding.searchRefreshLayout.setNoMoreData(true);
            } else {
                binding.searchRefreshLayout.finishLoadMore();
            }
        });

        // Same rule as the search list, applied to the main list and its items.
        viewModel.finishLoadMore.observe(this, loadMore -> {
            if (loadMore) {
                if (viewModel.items.size() == 0) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });

        viewModel.memberItemClickEvent.observe(this, contactItemBean -> {
            // 成员类型 3 为普通成员
            isClickCommonMember = 3 == contactItemBean.getMemberTypeId();
            // A member counts as muted when their muteTime is above zero.
            boolean isMute = contactItemBean.getMuteTime() > 0;
            CommunityAdminUserDialog adminUserDialog = new CommunityAdminUserDialog(this,isClickCommonMember,isMute,role,contactItemBean.getId());
            adminUserDialog.setCommunityAdminUserCallback(new CommunityAdminUserCallback() {
                @Override
                public void banTalk() {
                    CommonDialog commonDialog = new CommonDialog(CommunityMemberActivity.this, "", getString(R.string.str_if_mute),
                            getString(R.string.confirm), getString(R.string.cancel), null);
                    commonDialog.show();
                    commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            showDialog(false);
                            commonDialog.dismiss();
                            // The same duration is written into the local beans on success, so the
                            // list shows the member as muted without reloading.
                            TxImInterface.getInstance().muteGroupMember(groupId, contactItemBean.getId(), 4294967295L, new IUIKitCallback<Void>() {
                                @Override
                                public void onSuccess(Void data) {
                                    // When a search view is showing, the tapped bean comes from
                                    // the search results, so the matching entry in the main list
                                    // is found by user id and updated too. A position of -1 means
                                    // the member is not loaded in the main list.
                                    if (binding.searchRecycler.getVisibility() == View.VISIBLE || binding.searchRefreshLayout.getVisibility() == View.VISIBLE) {
                                        contactItemBean.setMuteTime(4294967295L);
                                        int position = viewModel.fromUserIdToPosition(contactItemBean.getId());
                                        if (position != -1) {//在主列表中找到该成员
                                            viewModel.items.get(position).setMuteTime(4294967295L);
                                        }
                                    } else {
                                        contactItemBean.setMuteTime(4294967295L);
                                    }
                                    viewModel.communityMemberAdapter.notifyDataSetChanged();
                                    ToastUtils.showText(getString(R.string.str_operate_success));
                                    dismissDialog();
                                    // Updates the open popup so that it shows the new state after
                                    // the call succeeds.
                                    adminUserDialog.setMuteUi();
                                }

                                @Override
                                public void onError() {
                                    dismissDialog();
                                }
                            });
                        }

                        @Override
                        public void doCancle() {
                            commonDialog.dismiss();
                        }
                    });

                }

                @Override
                public void jumpAdmin() {
                    CommonDialog commonDialog = new CommonDialog(CommunityMemberActivity.this, "", getString(R.string.str_if_set_admin),
                            getString(R.string.confirm), getString(R.string.cancel), null);
                    commonDialog.show();
                    commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            showDialog(false);
                            commonDialog.dismiss();
                            // The current user's id is sent with the target member's id. On
                            // success the member type is set to 2 in the local beans.
                            TxImInterface.getInstance().setGroupAdmin(groupId, UserCenter.getInstance().getUserId(), contactItemBean.getId(), 1, new IUIKitCallback<Void>() {
                                @Override
                                public void onSuccess(Void data) {
                                    // Same two-list update as for muting, here for the member
                                    // type.
                                    if (binding.searchRecycler.getVisibility() == View.VISIBLE || binding.searchRefreshLayout.getVisibility() == View.VISIBLE) {
                                        contactItemBean.setMemberTypeId(2);
                                        int position = viewModel.fromUserIdToPosition(contactItemBean.getId());
                                        if (position != -1) {//在主列表中找到该成员
                                            viewModel.items.get(position).setMemberTypeId(2);
                                        }
                                    } else {
                                        contactItemBean.setMemberTypeId(2);
                                    }
                                    viewModel.communityMemberAdapter.notifyDataSetChanged();
                                    ToastUtils.showText(getString(R.string.str_operate_success));
                                    dismissDialog();
                                    adminUserDialog.setAdminUi();
                                }

                                @Override
                                public void onError() {
                                    dismissDialog();
                                }
                            });
                        }

                        @Override
                        public void doCancle() {
                            commonDialog.dismiss();
                        }
                    });
                }
            });
            // The popup closes on the back key or on a touch outside it.
            new XPopup.Builder(CommunityMemberActivity.this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(adminUserDialog)
                    .show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume so that a profile screen can set clickProfileJump before this
        // screen returns.
        Messenger.getDefault().register(this, "click_profile_btn", Boolean.class, variable -> clickProfileJump = variable);
        // Plain members never reload here; other roles reload unless they are returning from a
        // profile.
        if (!role.equals("Member")) {
            if (!clickProfileJump) {//如果不是从资料页回退过来，则重新加载数据
                viewModel.requestMemberData();
            }
        }
        // Cleared after the check so that the flag affects only one resume.
        clickProfileJump = false;
    }
}
