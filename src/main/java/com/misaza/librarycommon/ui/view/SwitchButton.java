/*
 * Draws a toggle switch. onDraw paints a rounded track, coloured on or off by the knob's position,
 * and then a white knob placed along the track by position (0 to 1). setChecked is the single path
 * for state changes: performClick calls it with the opposite state. It animates position over 200
 * ms while attached, jumps otherwise, and notifies the listener. The default size of 48 by 28dp
 * yields to the measure specs.
 */
package com.misaza.librarycommon.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.GlobalUtil;

/**
 * An on/off toggle: a rounded track with a sliding knob. A tap flips it; the listener hears every
 * change of state, also one made with setChecked.
 */
public class SwitchButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    /** 0 = knob at the off end, 1 = at the on end. */
    private float position;
    /**
     * Kept so that a new change can cancel an animation still running.
     */
    private ValueAnimator animator;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clickable so that taps reach performClick.
        setClickable(true);
    }

    /** A tap flips the switch, and a click listener that the host sets runs as well. */
    @Override
    public boolean performClick() {
        // The state flips before super runs the click listener, so that listener already sees the
        // new state.
        setChecked(!checked);
        return super.performClick();
    }

    public void setChecked(boolean checked) {
        // No-op for an unchanged state, so the listener hears only real changes and no animation
        // starts.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // The listener is called as the animation starts, not when it ends.
        animateKnob(checked ? 1f : 0f);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    private void animateKnob(float target) {
        if (animator != null) {
            // The new animation starts from the current position, so reversing mid-way is smooth:
            // tapped back at 0.4, it animates from 0.4 to 0.
            animator.cancel();
        }
        // Before the view is attached, for example when setChecked is called during setup, the
        // knob jumps to its end without animating.
        if (!isAttachedToWindow()) {
            position = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(GlobalUtil.dip2px(48), widthMeasureSpec),
                resolveSize(GlobalUtil.dip2px(28), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Track fills the content area inside the padding.
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        float radius = height / 2;
        int on = ContextCompat.getColor(getContext(), R.color.color_FF3B4B);
        int off = ContextCompat.getColor(getContext(), R.color.color_E5E5E5);
        // The colour switches as the knob passes halfway; it is not blended.
        paint.setColor(position >= 0.5f ? on : off);
        canvas.drawRoundRect(track, radius, radius, paint);

        float inset = GlobalUtil.dip2px(2);
        // The knob is 2dp smaller in radius than the track's half height, leaving a ring of track
        // around it.
        float knobRadius = radius - inset;
        // The knob centre runs from one radius inside the left end to one radius inside the right
        // end. For a 48 by 28 track: radius 14, startX 14, endX 34, and position 0.5 puts the
        // centre at 24.
        float startX = track.left + radius;
        float endX = track.right - radius;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        canvas.drawCircle(startX + (endX - startX) * position, track.centerY(), knobRadius, paint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
