/*
 * Feeds a mixed list of FindInternalEntity items to a RecyclerView and picks a holder for each
 * item from its typeId: 2 gives the hot-topic holder, 3 the activity holder, and 1 or any other
 * value the tools holder. setData replaces the list, addDataList appends to it and clearData
 * empties it; each call that changes the list ends with a full notifyDataSetChanged. The game id
 * given at construction is handed to the hot-topic and activity holders.
 */
package com.valvatra.oversea.find.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;
import com.valvatra.oversea.find.entity.FindInternalEntity;
import com.valvatra.oversea.find.holder.FindItemActivityHolder;
import com.valvatra.oversea.find.holder.FindItemHotTopicHolder;
import com.valvatra.oversea.find.holder.FindItemToolsHolder;

import java.util.ArrayList;
import java.util.List;

public class FindInternalAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    private final List<FindInternalEntity> mDataList = new ArrayList<>();

    private final int gameId;

    public FindInternalAdapter(int gameId) {
        this.gameId = gameId;
    }

    public void addDataList(List<FindInternalEntity> findInternalEntities) {
        if (!ObjectUtils.isEmpty(findInternalEntities)) {
            mDataList.addAll(findInternalEntities);
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike clearData, this ignores a null or empty argument, so the old rows stay on screen.
     */
    public void setData(List<FindInternalEntity> storeRefreshAdEntities) {
        if(ObjectUtils.isNotEmpty(storeRefreshAdEntities)) {
            if(ObjectUtils.isNotEmpty(mDataList)) {
                mDataList.clear();
            }
            mDataList.addAll(storeRefreshAdEntities);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        if(ObjectUtils.isNotEmpty(mDataList)) {
            mDataList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list, a position past the end and a null entry all map to type 0, which
        // onCreateViewHolder treats as tools.
        if (mDataList.size() == 0 || position > mDataList.size() - 1) {
            return 0;
        }

        FindInternalEntity bean = mDataList.get(position);
        if (bean == null) {
            return 0;
        } else {
            return bean.getTypeId();
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            // tools
            case 1:
            // Case 1 falls through to default, so unknown types such as 0 also get a tools holder.
            default:
                return new FindItemToolsHolder();
            // hot topics
            case 2:
                return new FindItemHotTopicHolder(gameId);
            // activities
            case 3:
                return new FindItemActivityHolder(gameId);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        final FindInternalEntity bean = mDataList.get(position);
        if (bean == null) {
            // A null entry is left unbound, so a recycled holder keeps the content of the row it
            // showed before.
            return;
        }
        holder.setItemPosition(position);
        holder.setData(bean);
        // executePendingBindings applies the new data now instead of on the next frame, so the row
        // is measured with its real content.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes when items are inserted or removed ahead
        // of it.
        return position;
    }

}
