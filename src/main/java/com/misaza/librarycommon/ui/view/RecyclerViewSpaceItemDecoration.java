/*
 * Adds a bottom offset of space px to each item except the last adapter position, so gaps appear
 * only between items.
 */
package com.misaza.librarycommon.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of space px below every item of a vertical list but the last.
 */
public class RecyclerViewSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public RecyclerViewSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Compared with the state's item count: with 5 items, positions 0 to 3 get space and
        // position 4 gets 0. A view with NO_POSITION also gets 0.
        outRect.bottom = position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1 ? space : 0;
    }
}
