/*
 * Redraws the characters it covers with an optionally resized paint and shifts the baseline so the
 * glyphs sit vertically centred between the line's top and bottom. getSize and draw both build
 * their paint through getCustomTextPaint, so the reported width matches what is drawn.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.GlobalUtil;

public class VerticalAlignTextSpan extends ReplacementSpan {

    private Context mContext;
    /**
     * -1 means no override, so the text size of the paint passed in by the layout is kept.
     */
    private int fontSizeSp = -1;

    public VerticalAlignTextSpan() {
        super();
    }

    public VerticalAlignTextSpan(Context context, int fontSizeSp) {
        super();
        this.fontSizeSp = fontSizeSp;
        this.mContext = context;
    }

    //返回span宽度
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        // The font metrics argument is left untouched, so line height still comes from the
        // surrounding text, not from this span's size.
        TextPaint textPaint = getCustomTextPaint(paint);
        return ((int) textPaint.measureText(text, start, end));
    }

    //绘制text
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        // text:需要绘制文字   x:开始绘制位置的横坐标  y:baseLine的纵坐标
        Paint textPaint = getCustomTextPaint(paint);
        // Only the two-argument constructor sets mContext; without it the source paint's colour is kept.
        if (mContext != null) {
            textPaint.setColor(mContext.getResources().getColor(R.color.color_EA4E65));
        }
        //获取字体度量信息
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        //baseline居中
        int transY = y - ((y + fontMetricsInt.ascent + y + fontMetricsInt.descent) / 2 -
                (top + bottom) / 2);
        // transY moves the baseline by the gap between the glyph centre and the line centre, using
        // integer division; e.g. y=40, ascent=-30, descent=8, top=10, bottom=50 gives a glyph
        // centre of 29 and a line centre of 30, so the text is drawn at 41.
        canvas.drawText(text, start, end, x, transY, textPaint);
    }

    /**
     * 获取自定义的paint
     */
    private TextPaint getCustomTextPaint(Paint srcPaint) {
        // The source paint is copied so that size and colour changes never reach the paint the
        // layout keeps using for other text.
        TextPaint paint = new TextPaint(srcPaint);
        if (fontSizeSp != -1) {
            paint.setTextSize(GlobalUtil.sp2px(fontSizeSp));
        }
        return paint;
    }
}
