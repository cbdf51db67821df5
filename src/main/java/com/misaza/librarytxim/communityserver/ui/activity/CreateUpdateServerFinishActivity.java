/*
 * Lets the user rearrange an IM group's categories and the channels (topics) inside them in a
 * grouped list, and sends those changes to the IM service through TxImInterface. initData reads
 * the serialized category list and the group ID from the launching Intent, and the same list
 * object goes to both the adapter and the view model. Tapping a channel opens EditChannelActivity
 * with request code 1. The tapped group and child positions are kept in fields so that
 * onActivityResult can apply the returned rename or deletion to the right row. The request*
 * methods join category headers into one comma-separated string for editGroupMsg, then create,
 * edit or destroy topics. On success they broadcast the group ID through Messenger with
 * UPDATE_SERVER_MANAGER.
 */
package com.misaza.librarytxim.communityserver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.common.MessengerTokens;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.ui.dialog.SexBottomDialog;
import com.misaza.librarycommon.ui.dialog.UpdateNameDialog;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.adapter.GroupedUpdateListAdapter;
import com.misaza.librarytxim.communityserver.entity.ChildEntity;
import com.misaza.librarytxim.communityserver.entity.CreatTopic;
import com.misaza.librarytxim.communityserver.entity.GroupEntity;
import com.misaza.librarytxim.communityserver.entity.TopicCustomBean;
import com.misaza.librarytxim.communityserver.viewmodel.CreateUpdateServerFinishViewModel;
import com.misaza.librarytxim.databinding.ActivityCreateUpdateServerFinishBinding;
import com.misaza.librarytxim.http.data.TxImViewModelFactory;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.misaza.librarytxim.utils.basecategory.adapter.GroupedRecyclerViewAdapter;
import com.misaza.librarytxim.utils.basecategory.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CreateUpdateServerFinishActivity extends BaseActivity<ActivityCreateUpdateServerFinishBinding, CreateUpdateServerFinishViewModel> {
    /**
     * Category list taken from the launching Intent. The adapter and viewModel.groupsList start
     * out holding this same list object.
     */
    private ArrayList<GroupEntity> mGroupsList;
    public GroupedUpdateListAdapter adapter;
    /**
     * Group and child positions of the last tapped channel, read back in onActivityResult. A later
     * tap overwrites them before the result arrives.
     */
    private int clickIncludeChildGroupPosition;
    private int clickIncludeChildChildPosition;
    /**
     * ID of the IM group being edited. It is passed to every TxImInterface call in this class.
     */
    private String groupId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_create_update_server_finish;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CreateUpdateServerFinishViewModel initViewModel() {
        TxImViewModelFactory factory = TxImViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(CreateUpdateServerFinishViewModel.class);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initData() {
        super.initData();
        // getSerializableExtra returns null when no "groupList" extra was put. In that case the
        // adapter is built with null.
        mGroupsList = (ArrayList<GroupEntity>) getIntent().getSerializableExtra("groupList");
        groupId = getIntent().getStringExtra("groupID");
        // Runs after both extras are read, because the adapter and the view model take
        // mGroupsList.
        initCategory();
    }


    private void initCategory() {
        adapter = new GroupedUpdateListAdapter(this, mGroupsList);
        binding.rvList.setAdapter(adapter);
        viewModel.groupsList = mGroupsList;
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                // A header tap only rebinds that group's header holder from the adapter's current
                // data.
                CreateUpdateServerFinishActivity.this.adapter.onBindHeaderViewHolder(holder, groupPosition);
            }
        });
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // The positions are saved before the editor opens, because the result comes back
                // in a separate callback that receives no positions.
                clickIncludeChildGroupPosition = groupPosition;
                clickIncludeChildChildPosition = childPosition;
                ChildEntity childEntity = CreateUpdateServerFinishActivity.this.adapter.mGroups.get(groupPosition).getChildren().get(childPosition);
                Intent intent = new Intent(CreateUpdateServerFinishActivity.this, EditChannelActivity.class);
                intent.putExtra("channelName", childEntity.getTopicName());
                intent.putExtra("sendPermissions", childEntity.getSendPermissions());
                // Request code 1 is matched in onActivityResult. EditChannelActivity answers with
                // 2 for an edit and 3 for a deletion.
                startActivityForResult(intent, 1);
            }

        });


        binding.btnAddCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps the list at 15 categories. At size 15 a toast is shown and nothing is
                // added.
                if (CreateUpdateServerFinishActivity.this.adapter.mGroups.size() >= 15) {
                    ToastUtils.showText(Utils.getContext().getString(R.string.create_max_category));
                    return;
                }
                GroupEntity groups = new GroupEntity(getString(R.string.new_category), new ArrayList<ChildEntity>());

                // Inserting at index size() appends the group. For example, with 3 groups the new
                // one goes to position 3.
                adapter.addGroupData(CreateUpdateServerFinishActivity.this.adapter.mGroups.size(), groups);

            }
        });
    }

    /**
     * Appends a channel named new_channel to the group's own children list, which changes that
     * list in place. It then hands the adapter a new GroupEntity with the same header and list.
     * requestAddTopic reads the last child as the new channel, so the append must stay at the end.
     */
    public void addTopic(int groupPosition, GroupEntity groups) {
        ArrayList<ChildEntity> children = groups.getChildren();
        ChildEntity childEntity = new ChildEntity();
        childEntity.setTopicName(getString(R.string.new_channel));
        children.add(childEntity);
        GroupEntity groupEntity = new GroupEntity(groups.getHeader(), children);
        adapter.addTopicData(groupPosition, groupEntity);
    }

    /**
     * Bottom sheet whose first action renames the category and whose second deletes it. The third
     * and cancel actions only close it.
     */
    public void updateDeleteCategory(GroupEntity entity, int groupPosition) {
        SexBottomDialog sexBottomDialog = new SexBottomDialog(this, getString(R.string.update_category), getString(R.string.delete_category), "", getString(R.string.cancel), false, true);
        sexBottomDialog.show();
        sexBottomDialog.setClicklistener(new SexBottomDialog.ClickListenerInterface() {
            @Override
            public void doFirst() {
                UpdateNameDialog updateNameDialog = new UpdateNameDialog(CreateUpdateServerFinishActivity.this, getString(R.string.update_category), entity.getHeader(), getString(R.string.confirm), getString(R.string.cancel));
                updateNameDialog.show();
                updateNameDialog.setClicklistener(new UpdateNameDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm(String headerName, boolean nameChange) {
                        // The header and the adapter are updated only when the dialog reports a
                        // changed name. Otherwise the dialog just closes.
                        if (nameChange) {

                            entity.setHeader(headerName);
                            adapter.updateGroupData(groupPosition, entity);
                        }

                        updateNameDialog.dismiss();
                    }

                    @Override
                    public void doCancle() {
                        updateNameDialog.dismiss();
                    }
                });
                // The bottom sheet closes as soon as the rename dialog opens, so only one dialog
                // stays on screen.
                sexBottomDialog.dismiss();
            }

            @Override
            public void doSecond() {
                CommonDialog commonDialog = new CommonDialog(CreateUpdateServerFinishActivity.this, getString(R.string.delete_category), getString(R.string.click_delete_category), getString(R.string.confirm), getString(R.string.cancel), null);
                commonDialog.show();
                commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        // The category is removed through the adapter only after the user
                        // confirms.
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
        // Result 2 with data carries the new name and permission. Result 3 means the channel was
        // deleted. Any other code, including Android's default canceled result when the editor set
        // none, changes nothing.
        if (requestCode == 1 && resultCode == 2 && data != null) {

            String updateChannelName = data.getStringExtra("updateChannelName");
            String sendPermissions = data.getStringExtra("sendPermissions");
            adapter.updateChildData(clickIncludeChildGroupPosition, clickIncludeChildChildPosition, updateChannelName, sendPermissions);
        } else if (requestCode == 1 && resultCode == 3) {

            adapter.removeTopic(clickIncludeChildGroupPosition, clickIncludeChildChildPosition);
        }
    }

    /**
     * Stores the given list in the view model and sends all headers as one string to editGroupMsg.
     * For example, headers "A", "B", "C" become "A,B,C". A successful edit triggers the refresh
     * broadcast, and errors only reach the base callback.
     */
    public void requestAddCategory(ArrayList<GroupEntity> groups) {
        viewModel.groupsList = groups;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            titles.add(groups.get(i).getHeader());
        }
        StringBuilder sbTitles = new StringBuilder();
        // A comma follows every title except the last. An empty list yields "".
        for (int i = 0; i < titles.size(); i++) {
            if (i != titles.size() - 1) {
                sbTitles.append(titles.get(i)).append(",");
            } else {
                sbTitles.append(titles.get(i));
            }
        }
        TxImInterface.getInstance().editGroupMsg(groupId, "", "", "", "", sbTitles.toString(), new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                Messenger.getDefault().send(groupId, MessengerTokens.UPDATE_SERVER_MANAGER);

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                super.onError(module, errCode, errMsg);
            }
        });
    }

    /**
     * First sends the joined headers. After that succeeds, it rewrites the custom info of each
     * topic in the given group so that the info carries the category header at groupPosition.
     * Unlike requestAddCategory, it does not replace viewModel.groupsList.
     */
    public void requestUpdateCategory(ArrayList<GroupEntity> groups, int groupPosition, GroupEntity group) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            titles.add(groups.get(i).getHeader());
        }
        // The header comes from the groups list at groupPosition, not from the group argument.
        String header = groups.get(groupPosition).getHeader();
        String customInfo = GsonUtils.toJson(new TopicCustomBean(header));
        StringBuilder sbTitles = new StringBuilder();
        for (int i = 0; i < titles.size(); i++) {
            if (i != titles.size() - 1) {
                sbTitles.append(titles.get(i)).append(",");
            } else {
                sbTitles.append(titles.get(i));
            }
        }
        TxImInterface.getInstance().editGroupMsg(groupId, "", "", "", "", sbTitles.toString(), new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                ArrayList<ChildEntity> children = group.getChildren();
                // All topic edits are started in the loop without waiting for one another. A
                // category with no channels broadcasts at once.
                if (children.size() > 0) {
                    for (int i = 0; i < children.size(); i++) {
                        // Copies the loop index into a final local so the callback can read it.
                        int finalI = i;
                        TxImInterface.getInstance().editTopic(groupId, children.get(i).getTopicId(), children.get(i).getTopicName(), customInfo, new IUIKitCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                super.onSuccess(data);
                                // Only the callback for the last child index sends the broadcast.
                                if (finalI == children.size() - 1) {
                                    Messenger.getDefault().send(groupId, MessengerTokens.UPDATE_SERVER_MANAGER);
                                }
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                super.onError(module, errCode, errMsg);
                            }
                        });
                    }
                } else {
                    Messenger.getDefault().send(groupId, MessengerTokens.UPDATE_SERVER_MANAGER);
                }

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                super.onError(module, errCode, errMsg);
            }
        });
    }

    /**
     * Sends the headers of the remaining categories, then destroys the topics whose IDs are in
     * selectedSet. For example, ["t1","t2"] is sent as "t1,t2". With an empty selection, only the
     * header update is made before the broadcast.
     */
    public void requestDeleteCategory(ArrayList<GroupEntity> groups, ArrayList<String> selectedSet) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            titles.add(groups.get(i).getHeader());
        }
        StringBuilder sbTitles = new StringBuilder();
        for (int i = 0; i < titles.size(); i++) {
            if (i != titles.size() - 1) {
                sbTitles.append(titles.get(i)).append(",");
            } else {
                sbTitles.append(titles.get(i));
            }
        }
        TxImInterface.getInstance().editGroupMsg(groupId, "", "", "", "", sbTitles.toString(), new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);

                if (selectedSet.size() > 0) {
                    StringBuilder topicIds = new StringBuilder();
                    for (int i = 0; i < selectedSet.size(); i++) {
                        if (i != selectedSet.size() - 1) {
                            topicIds.append(selectedSet.get(i)).append(",");
                        } else {
                            topicIds.append(selectedSet.get(i));
                        }
                    }
                    TxImInterface.getInstance().destroyTopic(groupId, topicIds.toString(), new IUIKitCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            super.onSuccess(data);
                            Messenger.getDefault().send(groupId, MessengerTokens.UPDATE_SERVER_MANAGER);
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            super.onError(module, errCode, errMsg);
                        }
                    });
                } else {
                    Messenger.getDefault().send(groupId, MessengerTokens.UPDATE_SERVER_MANAGER);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                super.onError(module, errCode, errMsg);
            }
        });
    }

    /**
     * Creates a topic named after the group's last child, which addTopic appended. The custom info
     * holds the category header and the send permission "0". On success the returned topic ID and
     * "0" are written into that same last child.
     */
    public void requestAddTopic(int groupPosition, GroupEntity groups) {
        ArrayList<ChildEntity> children = groups.getChildren();
        String topicName = children.get(groups.getChildren().size() - 1).getTopicName();
        // The header is read from adapter.mGroups at groupPosition, not from the groups argument.
        String header = adapter.mGroups.get(groupPosition).getHeader();
        String customInfo = GsonUtils.toJson(new TopicCustomBean(header, "0"));
        TxImInterface.getInstance().creatTopic(groupId, topicName, customInfo, new IUIKitCallback<CreatTopic>() {
            @Override
            public void onSuccess(CreatTopic data) {
                super.onSuccess(data);
                ArrayList<ChildEntity> children = groups.getChildren();
                ChildEntity childEntity = children.get(children.size() - 1);
                childEntity.setTopicId(data.getTopicId());
                childEntity.setSendPermissions("0");
                // set and setChildren store the same child and list objects again; the child was
                // already changed in place.
                children.set(children.size() - 1, childEntity);
                groups.setChildren(children);
                Messenger.getDefault().send(groupId, MessengerTokens.UPDATE_SERVER_MANAGER);
            }

            @Override
            public void onError(int errCode, String errMsg, CreatTopic object) {
                super.onError(errCode, errMsg, object);
            }
        });
    }

    /**
     * Stores the category title and the send permission as JSON custom info, and passes oldName as
     * the topic's name.
     */
    public void requestUpdateTopic(String groupTitle, String topicId, String oldName, String sendPermissions) {

        String customInfo = GsonUtils.toJson(new TopicCustomBean(groupTitle, sendPermissions));

        TxImInterface.getInstance().editTopic(groupId, topicId, oldName, customInfo, new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);

                Messenger.getDefault().send(groupId, MessengerTokens.UPDATE_SERVER_MANAGER);
            }

            @Override
            public void onError(int errCode, String errMsg, Void object) {
                super.onError(errCode, errMsg, object);
            }
        });
    }

    /**
     * The one-element list joins to just topicId, with no comma.
     */
    public void requestDeleteTopic(String topicId) {
        ArrayList<String> str = new ArrayList<>();
        str.add(topicId);
        StringBuilder string = new StringBuilder();
        for (int i = 0; i < str.size(); i++) {
            if (i != str.size() - 1) {
                string.append(str.get(i)).append(",");
            } else {
                string.append(str.get(i));
            }
        }
        TxImInterface.getInstance().destroyTopic(groupId, string.toString(), new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                Messenger.getDefault().send(groupId, MessengerTokens.UPDATE_SERVER_MANAGER);
            }

            @Override
            public void onError(int errCode, String errMsg, Void object) {
                super.onError(errCode, errMsg, object);
            }
        });

    }
}
