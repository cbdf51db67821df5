/*
 * Drives the editor's text style toolbar: ten colour swatches plus heading, bold, italic,
 * underline, alignment and quote buttons, each button paired with a highlight frame shown while
 * its style is on. Taps update local state and icons first, then report to one
 * OnStyleSelectListener, passing string tokens for font changes and the swatch's hex string for
 * colour. initStyle works the other way, resetting everything with clearStyle and replaying a
 * given colour, heading and type list so the toolbar matches them. Headings are mutually
 * exclusive, alignments are one of three, and bold, italic, underline and quote toggle
 * independently.
 */
package com.valvatra.oversea.trend.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.time.webeditor.RichEditor;
import com.valvatra.oversea.R;

import java.util.ArrayList;
import java.util.List;

public class EditorStyleLayout extends ConstraintLayout {

    private Context mContext;
    /**
     * Selection flag per swatch, kept parallel to colorView and colorString by index; after
     * updateColorStyle at most one entry is true.
     */
    private final List<Boolean> colorStyle = new ArrayList<>();
    private final List<View> colorView = new ArrayList<>();
    /**
     * Hex strings reported by onColorChange and compared against initStyle's colour; index i
     * belongs to the i-th view added in initColorView.
     */
    private final String[] colorString = new String[]{
            "#000000",
            "#D9021B",
            "#F59A23",
            "#FFFF00",
            "#95F302",
            "#0AFFFF",
            "#02A6F0",
            "#8500FF",
            "#F87AFF",
            "#3B2EFF",
    };
    /**
     * Two flags: index 0 for the first heading button, index 1 for the second.
     */
    private final List<Boolean> hStyle = new ArrayList<>();
    /**
     * Three flags in left, center, right order.
     */
    private final List<Boolean> alignStyle = new ArrayList<>();
    private boolean isBold, isItalic, isUnderLine, isMark;
    private ImageView mH1, mH2, mBold, mItalic, mUnderscore, mAlign_left, mAlign_center, mAlign_right,  mMarks;
    /**
     * Highlight frames, each shown while the matching button's style is on.
     */
    private FrameLayout h1, h2, bold, italic, underscore, align_left, align_center, align_right, marks;
    private OnStyleSelectListener mOnStyleSelectListener;

    public EditorStyleLayout(Context context) {
        super(context);
        initView(context);
    }

    public EditorStyleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditorStyleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.editor_style_layout, this, true);
    }


    /**
     * The lists are cleared before refilling so that a repeat call does not append a second set of
     * entries and shift every index.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        colorView.clear();
        colorStyle.clear();
        hStyle.clear();
        alignStyle.clear();
        initColorView();
        initFontView();

    }

    private void initColorView() {
        colorView.add(findViewById(R.id.black));
        colorView.add(findViewById(R.id.red));
        colorView.add(findViewById(R.id.orange));
        colorView.add(findViewById(R.id.yellow));
        colorView.add(findViewById(R.id.green));
        colorView.add(findViewById(R.id.blue1));
        colorView.add(findViewById(R.id.blue2));
        colorView.add(findViewById(R.id.blue3));
        colorView.add(findViewById(R.id.pink));
        colorView.add(findViewById(R.id.blue4));

        // the first swatch takes the theme's black, with the alpha digits stripped
        colorString[0] = mContext.getString(R.color.color_ed_black).replaceAll("f", "").toUpperCase();

        // Assumes exactly ten swatch views, matching colorString's length; the click passes event
        // 0 so the chosen colour is reported.
        for(int i = 0; i < 10; i++){
            colorStyle.add(false);
            int finalI = i;
            colorView.get(i).setOnClickListener(v -> {
                updateColorStyle(0, finalI);
            });
        }
    }

    /**
     * Looks up each icon and its highlight frame, sizes hStyle and alignStyle, then wires clicks;
     * every handler does nothing at all, state included, when no listener is set.
     */
    private void initFontView(){
        mH1 = findViewById(R.id.h1);
        mH2 = findViewById(R.id.h2);
        mBold = findViewById(R.id.bold);
        mItalic = findViewById(R.id.italic);
        mUnderscore = findViewById(R.id.underscore);
        mAlign_left = findViewById(R.id.align_left);
        mAlign_center = findViewById(R.id.align_center);
        mAlign_right = findViewById(R.id.align_right);
        mMarks = findViewById(R.id.marks);

        h1 = findViewById(R.id.rfH1);
        h2 = findViewById(R.id.rfH2);
        bold = findViewById(R.id.rfBold);
        italic = findViewById(R.id.rfItalic);
        underscore = findViewById(R.id.rfUnderscore);
        align_left = findViewById(R.id.rfAlignLeft);
        align_center = findViewById(R.id.rfAlignCenter);
        align_right = findViewById(R.id.rfAlignRight);
        marks = findViewById(R.id.rfMarks);

        hStyle.add(false);
        hStyle.add(false);
        alignStyle.add(false);
        alignStyle.add(false);
        alignStyle.add(false);

        // Toggle first, then report: a heading that is now on sends "5" and one now off sends
        // "5no". For example, a first tap sends "5" and a second tap sends "5no".
        mH1.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null){
                h1Style();
                mOnStyleSelectListener.onFontChange(!hStyle.get(0) ? "5no" : "5", null, null, null, null, null);
            }
        });
        mH2.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null){
                h2Style();
                mOnStyleSelectListener.onFontChange(!hStyle.get(1) ? "4no" : "4", null, null, null, null, null);
            }
        });
        // Bold, italic and underline send the same token whether the tap turned the style on or
        // off.
        mBold.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null){
                boldStyle();
                mOnStyleSelectListener.onFontChange(null, "bold", null, null, null, null);
            }
        });
        mItalic.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null){
                italicStyle();
                mOnStyleSelectListener.onFontChange(null, null, "italic", null, null, null);
            }
        });
        mUnderscore.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null){
                underLineStyle();
                mOnStyleSelectListener.onFontChange(null, null, null, "underscore", null, null);
            }
        });
        // Alignment taps always select; tapping the already selected alignment keeps it selected
        // and sends its token again.
        mAlign_left.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null){
                alignLeftStyle();
                mOnStyleSelectListener.onFontChange(null, null, null, null, "align_left", null);
            }
        });
        mAlign_center.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null){
                alignCenterStyle();
                mOnStyleSelectListener.onFontChange(null, null, null, null, "align_center", null);
            }
        });
        mAlign_right.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null){
                alignRightStyle();
                mOnStyleSelectListener.onFontChange(null, null, null, null, "align_right", null);
            }
        });
        // Reads isMark after markStyle flipped it, so turning quote on sends "blockquote" and
        // turning it off sends "blockquoteno".
        mMarks.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null){
                markStyle();
                mOnStyleSelectListener.onFontChange(null, null, null, null, null, !isMark ? "blockquoteno" : "blockquote");
            }
        });
    }

    /**
     * h must not be null, because a switch on a null String throws, and types must not be null
     * either. Since bold, italic, underline and quote toggle, a type listed twice ends up off
     * again, while alignment types simply select.
     */
    public void initStyle(String color, String h, List<RichEditor.Type>types){
        Log.i("EditorStyleLayout", "onStateChangeListener: "+ color);
        Log.i("EditorStyleLayout", "onStateChangeListener: "+ GsonUtils.toJson(types));
        clearStyle();
        // Exact, case-sensitive match; a colour matching no entry leaves every swatch unselected.
        // Event 1 keeps this restore from echoing onColorChange, but updateColorStyle still does
        // nothing when no listener is set.
        for(int i = 0; i<colorString.length; i++){
            if (colorString[i].equals(color)){
                updateColorStyle(1, i);
            }
        }
        // Only "5" and "4" select a heading; any other value leaves both off after clearStyle.
        switch (h){
            case "5" :
                h1Style();
                break;
            case "4" :
                h2Style();
                break;
        }

        for (RichEditor.Type type : types){
            switch (type){
                case BOLD:
                    boldStyle();
                    break;
                case ITALIC:
                    italicStyle();
                    break;
                case UNDERLINE:
                    underLineStyle();
                    break;
                case JUSTIFYLEFT:
                    alignLeftStyle();
                    break;
                case JUSTIFYRIGHT:
                    alignRightStyle();
                    break;
                case JUSTIFYCENTER:
                    alignCenterStyle();
                    break;
                case BLOCKQUOTE:
                    markStyle();
                    break;
            }
        }
    }


    /**
     * Turning the first heading on also clears the second, so at most one is on; turning it off
     * leaves the second untouched.
     */
    private void h1Style(){
        hStyle.set(0, !hStyle.get(0));
        mH1.setImageResource(hStyle.get(0) ? R.drawable.h1_selected : R.drawable.h1);
        h1.setVisibility(hStyle.get(0) ? VISIBLE : GONE);

        if (hStyle.get(0)){
            mH2.setImageResource(R.drawable.h2);
            h2.setVisibility(GONE);
            hStyle.set(1, false);
        }
    }

    private void h2Style(){
        hStyle.set(1, !hStyle.get(1));
        mH2.setImageResource(hStyle.get(1) ? R.drawable.h2_selected : R.drawable.h2);
        h2.setVisibility(hStyle.get(1) ? VISIBLE : GONE);

        if (hStyle.get(1)){
            mH1.setImageResource(R.drawable.h1);
            h1.setVisibility(GONE);
            hStyle.set(0, false);
        }
    }

    private void boldStyle(){
        isBold = !isBold;
        mBold.setImageResource(isBold ? R.drawable.bold_selected : R.drawable.bold);
        bold.setVisibility(isBold ? VISIBLE : GONE);

    }

    private void italicStyle(){
        isItalic = !isItalic;
        mItalic.setImageResource(isItalic ? R.drawable.icon_talic_selected : R.drawable.icon_talic);
        italic.setVisibility(isItalic ? VISIBLE : GONE);

    }

    private void underLineStyle(){
        isUnderLine = !isUnderLine;
        mUnderscore.setImageResource(isUnderLine ? R.drawable.underscore_selected : R.drawable.underscore);
        underscore.setVisibility(isUnderLine ? VISIBLE : GONE);

    }

    /**
     * Unlike the toggles, this always sets its flag, so the check below always passes and the
     * other two alignments are cleared.
     */
    private void alignLeftStyle(){
        alignStyle.set(0, true);
        mAlign_left.setImageResource(alignStyle.get(0) ? R.drawable.align_left_selected : R.drawable.align_left);
        align_left.setVisibility(alignStyle.get(0) ? VISIBLE : GONE);

        if (alignStyle.get(0)){
            mAlign_center.setImageResource(R.drawable.align_center);
            align_center.setVisibility(GONE);
            alignStyle.set(1, false);

            mAlign_right.setImageResource(R.drawable.align_right);
            align_right.setVisibility(GONE);
            alignStyle.set(2, false);
        }
    }

    private void alignCenterStyle(){
        alignStyle.set(1, true);
        mAlign_center.setImageResource(alignStyle.get(1) ? R.drawable.align_center_selected : R.drawable.align_center);
        align_center.setVisibility(alignStyle.get(1) ? VISIBLE : GONE);

        if (alignStyle.get(1)){
            mAlign_left.setImageResource(R.drawable.align_left);
            align_left.setVisibility(GONE);
            alignStyle.set(0, false);

            mAlign_right.setImageResource(R.drawable.align_right);
            align_right.setVisibility(GONE);
            alignStyle.set(2, false);
        }
    }

    private void alignRightStyle(){
        alignStyle.set(2, true);
        mAlign_right.setImageResource(alignStyle.get(2) ? R.drawable.align_right_selected : R.drawable.align_right);
        align_right.setVisibility(alignStyle.get(2) ? VISIBLE : GONE);

        if (alignStyle.get(2)){
            mAlign_center.setImageResource(R.drawable.align_center);
            align_center.setVisibility(GONE);
            alignStyle.set(1, false);

            mAlign_left.setImageResource(R.drawable.align_left);
            align_left.setVisibility(GONE);
            alignStyle.set(0, false);
        }
    }

    private void markStyle(){
        isMark = !isMark;
        mMarks.setImageResource(isMark ? R.drawable.marks_selected : R.drawable.marks);
        marks.setVisibility(isMark ? VISIBLE : GONE);
    }

    /**
     * event 0 comes from a swatch click and 1 from initStyle; p indexes colorView, colorStyle and
     * colorString alike.
     */
    private void updateColorStyle(int event, int p){
        if (mOnStyleSelectListener != null) {
            // Only ever sets the flag, so a tapped swatch that is already selected stays selected
            // and its white background is always applied.
            if (!colorStyle.get(p)) {
                colorStyle.set(p, !colorStyle.get(p));
            }

            // Each swatch view must be a RelativeLayout whose second child is its selection mark,
            // shown for p and hidden for the rest; every other flag is reset, so at most one stays
            // true.
            for (int i = 0; i < colorView.size(); i++) {
                if (i == p) {
                    colorView.get(i).setBackground(colorStyle.get(p) ? ContextCompat.getDrawable(mContext, R.drawable.shape_round_white) : null);
                    ((RelativeLayout) colorView.get(i)).getChildAt(1).setVisibility(View.VISIBLE);

                } else {
                    colorView.get(i).setBackground(null);
                    colorStyle.set(i, false);
                    ((RelativeLayout) colorView.get(i)).getChildAt(1).setVisibility(View.GONE);
                }
            }

            // event 0 is a user click; other events only restore the selection
            if (event == 0) {
                mOnStyleSelectListener.onColorChange(colorString[p]);
            }
        }

    }

    /**
     * Rebuilds the lists at their fixed sizes rather than leaving them empty, since the style
     * methods call set on indices 0 to 2 and would throw on an empty list.
     */
    private void clearStyle(){
        colorStyle.clear();
        hStyle.clear();
        hStyle.add(false);
        hStyle.add(false);
        alignStyle.clear();
        alignStyle.add(false);
        alignStyle.add(false);
        alignStyle.add(false);
        isBold = false;
        isItalic = false;
        isUnderLine = false;
        isMark = false;

        mH1.setImageResource(R.drawable.h1);
        mH2.setImageResource(R.drawable.h2);
        mBold.setImageResource(R.drawable.bold);
        mUnderscore.setImageResource(R.drawable.underscore);
        mItalic.setImageResource(R.drawable.icon_talic);
        mAlign_left.setImageResource(R.drawable.align_left);
        mAlign_center.setImageResource(R.drawable.align_center);
        mAlign_right.setImageResource(R.drawable.align_right);
        mMarks.setImageResource(R.drawable.marks);

        h1.setVisibility(GONE);
        h2.setVisibility(GONE);
        bold.setVisibility(GONE);
        italic.setVisibility(GONE);
        underscore.setVisibility(GONE);
        align_left.setVisibility(GONE);
        align_center.setVisibility(GONE);
        align_right.setVisibility(GONE);
        marks.setVisibility(GONE);

        // Refills colorStyle with ten false entries after the clear above; updateColorStyle's
        // get(p) relies on this.
        for(int i = 0; i < 10; i++){
            colorStyle.add(false);
            colorView.get(i).setBackground(null);
            ((RelativeLayout) colorView.get(i)).getChildAt(1).setVisibility(View.GONE);
        }
    }

    public void setOnStyleSelectListener(OnStyleSelectListener mOnStyleSelectListener) {
        this.mOnStyleSelectListener = mOnStyleSelectListener;
    }

    public interface OnStyleSelectListener{
        void onColorChange(String color);
        /**
         * Each call from this class has exactly one non-null argument: h carries "5"/"5no" or
         * "4"/"4no", and marks carries "blockquote"/"blockquoteno".
         */
        void onFontChange(String h, String bold, String italic, String underscore, String align, String marks);
    }
}
