/*
 * An EditText that hides its own text, cursor and background and draws CODE_LENGTH square boxes,
 * one character per box. Input filters cap the length and turn letters into capitals. The text
 * watcher redraws after every change and tells the listener the text and whether it is full.
 * onDraw fits the boxes to the width and height and centres the row. While the field has focus, it
 * outlines the box for the next character in the accent colour and centres each typed character in
 * its box.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.GlobalUtil;

/**
 * Code input drawn as CODE_LENGTH separate boxes, one character each (letters are typed as
 * capitals). The listener hears every change, and whether all boxes are filled.
 */
public class VerificationCodeEditText extends AppCompatEditText {
    /**
     * Sets the length filter, the number of boxes drawn and the completeness check, so changing it
     * changes all three.
     */
    private static final int CODE_LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnTextChangeListener onTextChangeListener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setFilters replaces any filters from layout, such as maxLength. LengthFilter cuts typed
        // or pasted text beyond CODE_LENGTH, and AllCaps turns letters into capitals as they
        // enter, so the listener receives capitals.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH), new InputFilter.AllCaps()});
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setCursorVisible(false);
        // The real text is invisible and only the drawn boxes show it; long click is disabled, so
        // no selection menu appears over the boxes.
        setTextColor(Color.TRANSPARENT);
        setBackground(null);
        setLongClickable(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(GlobalUtil.dip2px(1));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(GlobalUtil.sp2px(20));
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_333333));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                if (onTextChangeListener != null) {
                    // Because the length filter keeps the text at CODE_LENGTH at most, isComplete
                    // is true exactly when every box is filled.
                    onTextChangeListener.onTextChange(s.toString(), s.length() == CODE_LENGTH);
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // At least 48dp tall, so the boxes have room even with a small text size.
        int height = Math.max(getMeasuredHeight(), GlobalUtil.dip2px(48));
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = GlobalUtil.dip2px(8);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // side is the smaller of the width share and the height less 4dp. At density 1, with width
        // 360 px and height 48 px, the width share is (360 − 40) / 6 ≈ 53.3 and the height limit
        // is 44, so side = 44. The row is then 6 × 44 + 40 = 304 wide, and left = paddingLeft +
        // 28.
        float side = Math.min((width - gap * (CODE_LENGTH - 1)) / CODE_LENGTH, getHeight() - GlobalUtil.dip2px(4));
        float totalWidth = side * CODE_LENGTH + gap * (CODE_LENGTH - 1);
        float left = getPaddingLeft() + (width - totalWidth) / 2;
        // Vertical centring uses the full height, without padding.
        float top = (getHeight() - side) / 2;
        CharSequence text = getText() == null ? "" : getText();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < CODE_LENGTH; i++) {
            box.set(left, top, left + side, top + side);
            // The box whose index equals the text length is the next to fill; with all boxes
            // filled, none is highlighted.
            boolean current = i == text.length() && hasFocus();
            boxPaint.setColor(ContextCompat.getColor(getContext(),
                    current ? R.color.color_FF3B4B : R.color.color_C6C8CC));
            canvas.drawRoundRect(box, GlobalUtil.dip2px(6), GlobalUtil.dip2px(6), boxPaint);
            if (i < text.length()) {
                // Ascent is negative, so this baseline centres the span from ascent to descent on
                // the box's middle.
                float baseline = box.centerY() - (fm.ascent + fm.descent) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), baseline, textPaint);
            }
            left += side + gap;
        }
    }

    public interface OnTextChangeListener {
        /** isComplete: every box is filled. */
        void onTextChange(String text, boolean isComplete);
    }
}
