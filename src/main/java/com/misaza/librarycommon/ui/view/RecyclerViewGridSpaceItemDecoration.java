package com.misaza.librarycommon.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a grid: horizontalSpace between columns, verticalSpace between rows, edgeSpace left
 * and right of the grid and topSpace above the first row (all px).
 */
public class RecyclerViewGridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final int edgeSpace;
    private final int topSpace;

    public RecyclerViewGridSpaceItemDecoration(int horizontalSpace, int verticalSpace, int edgeSpace, int topSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.edgeSpace = edgeSpace;
        this.topSpace = topSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        // every column gets the same total width: (2 * edge + (n - 1) * gap) / n
        int total = 2 * edgeSpace + (spanCount - 1) * horizontalSpace;
        int each = total / spanCount;
        outRect.left = edgeSpace + column * (horizontalSpace - each);
        outRect.right = each - outRect.left;
        outRect.top = position < spanCount ? topSpace : verticalSpace;
    }
}
