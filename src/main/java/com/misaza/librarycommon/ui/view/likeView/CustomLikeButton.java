/*
 * Draws a heart from four cubic curves onto a path that is rebuilt whenever the view's size
 * changes, then fills or strokes that path in onDraw depending on the liked flag. setLiked only
 * stores the flag and invalidates, and startAnimation only scales the view, so callers set the
 * state and play the bounce as separate calls. When the parent gives no exact size, the view
 * measures 24dp square.
 */
package com.misaza.librarycommon.ui.view.likeView;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.GlobalUtil;

/**
 * Like / favorite button: a heart, filled red when liked and outlined grey when not. startAnimation
 * plays the tap bounce; the state itself comes from setLiked.
 */
public class CustomLikeButton extends View {
    /**
     * Side of the view in dp when the parent does not impose a size. resolveSize keeps an EXACTLY
     * size and caps this value under AT_MOST.
     */
    private static final int DEFAULT_SIZE_DP = 24;

    /**
     * Shared by both states; onDraw sets its style and colour each time before drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private boolean liked;

    public CustomLikeButton(Context context) {
        this(context, null);
    }

    public CustomLikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This stroke width also serves as the inset in onSizeChanged, so the outline stays inside
        // the view's bounds.
        paint.setStrokeWidth(GlobalUtil.dip2px(1.5f));
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        invalidate();
    }

    /** The tap bounce. */
    public void startAnimation() {
        // Both axes grow from 60% to full size together. The overshoot interpolator with tension 3
        // carries the scale past 1 before it settles.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, 0.6f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.6f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(350);
        set.setInterpolator(new OvershootInterpolator(3f));
        set.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = GlobalUtil.dip2px(DEFAULT_SIZE_DP);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The heart's box is inset by one stroke width on each side. For example, a 66px view with
        // a 3px stroke draws in a 60px box running from 3 to 63.
        float inset = paint.getStrokeWidth();
        float width = w - 2 * inset;
        float height = h - 2 * inset;
        float left = inset;
        float top = inset;
        heart.reset();
        // Starts at the dip at the top centre, 30% down. The four curves then draw the left lobe,
        // the left side down to the bottom point, the right side, and the right lobe back to the
        // dip.
        heart.moveTo(left + width / 2, top + height * 0.3f);
        heart.cubicTo(left + width * 0.5f, top, left, top, left, top + height * 0.35f);
        heart.cubicTo(left, top + height * 0.6f, left + width * 0.3f, top + height * 0.75f, left + width / 2, top + height);
        heart.cubicTo(left + width * 0.7f, top + height * 0.75f, left + width, top + height * 0.6f, left + width, top + height * 0.35f);
        heart.cubicTo(left + width, top, left + width * 0.5f, top, left + width / 2, top + height * 0.3f);
        heart.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Liked fills the path; not liked only strokes it, giving an outline.
        if (liked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.color_FF3B4B));
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.color_95969B));
        }
        canvas.drawPath(heart, paint);
    }
}
