/*
 * Lays groups out as one flat list of rows for a RecyclerView: a header row when hasHeader is
 * true, then getChildrenCount child rows, then a footer row when hasFooter is true. getItemCount
 * recounts these rows into mStructure, and locate, groupStart and the notify methods convert
 * between flat positions and group and child positions using that count. The count is taken only
 * when RecyclerView asks for the size or a notify method runs, so a subclass changes its data
 * first and then calls the matching notify method.
 */
package com.misaza.librarytxim.utils.basecategory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarytxim.utils.basecategory.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of groups, each shown as an optional header, its children and an optional footer, one
 * row after another. Subclasses describe the groups; the notify methods take group and child
 * positions.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * View types returned by getItemViewType and passed unchanged to getHeaderLayout,
     * getFooterLayout or getChildLayout, so a subclass receives 1, 2 or 3 there.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_CHILD = 3;

    protected Context mContext;
    private OnHeaderClickListener mOnHeaderClickListener;
    private OnChildClickListener mOnChildClickListener;
    /** Per group: rows of header, children, footer, as of the last count. */
    private final List<int[]> mStructure = new ArrayList<>();

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /**
     * The defaults give no footers. A subclass that returns true here also overrides
     * getFooterLayout and onBindFooterViewHolder, because the defaults supply layout 0 and bind
     * nothing.
     */
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    public int getFooterLayout(int viewType) {
        return 0;
    }

    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    private void updateStructure() {
        mStructure.clear();
        // Asks the subclass about each group once per recount. A group with no header, no children
        // and no footer takes zero rows, and locate passes over it.
        for (int i = 0; i < getGroupCount(); i++) {
            mStructure.add(new int[]{hasHeader(i) ? 1 : 0, getChildrenCount(i), hasFooter(i) ? 1 : 0});
        }
    }

    private static int size(int[] group) {
        return group[0] + group[1] + group[2];
    }

    /** First row of the group in the last counted structure. */
    private int groupStart(int groupPosition) {
        int start = 0;
        // Sums the rows of every earlier group. The bound on mStructure means a group index past
        // the end yields the total row count instead of throwing.
        for (int i = 0; i < groupPosition && i < mStructure.size(); i++) {
            start += size(mStructure.get(i));
        }
        return start;
    }

    @Override
    public int getItemCount() {
        updateStructure();
        int count = 0;
        for (int[] group : mStructure) {
            count += size(group);
        }
        return count;
    }

    /** {group, kind, child}; child is -1 for headers and footers. */
    private int[] locate(int position) {
        int start = 0;
        for (int i = 0; i < mStructure.size(); i++) {
            int[] group = mStructure.get(i);
            // Example: group 0 has a header and two children (3 rows), and group 1 has a header,
            // one child and a footer (3 rows). Position 4 passes group 0, giving offset 1 in group
            // 1; that is past the header and below 1 + 1, so it is child 0. Position 5 gives
            // offset 2, which is the footer.
            if (position < start + size(group)) {
                int offset = position - start;
                if (offset < group[0]) {
                    return new int[]{i, TYPE_HEADER, -1};
                }
                if (offset < group[0] + group[1]) {
                    return new int[]{i, TYPE_CHILD, offset - group[0]};
                }
                return new int[]{i, TYPE_FOOTER, -1};
            }
            start += size(group);
        }
        return new int[]{-1, TYPE_CHILD, -1};
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1];
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] place = locate(position);
        // The listener is set on every bind and reads the position at click time, so a row that
        // moved after binding still reports its current group and child.
        holder.itemView.setOnClickListener(v -> onRowClick(holder));
        if (place[1] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, place[0]);
        } else if (place[1] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, place[0]);
        } else {
            onBindChildViewHolder(holder, place[0], place[2]);
        }
    }

    private void onRowClick(BaseViewHolder holder) {
        int position = holder.getAdapterPosition();
        // NO_POSITION means the row is being removed or is not placed yet, so the click is
        // dropped. Footer clicks reach no listener.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int[] place = locate(position);
        if (place[1] == TYPE_HEADER && mOnHeaderClickListener != null) {
            mOnHeaderClickListener.onHeaderClick(this, holder, place[0]);
        } else if (place[1] == TYPE_CHILD && mOnChildClickListener != null) {
            mOnChildClickListener.onChildClick(this, holder, place[0], place[2]);
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyGroupInserted(int groupPosition) {
        // Recounting first includes the new group, so the inserted range starts after all earlier
        // groups and spans the new group's rows.
        updateStructure();
        if (groupPosition < mStructure.size()) {
            notifyItemRangeInserted(groupStart(groupPosition), size(mStructure.get(groupPosition)));
        }
    }

    public void notifyGroupChanged(int groupPosition) {
        updateStructure();
        if (groupPosition >= 0 && groupPosition < mStructure.size()) {
            notifyItemRangeChanged(groupStart(groupPosition), size(mStructure.get(groupPosition)));
        }
    }

    public void notifyHeaderChanged(int groupPosition) {
        updateStructure();
        // Only a group with a header has a header row, and that row is the group's first row.
        if (groupPosition < mStructure.size() && mStructure.get(groupPosition)[0] == 1) {
            notifyItemChanged(groupStart(groupPosition));
        }
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        updateStructure();
        if (groupPosition < mStructure.size() && childPosition < mStructure.get(groupPosition)[1]) {
            // The child row follows the group's start and its header row, if any. In the example
            // above, child 0 of group 1 is at 3 + 1 + 0 = 4.
            notifyItemChanged(groupStart(groupPosition) + mStructure.get(groupPosition)[0] + childPosition);
        }
    }

    /** Call after the group is gone from the data: the rows come from the last counted structure. */
    public void notifyGroupRemoved(int groupPosition) {
        // Start and count come from the structure counted before the removal. Recounting first
        // would return the rows of the group that has moved into this index. The recount
        // afterwards keeps later lookups in line with the data.
        if (groupPosition < mStructure.size()) {
            int start = groupStart(groupPosition);
            int count = size(mStructure.get(groupPosition));
            updateStructure();
            notifyItemRangeRemoved(start, count);
        }
    }

    /** Call after the child is gone from the data. */
    public void notifyChildRemoved(int groupPosition, int childPosition) {
        if (groupPosition < mStructure.size() && childPosition < mStructure.get(groupPosition)[1]) {
            // The position is computed before the recount, for the same reason as in
            // notifyGroupRemoved.
            int position = groupStart(groupPosition) + mStructure.get(groupPosition)[0] + childPosition;
            updateStructure();
            notifyItemRemoved(position);
        }
    }
}
