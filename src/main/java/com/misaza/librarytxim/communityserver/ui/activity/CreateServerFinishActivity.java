/*
 * Lets the user arrange categories and their channels as the last step of creating a server, then
 * passes everything to the view model. The server's logo, name, description and background arrive
 * as intent extras in initData, which then builds a grouped list through initCategory. Header and
 * child clicks, the add-category button, the category menu and the channel editor all change the
 * adapter's mGroups list. The finish button sends that list to createServer. A child click stores
 * its positions so that onActivityResult can later apply the editor's result to the same channel.
 */
package com.misaza.librarytxim.communityserver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.ui.dialog.SexBottomDialog;
import com.misaza.librarycommon.ui.dialog.UpdateNameDialog;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.adapter.GroupedListAdapter;
import com.misaza.librarytxim.communityserver.entity.ChildEntity;
import com.misaza.librarytxim.communityserver.entity.GroupEntity;
import com.misaza.librarytxim.communityserver.viewmodel.CreateServerFinishViewModel;
import com.misaza.librarytxim.databinding.ActivityCreateServerFinishBinding;
import com.misaza.librarytxim.http.data.TxImViewModelFactory;
import com.misaza.librarytxim.utils.basecategory.adapter.GroupedRecyclerViewAdapter;
import com.misaza.librarytxim.utils.basecategory.holder.BaseViewHolder;

import java.util.ArrayList;

public class CreateServerFinishActivity extends BaseActivity<ActivityCreateServerFinishBinding, CreateServerFinishViewModel> {
    //组数量
    public int groupCount = 3;
    //子项数量
    public int childrenCount = 0;
    public GroupedListAdapter adapter;

    /**
     * Server fields read from the launching intent; each is null if its extra was not sent, and
     * all are passed unchanged to createServer.
     */
    private String mEtServerDesc;
    private String mServerName;
    private String mLogoUrl;
    private String mBgUrl;

    /**
     * Group and child index of the channel last opened in the editor, kept because the editor's
     * result arrives later in onActivityResult without positions.
     */
    private int clickIncludeChildGroupPosition;
    private int clickIncludeChildChildPosition;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_create_server_finish;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CreateServerFinishViewModel initViewModel() {
        //使用TxImViewModelFactory这个工厂类来获取ViewModel
        TxImViewModelFactory factory = TxImViewModelFactory.getInstance(getApplication());
        //使用ViewModelProvider获取ViewModel
        return new ViewModelProvider(this, factory).get(CreateServerFinishViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public void initData() {
        super.initData();
        // These are read before initCategory, so they are set before the finish button can use
        // them.
        mLogoUrl = getIntent().getStringExtra("mLogoUrl");
        mServerName = getIntent().getStringExtra("mServerName");
        mEtServerDesc = getIntent().getStringExtra("mEtServerDesc");
        mBgUrl = getIntent().getStringExtra("mBgUrl");
        initCategory();
    }


    /**
     * 初始化分类布局
     */
    private void initCategory() {

        // The adapter holds the list from getGroups, and every later edit goes through it, so its
        // mGroups is what createServer receives.
        adapter = new GroupedListAdapter(this, getGroups(groupCount, childrenCount));
        binding.rvList.setAdapter(adapter);
        //标题点击事件
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                // Clicking a header only rebinds that header's view; no data changes.
                CreateServerFinishActivity.this.adapter.onBindHeaderViewHolder(holder, groupPosition);
            }
        });
        //子项点击事件
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder,
                                     int groupPosition, int childPosition) {
                clickIncludeChildGroupPosition = groupPosition;
                clickIncludeChildChildPosition = childPosition;

                // The channel is looked up in the adapter's current groups, so the editor opens
                // with its present name.
                ChildEntity data = CreateServerFinishActivity.this.adapter.mGroups.get(groupPosition).getChildren().get(childPosition);
                Intent intent = new Intent(CreateServerFinishActivity.this, EditChannelActivity.class);
                intent.putExtra("channelName", data.getTopicName());
                // An empty permission value is sent as "0", so the editor always receives a value.
                intent.putExtra("sendPermissions", ObjectUtils.isEmpty(data.getSendPermissions()) ? "0" : data.getSendPermissions());
                // Request code 1 is the code onActivityResult checks for.
                startActivityForResult(intent, 1);
            }
        });
        //新增分类
        binding.btnAddCategory.setOnClickListener(v -> {
            // At most 15 categories are allowed: with 15 already present, a tap shows a toast and
            // adds nothing.
            if (adapter.mGroups.size() >= 15) {
                ToastUtils.showText(Utils.getContext().getString(R.string.create_max_category));
                return;
            }
            GroupEntity groupEntity = new GroupEntity(getString(R.string.new_category), new ArrayList<ChildEntity>());
            // Inserting at index size appends the new, empty category at the end.
            adapter.addGroupData(adapter.mGroups.size(), groupEntity);
        });
        //完成
        binding.btnFinish.setOnClickListener(v -> {
            // The listener is detached first, so later taps do nothing and createServer runs at
            // most once on this screen.
            binding.btnFinish.setOnClickListener(null);

            viewModel.createServer(mLogoUrl, mServerName, mEtServerDesc, mBgUrl, adapter.mGroups);
        });
    }

    /**
     * 在分类中新增频道
     */
    public void addTopic(int groupPosition, GroupEntity data) {

        // The new channel is appended to the group's own children list, which is then wrapped with
        // the same header for addTopicData.
        ArrayList<ChildEntity> children = data.getChildren();

        ChildEntity childEntity = new ChildEntity();
        childEntity.setTopicName(getString(R.string.new_channel));
        children.add(childEntity);

        GroupEntity groupEntity = new GroupEntity(data.getHeader(), children);

        adapter.addTopicData(groupPosition, groupEntity);
    }

    /**
     * With groupCount 3 and childrenCount 0, this returns three groups named with the category
     * string plus 1, 2 and 3, each with an empty channel list. With childrenCount 2, each group
     * would instead get two channels whose names end in 0 and 1.
     */
    public ArrayList<GroupEntity> getGroups(int groupCount, int childrenCount) {
        ArrayList<GroupEntity> groups = new ArrayList<>();
        ArrayList<ChildEntity> children;
        for (int j = 0; j < groupCount; j++) {
            children = new ArrayList<>();
            for (int i = 0; i < childrenCount; i++) {
                ChildEntity childEntity = new ChildEntity();
                childEntity.setTopicName(getString(R.string.new_channel) + i);
                children.add(childEntity);
            }
            groups.add(new GroupEntity(getString(R.string.category) + (j + 1), children));
        }

        return groups;
    }

    /**
     * 更改删除分类
     */
    public void updateDeleteCategory(final GroupEntity data, final int groupPosition) {


        // The menu offers rename, delete, an unlabeled third choice and cancel; the third choice
        // and cancel only close it.
        SexBottomDialog sexBottomDialog = new SexBottomDialog(this, getString(R.string.update_category), getString(R.string.delete_category), "", getString(R.string.cancel), false, true);
        sexBottomDialog.show();
        sexBottomDialog.setClicklistener(new SexBottomDialog.ClickListenerInterface() {
            @Override
            public void doFirst() {

                //更改分类名称
                final UpdateNameDialog updateNameDialog = new UpdateNameDialog(CreateServerFinishActivity.this, getString(R.string.update_category), data.getHeader(), getString(R.string.confirm), getString(R.string.cancel));
                updateNameDialog.show();
                updateNameDialog.setClicklistener(new UpdateNameDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm(String nickName, boolean isConfirm) {
                        if (isConfirm) {

                            // The header is set on the passed object itself before updateGroupData
                            // refreshes the row at groupPosition.
                            data.setHeader(nickName);
                            adapter.updateGroupData(groupPosition, data);

                        }
                        updateNameDialog.dismiss();
                    }

                    @Override
                    public void doCancle() {
                        updateNameDialog.dismiss();
                    }
                });
                // The menu closes once the rename dialog is shown, and the rename dialog stays
                // open until it is confirmed or cancelled.
                sexBottomDialog.dismiss();
            }

            @Override
            public void doSecond() {
                //删除分类
                final CommonDialog commonDialog = new CommonDialog(CreateServerFinishActivity.this, getString(R.string.delete_category), getString(R.string.click_delete_category), getString(R.string.confirm), getString(R.string.cancel), null);
                commonDialog.show();
                commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {

                        // The category at groupPosition is removed only after the user confirms in
                        // this second dialog.
                        adapter.removeCategory(groupPosition);
                        commonDialog.dismiss();
                    }

                    @Override
                    public void doCancle() {
                        commonDialog.dismiss();
                    }
                });
                sexBottomDialog.dismiss();
            }

            @Override
            public void doThird() {
                sexBottomDialog.dismiss();
            }

            @Override
            public void doCancle() {
                sexBottomDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the channel editor request are handled. Any other result code, such as
        // the cancel code from a back press, leaves the list unchanged.
        if (requestCode == 1 && resultCode == 2) {//编辑频道名称
            String updateChannelName = data.getStringExtra("updateChannelName");
            String sendPermissions = data.getStringExtra("sendPermissions");

            // The new name and permissions are applied to the channel at the positions saved when
            // it was clicked.
            adapter.updateChildData(clickIncludeChildGroupPosition, clickIncludeChildChildPosition, updateChannelName, sendPermissions);
        } else if (requestCode == 1 && resultCode == 3) {//删除频道

            // The removed channel is the one at the positions saved when it was clicked.
            adapter.removeTopic(clickIncludeChildGroupPosition, clickIncludeChildChildPosition);
        }

    }
}
