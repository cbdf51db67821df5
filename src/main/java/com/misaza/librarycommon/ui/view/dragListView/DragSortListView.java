/*
 * A ListView with long-press drag reordering. When drag is enabled, a long click copies the row
 * into a bitmap and hides the row, and from then on onInterceptTouchEvent and onTouchEvent take
 * every event. MOVE moves the floating image with the finger, keeping the grab offset, and
 * dispatchDraw paints it semi-transparent over the rows. UP or CANCEL ends the drag, but only UP
 * reports to the DropListener. It passes the old row and the row under the finger, with header
 * rows subtracted from both. A non-null dragImage marks a drag in progress.
 */
package com.misaza.librarycommon.ui.view.dragListView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * A list whose rows can be reordered: long-press a row, drag it to a new place and release; the
 * DropListener then gets the old and the new position (the list's data is the listener's to
 * change).
 */
public class DragSortListView extends ListView {
    private boolean dragEnabled;
    private DropListener dropListener;

    /**
     * INVALID_POSITION whenever no drag is running.
     */
    private int dragFrom = AdapterView.INVALID_POSITION;
    private View draggedRow;
    private Bitmap dragImage;
    private float touchOffsetY;
    private float dragY;
    /**
     * The long-click callback gets no coordinates, so startDrag takes the touch Y saved here by
     * the touch handlers.
     */
    private float lastTouchY;
    private final Paint dragPaint = new Paint();

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public DragSortListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Alpha 200 of 255 makes the floating row slightly see-through.
        dragPaint.setAlpha(200);
        // Returning true consumes the long press, so no item click follows it.
        setOnItemLongClickListener((parent, view, position, id) -> {
            if (!dragEnabled) {
                return false;
            }
            startDrag(view, position);
            return true;
        });
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setDropListener(DropListener dropListener) {
        this.dropListener = dropListener;
    }

    private void startDrag(View row, int position) {
        dragFrom = position;
        draggedRow = row;
        // At least 1 px each way, because createBitmap throws for a zero width or height.
        dragImage = Bitmap.createBitmap(Math.max(1, row.getWidth()), Math.max(1, row.getHeight()), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(dragImage));
        // The distance between the finger and the row top is kept during the drag, so the image
        // does not jump. With the finger at 230 and the row top at 200, the offset is 30; moving
        // to 300 puts the image top at 270.
        touchOffsetY = lastTouchY - row.getTop();
        dragY = row.getTop();
        // The row stays in the layout but invisible, leaving a gap where the image came from.
        row.setAlpha(0f);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        lastTouchY = ev.getY();
        // Once a drag is running, the list takes all events from its child rows.
        return dragImage != null || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        lastTouchY = ev.getY();
        if (dragImage == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragY = ev.getY() - touchOffsetY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                finishDrag(ev.getY(), true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                finishDrag(ev.getY(), false);
                return true;
            default:
                // Other actions during a drag are consumed too, so the list does not scroll.
                return true;
        }
    }

    private void finishDrag(float y, boolean drop) {
        // The list's horizontal centre is used to find the row under the drop point.
        int to = pointToPosition(getWidth() / 2, (int) y);
        if (to == AdapterView.INVALID_POSITION) {
            // A drop that lands on no row goes to the first visible position when above the list
            // (negative y), otherwise to the last.
            to = y < 0 ? getFirstVisiblePosition() : getLastVisiblePosition();
        }
        int from = dragFrom;
        if (draggedRow != null) {
            draggedRow.setAlpha(1f);
        }
        // The bitmap is freed and set to null, which ends the drag state.
        dragImage.recycle();
        dragImage = null;
        draggedRow = null;
        dragFrom = AdapterView.INVALID_POSITION;
        invalidate();
        if (drop && dropListener != null && to != AdapterView.INVALID_POSITION) {
            // With one header, a row at list position 3 dropped at position 1 is reported as
            // drop(2, 0).
            dropListener.drop(from - getHeaderViewsCount(), to - getHeaderViewsCount());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragImage != null) {
            // Drawn after the children so it floats above them, at x 0.
            canvas.drawBitmap(dragImage, 0, dragY, dragPaint);
        }
    }

    public interface DropListener {
        void drop(int from, int to);
    }
}
