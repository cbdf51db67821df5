/*
 * Lets the user reorder channel cells by dragging, and delete them by swiping when the list is not
 * a grid. It works straight on the list returned by ChannelEditorAdapter.getData, then tells the
 * adapter which rows moved or went away.
 */
package com.misaza.editor.imageeditor;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.usercenter.GameConfigResponse;

import java.util.Collections;
import java.util.List;

public class ChannelItemTouchHelper extends ItemTouchHelper.Callback {
    private final ChannelEditorAdapter mAdapter;

    public ChannelItemTouchHelper(ChannelEditorAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // A grid allows drag in all four directions and no swipe. Any other layout allows only
        // vertical drag, plus a horizontal swipe to remove. ImageEditor always uses a
        // GridLayoutManager, so swipe is off there.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        } else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAbsoluteAdapterPosition();
        int toPosition = target.getAbsoluteAdapterPosition();
        List<GameConfigResponse> data = mAdapter.getData();
        // Moves one entry by swapping neighbours so the rest shift by one slot. For example,
        // [A,B,C,D] with a move from 1 to 3 swaps (1,2) and then (2,3), giving [A,C,D,B]. This
        // matches what notifyItemMoved tells the view.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        mAdapter.notifyItemMoved(fromPosition, toPosition);
        // Returning true tells ItemTouchHelper that the move took place, so the drag goes on from
        // the new position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAbsoluteAdapterPosition();
        mAdapter.getData().remove(position);
        mAdapter.notifyItemRemoved(position);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // 允许长按拖动
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }
}
