/*
 * Shows one community's channels grouped by category in an expandable list, and opens a bottom
 * sheet of community actions. A CommunityServerDetailViewModel loads data for groupId and hands
 * the grouped channels back through a callback, which rebuilds the adapter on each load. While the
 * view is attached, the view model is registered and a Messenger listener reloads the list on
 * change notices for this group; both are removed on detach. The info sheet and mark-all-read read
 * the community from CommunityServerDataManager's cache, so they do nothing until the cache holds
 * the group.
 */
package com.misaza.librarytxim.communityserver.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.adapter.ExpandableAdapter;
import com.misaza.librarytxim.communityserver.entity.ChildEntity;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import com.misaza.librarytxim.communityserver.entity.GroupEntity;
import com.misaza.librarytxim.communityserver.manager.CommunityServerDataManager;
import com.misaza.librarytxim.communityserver.ui.activity.CommunityChatActivity;
import com.misaza.librarytxim.communityserver.ui.activity.CommunityMemberActivity;
import com.misaza.librarytxim.communityserver.ui.activity.CreateServerActivity;
import com.misaza.librarytxim.communityserver.ui.activity.CreateUpdateServerFinishActivity;
import com.misaza.librarytxim.communityserver.ui.dialog.TXIMBottomDialog;
import com.misaza.librarytxim.communityserver.ui.dialog.callback.CommunityServerDetailCallBack;
import com.misaza.librarytxim.communityserver.viewmodel.CommunityServerDetailViewModel;
import com.misaza.librarytxim.databinding.CommunityDetailLayoutBinding;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMTopicInfo;

import java.util.ArrayList;

/**
 * One joined community in the messages tab: its channels under their categories (a tap opens the
 * channel's chat), and its info sheet (members, notifications, leave, server and channel
 * management). The clean icon marks all its channels read.
 */
public class CommunityServerDetailView extends FrameLayout {

    private CommunityDetailLayoutBinding binding;
    private CommunityServerDetailViewModel viewModel;
    /**
     * Latest grouped channels from the view model. The child-click handler and the
     * channel-management screen read this field when tapped, so they see the latest load.
     */
    private ArrayList<GroupEntity> groups = new ArrayList<>();
    /**
     * Null until setCommunityBean; onAttachedToWindow and showInfoSheet skip their work while it
     * is null.
     */
    private String groupId;

    public CommunityServerDetailView(Context context) {
        super(context);
        init(context);
    }

    public CommunityServerDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityServerDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.community_detail_layout, this, true);
        // Keeps a layout manager set in the layout file and adds a vertical one only when none is
        // set.
        if (binding.recyclerview.getLayoutManager() == null) {
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        }
        // Each callback replaces the stored list and installs a new adapter built on it.
        viewModel = new CommunityServerDetailViewModel(new CommunityServerDetailCallBack() {
            @Override
            public void topicToCategoryCallBack(ArrayList<GroupEntity> groupEntity) {
                groups = groupEntity;
                ExpandableAdapter adapter = new ExpandableAdapter(context, groups, "type_layout");
                adapter.setOnChildClickListener((a, holder, groupPosition, childPosition) -> {
                    // Positions index into the groups field as it stands at tap time, and the
                    // chosen channel is passed to the chat screen under "serverCategoryTopic".
                    ChildEntity topic = groups.get(groupPosition).getChildren().get(childPosition);
                    Intent intent = new Intent(context, CommunityChatActivity.class);
                    intent.putExtra("serverCategoryTopic", topic);
                    context.startActivity(intent);
                });
                binding.recyclerview.setAdapter(adapter);
            }
        });
        binding.setViewModel(viewModel);
        // The more icon and the info area open the same sheet.
        binding.ivMore.setOnClickListener(v -> showInfoSheet(context));
        binding.flServerInformation.setOnClickListener(v -> showInfoSheet(context));
        binding.ivClean.setOnClickListener(v -> markAllRead());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister in onDetachedFromWindow, so the view model only listens while
        // this view is attached.
        viewModel.register();
        // The channel rows follow new messages and reads, from the cache that the listener keeps.
        Messenger.getDefault().register(this, "token_topic_info_changed", String.class, id -> {
            // The payload is a group id; notices for other communities are ignored.
            if (id.equals(groupId)) {
                viewModel.initCommunityViewData(groupId);
            }
        });
        // Reloads on every reattach once a community has been set, since setCommunityBean may have
        // run while the view was detached.
        if (groupId != null) {
            viewModel.initCommunityViewData(groupId);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes every Messenger registration made for this view before the view model stops
        // listening.
        Messenger.getDefault().unregister(this);
        viewModel.unregister();
        super.onDetachedFromWindow();
    }

    public void setCommunityBean(CommunityServerBean bean) {
        groupId = bean.getGroupId();
        // Loads at once whether or not the view is attached; setting the bean before attaching
        // therefore loads twice.
        viewModel.initCommunityViewData(groupId);
    }

    private void markAllRead() {
        CommunityServerBean bean = CommunityServerDataManager.getInstance().getCommunityData(groupId);
        // Without a cached community or channel list there is nothing to mark.
        if (bean == null || bean.getTopicList() == null) {
            return;
        }
        for (V2TIMTopicInfo topic : bean.getTopicList()) {
            // Issues a read mark for each channel without waiting for a result, so the request
            // below runs straight after the calls are sent.
            TxImInterface.getInstance().markCommunityMessageAsRead(topic.getTopicID(), null);
        }
        viewModel.requestNetWork(groupId);
    }

    private void showInfoSheet(Context context) {
        // The sheet reads the community from the cache, filled once the page has loaded.
        if (groupId == null || CommunityServerDataManager.getInstance().getCommunityData(groupId) == null) {
            return;
        }
        // Copies the id so every sheet action uses the community the sheet was opened for, even if
        // setCommunityBean changes groupId while the sheet is open.
        String id = groupId;
        TXIMBottomDialog dialog = new TXIMBottomDialog(context, id);
        dialog.setClicklistener(new TXIMBottomDialog.ClickListenerInterface() {
            @Override
            public void jumpMemberList() {
                Intent intent = new Intent(context, CommunityMemberActivity.class);
                intent.putExtra("groupId", id);
                context.startActivity(intent);
            }

            @Override
            public void newsInterrept(boolean isOpen) {
                // Option 2 when isOpen is true, otherwise 0. The cached bean takes the same value
                // only after the server call succeeds, so on error the cache keeps its old option.
                int opt = isOpen ? 2 : 0;
                TxImInterface.getInstance().setCommunityRecvMessageOpt(id, opt, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        CommunityServerBean bean = CommunityServerDataManager.getInstance().getCommunityData(id);
                        if (bean != null) {
                            bean.setRecvOpt(opt);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
            }

            @Override
            public void leaveServer() {
                TxImInterface.getInstance().quitGroup(id, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        // The cache entry is removed before the "communityQuit" notice is sent, so
                        // listeners that read the cache no longer find this community.
                        CommunityServerDataManager.getInstance().removeCommunityData(id);
                        Messenger.getDefault().send(id, "communityQuit");
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
            }

            @Override
            public void serverManager() {
                Intent intent = new Intent(context, CreateServerActivity.class);
                intent.putExtra("groupId", id);
                context.startActivity(intent);
            }

            @Override
            public void channelManager() {
                Intent intent = new Intent(context, CreateUpdateServerFinishActivity.class);
                // Passes the grouped channels as they are at tap time. The key here is "groupID",
                // while the other screens use "groupId".
                intent.putExtra("groupList", groups);
                intent.putExtra("groupID", id);
                context.startActivity(intent);
            }
        });
        dialog.showDialog(id);
    }
}
