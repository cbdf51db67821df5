/*
 * Backs a grouped RecyclerView of categories for CreateServerFinishActivity, where each
 * GroupEntity is a header row followed by its ChildEntity rows. The activity changes mGroups
 * through the public mutators. Each mutator edits the list and then tells the base
 * GroupedRecyclerViewAdapter which rows changed, and the bind methods read mGroups to fill the
 * rows. Header clicks call back into the activity (updateDeleteCategory, addTopic) with the group
 * and its position. Every group has a header, and a group whose child list is null counts as
 * having no children.
 */
package com.misaza.librarytxim.communityserver.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.ChildEntity;
import com.misaza.librarytxim.communityserver.entity.GroupEntity;
import com.misaza.librarytxim.communityserver.ui.activity.CreateServerFinishActivity;
import com.misaza.librarytxim.utils.basecategory.adapter.GroupedRecyclerViewAdapter;
import com.misaza.librarytxim.utils.basecategory.holder.BaseViewHolder;

import java.util.ArrayList;

public class GroupedListAdapter extends GroupedRecyclerViewAdapter {


    /**
     * The constructor stores the caller's list reference, not a copy, so the activity and this
     * adapter share the same list.
     */
    public ArrayList<GroupEntity> mGroups;
    public CreateServerFinishActivity context;


    public GroupedListAdapter(CreateServerFinishActivity context, ArrayList<GroupEntity> groups) {
        super(context);
        this.context = context;
        this.mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        // A null group list counts as zero groups, so an adapter built with null shows nothing.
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

    /**
     * Empties the shared list in place, so the activity's reference sees the clear as well.
     */
    public void clear() {
        mGroups.clear();
        notifyDataChanged();
    }

    /**
     * Replaces the reference, so later mutators act on this new list instead of the one given to
     * the constructor.
     */
    public void setGroups(ArrayList<GroupEntity> groups) {
        mGroups = groups;
        notifyDataChanged();
    }

    public void addGroupData(int groupPosition, GroupEntity entity) {
        mGroups.add(groupPosition, entity);
        notifyGroupInserted(groupPosition);
        // Once there are at least two groups, the group just before the insert point is refreshed
        // too. For example, inserting at 3 into a list of three groups also refreshes group 2.
        if (mGroups.size() >= 2) {
            notifyGroupChanged(groupPosition - 1);
        }
    }

    public void updateGroupData(int groupPosition, GroupEntity entity) {
        mGroups.set(groupPosition, entity);
        notifyHeaderChanged(groupPosition);
    }

    /**
     * Replaces the whole group and redraws everything, since the new entity may carry a different
     * number of children.
     */
    public void addTopicData(int groupPosition, GroupEntity entity) {
        mGroups.set(groupPosition, entity);
        notifyDataSetChanged();
    }

    /**
     * Edits the child object already in the list, writes the list and group back, then refreshes
     * only that child row. Either position out of range throws.
     */
    public void updateChildData(int groupPosition, int childPosition, String topicName, String sendPermissionsType) {
        GroupEntity groupEntity = mGroups.get(groupPosition);
        ArrayList<ChildEntity> ce = groupEntity.getChildren();
        ce.get(childPosition).setTopicName(topicName);
        ce.get(childPosition).setSendPermissions(sendPermissionsType);
        groupEntity.setChildren(ce);
        mGroups.set(groupPosition, groupEntity);
        notifyChildChanged(groupPosition, childPosition);
    }

    public void removeCategory(int groupPosition) {
        mGroups.remove(groupPosition);
        notifyGroupRemoved(groupPosition);
        notifyDataSetChanged();

    }

    /**
     * The child is removed from the group's own list. The whole group is then refreshed as well as
     * the removed row, so the remaining siblings rebind and get their first/last margins again.
     */
    public void removeTopic(int groupPosition, int childPosition) {
        GroupEntity g = mGroups.get(groupPosition);
        g.getChildren().remove(childPosition);
        mGroups.set(groupPosition, g);

        notifyChildRemoved(groupPosition, childPosition);
        notifyGroupChanged(groupPosition);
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
                    // Only sizes strictly above 200 stop the click. A group with 200 children
                    // still opens the new-channel page; one with 201 does not.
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
        // Side margins are 8 on both sides. Vertical margins are 12 at the group's outer edges and
        // 4 between siblings, all passed through GlobalUtil.dip2px. In a group of three, child 0
        // gets 12 top and 4 bottom, child 1 gets 4 and 4, and child 2 gets 4 and 12, so siblings
        // sit 8 apart.
        int leftMargin = GlobalUtil.dip2px(8);
        int rightMargin = GlobalUtil.dip2px(8);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        ArrayList<ChildEntity> ce = mGroups.get(groupPosition).getChildren();
        // A lone child is both first and last, so it is tested before the single-edge cases and
        // gets 12 above and below.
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
        // Every branch sets all four margins, so a recycled row never keeps the margins from the
        // position it showed before.
        relativeLayout.setLayoutParams(layoutParams);
    }


}
