/*
 * Draws a copy of the nearest title row at or above the first visible item, on top of the list
 * after the rows are drawn. Title rows are the ones whose view tag is Boolean.TRUE. For off-screen
 * rows, a holder is created and bound through the adapter just to read that tag, and the answer is
 * cached per view type. The copy is rebuilt when the title position changes, or after a data
 * observer on the current adapter clears it on any change. When the next visible title rises into
 * the copy, the copy is drawn shifted up by the overlap.
 */
package com.misaza.librarycommon.ui.view.sticky;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the current section title pinned at the top of a list. Title rows are the item views
 * tagged Boolean.TRUE; the next title pushes the pinned one up.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * A detached view that has been measured and laid out. It is never added to the RecyclerView
     * and is only drawn onto the canvas.
     */
    private View pinnedHeader;
    private int pinnedPosition = RecyclerView.NO_POSITION;
    /**
     * Maps each view type to whether it is a title. Entries are filled on first query and never
     * cleared, so every view type is treated as either all titles or all not.
     */
    private final Map<Integer, Boolean> headerTypes = new HashMap<>();
    private RecyclerView.Adapter observedAdapter;
    /**
     * Every callback only drops the copy, which forces a fresh bind on the next draw so edited
     * titles show. pinnedPosition is kept.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            pinnedHeader = null;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            pinnedHeader = null;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            pinnedHeader = null;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pinnedHeader = null;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            pinnedHeader = null;
        }
    };

    public StickyItemDecoration() {
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        // Switching adapters moves the observer to the new one and drops the copy built from the
        // old one.
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            adapter.registerAdapterDataObserver(dataObserver);
            observedAdapter = adapter;
            pinnedHeader = null;
        }
        View first = parent.getChildAt(0);
        // NO_POSITION, for example on a row being removed, skips drawing for this frame.
        int firstPosition = parent.getChildAdapterPosition(first);
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = findHeaderPosition(parent, adapter, firstPosition);
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // Rebuilds when the title position changes or the observer has cleared the copy; otherwise
        // the existing copy is drawn again.
        if (headerPosition != pinnedPosition || pinnedHeader == null) {
            pinnedHeader = createHeader(parent, adapter, headerPosition);
            pinnedPosition = headerPosition;
        }
        if (pinnedHeader == null) {
            return;
        }
        // the next title, when it reaches the pinned one, pushes it up
        int offset = 0;
        // Starts at index 1 because child 0 is the row under the pinned copy. Only the first
        // tagged child after it is checked.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (Boolean.TRUE.equals(child.getTag())) {
                if (child.getTop() < pinnedHeader.getHeight()) {
                    // A negative offset moves the copy up. For example, a 100px header with the
                    // next title's top at 60 gives -40, so the copy sits just above that title.
                    offset = child.getTop() - pinnedHeader.getHeight();
                }
                break;
            }
        }
        canvas.save();
        canvas.translate(0, offset);
        pinnedHeader.draw(canvas);
        canvas.restore();
    }

    private int findHeaderPosition(RecyclerView parent, RecyclerView.Adapter adapter, int fromPosition) {
        // Walks upward from the first visible position. Rows on screen are judged by their bound
        // view's tag, the rest by the cached per-type answer.
        for (int position = fromPosition; position >= 0; position--) {
            int viewType = adapter.getItemViewType(position);
            RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                if (Boolean.TRUE.equals(holder.itemView.getTag())) {
                    return position;
                }
            } else if (isHeaderType(parent, adapter, viewType, position)) {
                return position;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /** Whether rows of viewType are titles; the answer is kept per view type. */
    private boolean isHeaderType(RecyclerView parent, RecyclerView.Adapter adapter, int viewType, int position) {
        Boolean header = headerTypes.get(viewType);
        if (header == null) {
            // Creates and binds a holder only to read its tag. The result is cached, so this runs
            // once per view type.
            header = Boolean.TRUE.equals(createHeader(parent, adapter, position).getTag());
            headerTypes.put(viewType, header);
        }
        return header;
    }

    @SuppressWarnings("unchecked")
    private View createHeader(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        // Goes through the adapter's own create and bind, so the copy looks like the real row at
        // that position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        View header = holder.itemView;
        // Uses the full list width and lets the height be whatever the row needs. Laying out at
        // the origin gives drawing coordinates that start at (0,0).
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }
}
