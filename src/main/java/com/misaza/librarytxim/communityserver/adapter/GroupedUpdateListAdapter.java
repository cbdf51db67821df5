/*
 * Shows the same grouped category/topic list as the create flow, but is wired to
 * CreateUpdateServerFinishActivity and reports each change back to it. Each mutator except clear
 * and setGroups first changes mGroups and notifies the base GroupedRecyclerViewAdapter, then calls
 * a matching context.request method. Because the request follows the local change, the activity
 * receives data that already reflects the edit. Header clicks start the edit flows through
 * updateDeleteCategory and addTopic. Rows are bound with the same position-based margins as the
 * create adapter.
 */
package com.misaza.librarytxim.communityserver.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.ChildEntity;
import com.misaza.librarytxim.communityserver.entity.GroupEntity;
import com.misaza.librarytxim.communityserver.ui.activity.CreateUpdateServerFinishActivity;
import com.misaza.librarytxim.utils.basecategory.adapter.GroupedRecyclerViewAdapter;
import com.misaza.librarytxim.utils.basecategory.holder.BaseViewHolder;

import java.util.ArrayList;

public class GroupedUpdateListAdapter extends GroupedRecyclerViewAdapter {


    /**
     * Holds the caller's list reference, not a copy, so the activity and this adapter share the
     * same list.
     */
    public ArrayList<GroupEntity> mGroups;
    public CreateUpdateServerFinishActivity context;


    public GroupedUpdateListAdapter(CreateUpdateServerFinishActivity context, ArrayList<GroupEntity> groups) {
        super(context);
        this.context = context;
        this.mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        // A null group list counts as zero groups.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<ChildEntity> list = mGroups.get(groupPosition).getChildren();
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }


    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_header;
    }


    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_child;
    }

    public void clear() {
        // Clears the shared list in place and sends no request to the activity.
        mGroups.clear();
        notifyDataChanged();
    }

    public void setGroups(ArrayList<GroupEntity> groups) {
        mGroups = groups;
        notifyDataChanged();
    }

    /**
     * Redraws the whole list after inserting, then hands the full updated list to
     * requestAddCategory.
     */
    public void addGroupData(int groupPosition, GroupEntity entity) {
        mGroups.add(groupPosition, entity);
        notifyDataSetChanged();
        context.requestAddCategory(mGroups);
    }

    /**
     * Only the header row is refreshed. The activity gets the whole list plus the position and
     * entity that changed.
     */
    public void updateGroupData(int groupPosition, GroupEntity entity) {
        mGroups.set(groupPosition, entity);
        notifyHeaderChanged(groupPosition);
        context.requestUpdateCategory(mGroups, groupPosition, entity);
    }

    /**
     * Replaces the group and redraws everything, then passes the position and the new entity,
     * including its children, to requestAddTopic.
     */
    public void addTopicData(int groupPosition, GroupEntity entity) {
        mGroups.set(groupPosition, entity);
        notifyDataSetChanged();
        context.requestAddTopic(groupPosition, entity);
    }

    /**
     * Edits the child in place and refreshes its row, then sends the group's header text, the
     * child's topic id and the new name and send permission, so the activity can find the topic by
     * id.
     */
    public void updateChildData(int groupPosition, int childPosition, String topicName, String sendPermissionsType) {
        GroupEntity groupEntity = mGroups.get(groupPosition);
        ArrayList<ChildEntity> ce = groupEntity.getChildren();
        ce.get(childPosition).setTopicName(topicName);
        ce.get(childPosition).setSendPermissions(sendPermissionsType);
        groupEntity.setChildren(ce);
        mGroups.set(groupPosition, groupEntity);
        notifyChildChanged(groupPosition, childPosition);
        //改每个分类下面的每个子项需要提供callBack数据，groupName,topicID,
        context.requestUpdateTopic(mGroups.get(groupPosition).getHeader(), ce.get(childPosition).getTopicId(), topicName, sendPermissionsType);
    }

    /**
     * Topic ids are collected before the group is removed, because afterwards its children can no
     * longer be reached through mGroups; a null child list yields an empty id list. Removing a
     * group with topics t1 and t2 passes the remaining groups and [t1, t2] to
     * requestDeleteCategory.
     */
    public void removeCategory(int groupPosition) {
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<ChildEntity> childEntities = mGroups.get(groupPosition).getChildren();
        for (int i = 0; childEntities != null && i < childEntities.size(); i++) {
            arrayList.add(childEntities.get(i).getTopicId());
        }
        mGroups.remove(groupPosition);
        notifyGroupRemoved(groupPosition);
        notifyDataSetChanged();
        context.requestDeleteCategory(mGroups, arrayList);
    }

    /**
     * The topic id is read before the child is removed, since afterwards that index holds the next
     * topic or is out of range. The whole group is refreshed so the remaining siblings rebind with
     * correct first/last margins.
     */
    public void removeTopic(int groupPosition, int childPosition) {
        GroupEntity g = mGroups.get(groupPosition);
        String topicId = g.getChildren().get(childPosition).getTopicId();
        g.getChildren().remove(childPosition);
        mGroups.set(groupPosition, g);
        notifyChildRemoved(groupPosition, childPosition);
        notifyGroupChanged(groupPosition);
        context.requestDeleteTopic(topicId);
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Any exception while binding the header is rethrown wrapped in a RuntimeException.
        try {
            GroupEntity entity = mGroups.get(groupPosition);
            holder.setText(R.id.tv_header, entity.getHeader());
            TextView mTextView = (TextView) holder.itemView.findViewById(R.id.tv_header);
            TextView mTextView2 = (TextView) holder.itemView.findViewById(R.id.add_channel);

            //点击分类进入编辑分类页面
            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.updateDeleteCategory(mGroups.get(groupPosition), groupPosition);
                }
            });
            //点击进入新建频道页面
            mTextView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //频道数量超过200时不再进入新建频道页面
                    if (mGroups.get(groupPosition).getChildren() == null) {
                        mGroups.get(groupPosition).setChildren(new ArrayList<>());
                    }
                    // The check is strictly greater than 200, so a group with exactly 200 channels
                    // can still add one more.
                    if (mGroups.get(groupPosition).getChildren().size() > 200) {
                        return;
                    }
                    context.addTopic(groupPosition, mGroups.get(groupPosition));
                }
            });

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ChildEntity entity = mGroups.get(groupPosition).getChildren().get(childPosition);
        holder.setText(R.id.tv_child, entity.getTopicName());
        RelativeLayout relativeLayout = holder.itemView.findViewById(R.id.rl_item);
        // Side margins are 8. Vertical margins are 12 at the group's outer edges and 4 between
        // siblings, through GlobalUtil.dip2px, so two adjacent children sit 8 apart.
        int leftMargin = GlobalUtil.dip2px(8);
        int rightMargin = GlobalUtil.dip2px(8);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        ArrayList<ChildEntity> ce = mGroups.get(groupPosition).getChildren();
        // A single child is first and last at once, so this case comes first and gives it 12 above
        // and below.
        if (childPosition == 0 && childPosition == ce.size() - 1) {
            layoutParams.setMargins(leftMargin,
                    GlobalUtil.dip2px(12),
                    rightMargin,
                    GlobalUtil.dip2px(12));
        } else if (childPosition == 0) {
            layoutParams.setMargins(leftMargin,
                    GlobalUtil.dip2px(12),
                    rightMargin,
                    GlobalUtil.dip2px(4));
        } else if (childPosition == ce.size() - 1) {
            layoutParams.setMargins(leftMargin,
                    GlobalUtil.dip2px(4),
                    rightMargin,
                    GlobalUtil.dip2px(12));
        } else {
            layoutParams.setMargins(leftMargin,
                    GlobalUtil.dip2px(4),
                    rightMargin,
                    GlobalUtil.dip2px(4));
        }
        // All four margins are set in every branch, so recycled rows never carry over margins from
        // an earlier position.
        relativeLayout.setLayoutParams(layoutParams);
    }


}
