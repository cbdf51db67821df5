/*
 * Shows grouped topic rows. Each GroupEntity gives a header with its title, and its ChildEntity
 * list gives child rows with a time, a topic name and the last message. The parent
 * GroupedRecyclerViewAdapter asks for counts and layouts, then calls the bind methods with group
 * and child positions. visibleType picks one of two layout sets for headers and children.
 */
package com.misaza.librarytxim.communityserver.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.ChildEntity;
import com.misaza.librarytxim.communityserver.entity.GroupEntity;
import com.misaza.librarytxim.utils.TxImTimeUtil;
import com.misaza.librarytxim.utils.basecategory.adapter.GroupedRecyclerViewAdapter;
import com.misaza.librarytxim.utils.basecategory.holder.BaseViewHolder;

import java.util.ArrayList;

/**
 * 主题列表适配器
 */
public class ExpandableAdapter extends GroupedRecyclerViewAdapter {
    private ArrayList<GroupEntity> mGroups;
    private final String visibleType;

    public ExpandableAdapter(Context context, ArrayList<GroupEntity> mGroups,String visibleType) {
        super(context);
        this.mGroups = mGroups;
        this.visibleType = visibleType;
    }

    @Override
    public int getGroupCount() {
        // A null group list counts as no groups.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<ChildEntity> children = mGroups.get(groupPosition).getChildren();
        // A group with a null children list has no child rows.
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int viewType) {
        // Every group has a header, whatever its view type.
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // Only exactly "type_layout" picks the adapter_expand layouts. Any other value, null
        // included, picks the dialog_ variants; getChildLayout below follows the same rule.
        return  "type_layout".equals(visibleType) ?  R.layout.adapter_expand_header :R.layout.dialog_adapter_expand_header;
    }

    @Override
    public int getChildLayout(int viewType) {
        return  "type_layout".equals(visibleType) ?  R.layout.adapter_expand_child : R.layout.dialog_adapter_expand_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        GroupEntity groupEntity = mGroups.get(groupPosition);
        holder.setText(R.id.tv_ex_header, groupEntity.getHeader());
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        //获取指定索引的群
        ChildEntity childEntity = mGroups.get(groupPosition).getChildren().get(childPosition);

        // A time of 0 clears the time text. Seconds become milliseconds, so 1000 becomes
        // 1000000.
        if (childEntity.getMessageTime()!=0) {
            //设置群时间
            holder.setText(R.id.time, TxImTimeUtil.getChatListTime(childEntity.getMessageTime() * 1000L));
        } else {
            holder.setText(R.id.time, "");
        }
        //设置群名
        holder.setText(R.id.tv_child, childEntity.getTopicName());
        String atTips = childEntity.getAtTips();
        // The tip is colored only when it is present and found in the content. Because the content
        // contains the tip, the content is at least as long as the tip, so the span end stays in
        // range.
        if (ObjectUtils.isNotEmpty(atTips) && childEntity.getMessageContent().contains(atTips)) {
            SpannableString spannableString = new SpannableString(childEntity.getMessageContent());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Utils.getContext().getColor(R.color.color_3384F6));
            // The span always starts at index 0 and covers the first atTips.length() characters.
            // For example, the tip "@All" in "@All meet now" colors "@All".
            spannableString.setSpan(colorSpan, 0, atTips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.info, spannableString);
        } else {
            // With no matching tip the content is shown as plain text.
            holder.setText(R.id.info, childEntity.getMessageContent());
        }
    }
}
