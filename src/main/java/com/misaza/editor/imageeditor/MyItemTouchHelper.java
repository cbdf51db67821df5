/*
 * Lets the user long-press an image tile and drag it up, down, left or right to a new spot in the
 * grid; swiping is switched off. onMove edits the adapter's live list directly and then reports
 * the move, which keeps the list order and the screen in step.
 */
package com.misaza.editor.imageeditor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Long-press drag reordering of the image grid. The trailing add tile neither moves nor takes
 * another item's place.
 */
public class MyItemTouchHelper extends ItemTouchHelper.Callback {
    private final Context mContext;
    private final ImageEditorAdapter mAdapter;

    public MyItemTouchHelper(Context context, ImageEditorAdapter adapter) {
        mContext = context;
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Zero movement flags make the add tile impossible to drag.
        if (viewHolder.getItemViewType() == ImageEditorAdapter.ITEM_TYPE_ADD) {
            return 0;
        }
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Refusing the add tile as a drop target keeps it in last place.
        if (target.getItemViewType() == ImageEditorAdapter.ITEM_TYPE_ADD) {
            return false;
        }
        int fromPosition = viewHolder.getAbsoluteAdapterPosition();
        int toPosition = target.getAbsoluteAdapterPosition();
        List<ImageItem> data = mAdapter.getData();
        // Adjacent swaps shift the items in between by one place, the same as a remove and insert:
        // moving 0 to 2 in [A,B,C,+] gives [B,A,C,+] and then [B,C,A,+].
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
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
