/*
 * A shared LinkMovementMethod that consumes only DOWN and UP touches landing on a ClickableSpan
 * and clicks the span on UP. Every other touch returns false, so the TextView can pass it on to
 * its parent row. findSpan maps the touch point to a character offset through the text layout.
 */
package com.misaza.librarycommon.ui.view;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Runs the clickable spans (user names, links) of a text, but leaves every touch outside a span
 * unhandled, so the row's own click and long click still work.
 */
public class MyLinkMovementMethod extends LinkMovementMethod {
    /**
     * Created lazily on the first getInstance call, without locking.
     */
    private static MyLinkMovementMethod instance;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new MyLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // MOVE, CANCEL and every other action are never consumed.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        ClickableSpan span = findSpan(widget, buffer, event);
        if (span == null) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            // A DOWN on a span also returns true, so the gesture stays with the span until the UP
            // that clicks it.
            span.onClick(widget);
        }
        return true;
    }

    private static ClickableSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        // Turns view coordinates into layout coordinates by removing the total padding and adding
        // the scroll offset.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        // Rejects touches in the blank space beside a short line; otherwise getOffsetForHorizontal
        // would snap to the line's nearest character, and a tap past the end of a link would click
        // it.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        // Where spans overlap at this offset, only the first one returned gets the click.
        return spans.length > 0 ? spans[0] : null;
    }
}
