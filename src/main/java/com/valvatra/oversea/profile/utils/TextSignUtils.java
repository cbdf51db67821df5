/*
 * Shows a profile signature in a TextView that collapses to two lines ending in "..." plus a
 * tappable expand icon. All state is static, so it serves one TextView at a time, and intView must
 * run first because every other path reads textView and resourceStr. Measuring happens in one-shot
 * pre-draw listeners because line counts and layouts exist only after layout. When the text is
 * judged too long, the short form is cut near the end of the second line and drawn through
 * setIcon. Tapping the icon span flips expored and redraws the text.
 */
package com.valvatra.oversea.profile.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;
import com.valvatra.oversea.profile.ui.fragment.ProfileHomepageFragment;

public class TextSignUtils {
    /**
     * False while collapsed; MyClickableSpan toggles it and intView resets it.
     */
    private static boolean expored;
    private static TextView textView;
    /**
     * Number of lines kept when collapsed; also the multiplier in the too-long test.
     */
    private static int defaultLine = 2;
    /**
     * Collapsed text, set by the pre-draw listeners; setIcon only reads it after one of them has
     * run.
     */
    private static String shortStr;
    public static ProfileFragment profileFragment;
    public static ProfileHomepageFragment profileHomepageFragment;
    /**
     * Text with line breaks and tabs stripped; the source for both the collapsed and the expanded
     * form.
     */
    public static String resourceStr;

    /**
     * Resets to the collapsed state and shows the text with line breaks and tabs removed.
     * resourceStr keeps the stripped text, and measurement waits for the next pre-draw.
     */
    public static void intView(ProfileFragment profileFragment, ProfileHomepageFragment profileHomepageFragment, TextView textView, String str) {
        TextSignUtils.profileFragment = profileFragment;
        TextSignUtils.profileHomepageFragment = profileHomepageFragment;
        // Each call starts collapsed, even if the previous text was expanded.
        expored = false;
        TextSignUtils.textView = textView;
        resourceStr = replaceSpaceText(str);
        textView.setText(resourceStr);
        // Registered on every call and removed on its first run, so the check happens once per
        // intView.
        textView.getViewTreeObserver().addOnPreDrawListener(new MyOnPreDrawListener());
    }

    private static void setIcon(boolean value, final MyClickableSpan clickableSpan) {

        // Trimming drops edge whitespace so the icon follows the last visible character.
        String mText = value ? resourceStr : shortStr;
        mText = mText.trim();
        textViewDrawableIcon(Utils.getContext(), textView, mText, R.mipmap.icon_arror_expand, clickableSpan);


    }

    /***
     * @param context       上下文
     * @param tv            组件控件
     * @param str           前面的字符串
     * @param drawableId    带图片后面文本中要追加的图片
     * @param clickableSpan
     */
    private static void textViewDrawableIcon(final Context context, final TextView tv, String str, int drawableId, ClickableSpan clickableSpan) {
        if (context == null || tv == null) {
            return;
        }
        // The extra space is the character the icon replaces, at index length-1; "abc..." becomes
        // 7 characters with the icon on index 6.
        SpannableString spannableString = new SpannableString(str + " ");
        int spLenth = spannableString.length();
        Drawable dr = ContextCompat.getDrawable(context, drawableId);
        dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
        if (!expored) {
            ImageSpan vCenterImageSpan = new ImageSpan(dr, ImageSpan.ALIGN_BASELINE);
            // The image and the clickable span share that one character, so only taps on the icon
            // toggle.
            spannableString.setSpan(vCenterImageSpan, spLenth - 1, spLenth, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (clickableSpan != null) {
                spannableString.setSpan(clickableSpan, spLenth - 1, spLenth, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tv.setText(spannableString);
        } else {
            // The expanded text is set with no spans, so no icon is drawn.
            tv.setText(spannableString);
            // Homepage only: after layout, the gravity is set to CENTER.
            if (profileHomepageFragment != null) {
                tv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public boolean onPreDraw() {
                        ViewTreeObserver observer = tv.getViewTreeObserver();
                        observer.removeOnPreDrawListener(this);
                        final int lineCount = tv.getLineCount();
                        // The loop sets CENTER once whenever lineCount is at least 1; an empty
                        // layout leaves gravity unchanged.
                        for (int i = 0; i < lineCount; i++) {
                            if (i == lineCount - 1) {
                                tv.setGravity(Gravity.CENTER);
                            }
                        }
                        return true;
                    }
                });
            }
        }

        // LinkMovementMethod is what delivers taps to a ClickableSpan; the transparent highlight
        // hides the tap flash.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(context.getResources().getColor(android.R.color.transparent));

        // While collapsed, if the text with its icon still wraps past two lines, shortStr is
        // rebuilt up to four characters before the current second line's end and setIcon runs
        // again, which adds this listener anew; the text shrinks on each pass until it fits.
        tv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ViewTreeObserver observer = tv.getViewTreeObserver();
                observer.removeOnPreDrawListener(this);
                int line = tv.getLineCount();
                if (!expored && line > 2) {
                    // The usable width is taken as the screen width minus 80dp, not the TextView's
                    // measured width.
                    int width = GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(80);
                    int maxInt = getLineMaxNumber(resourceStr, textView.getPaint(), width);
                    if (resourceStr.length() > maxInt * defaultLine) {
                        int next = 4;
                        int end = textView.getLayout().getLineEnd(1);
                        shortStr = resourceStr.substring(0, end - next) + "...";
                        setIcon(expored, new MyClickableSpan());
                    } else {
                        shortStr = resourceStr;
                    }
                }
                return true;
            }
        });
    }

    /**
     * Returns how many characters of text fit on the first line at width, for example 20; returns
     * 0 for null or empty text.
     */
    private static int getLineMaxNumber(String text, TextPaint textPaint, int width) {
        if (text == null || "".equals(text)) {
            return 0;
        }
        StaticLayout staticLayout = new StaticLayout(text, textPaint, width,
                Layout.Alignment.ALIGN_NORMAL,
                1.0F, 0.0F, false);
        //返回第一行文字的结尾位置，即第一行文字的最大有效长度
        return staticLayout.getLineEnd(0);
    }

    /**
     * Removes only \n, \t and \r; spaces stay. A null str throws NullPointerException.
     */
    public static String replaceSpaceText(String str) {
        String destStr = str;
        destStr = destStr.replace("\n", "");
        destStr = destStr.replace("\t", "");
        destStr = destStr.replace("\r", "");
        return destStr;
    }

    /**
     * Runs the first measurement after intView; the cut stops two characters before the second
     * line's end to leave room for "..." and the icon.
     */
    public static class MyOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        @SuppressLint("WrongConstant")
        @Override
        public boolean onPreDraw() {
            ViewTreeObserver observer = textView.getViewTreeObserver();
            observer.removeOnPreDrawListener(this);
            int width = GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(80);
            int maxInt = getLineMaxNumber(resourceStr, textView.getPaint(), width);
            // The text counts as too long when it has more characters than two first lines would
            // hold: with 20 per line, 41 characters collapse and 40 do not. The second pass in
            // textViewDrawableIcon uses the same test.
            if (resourceStr.length() > maxInt * defaultLine) {
                int next = 2;
                // getLineEnd(1) is where the second line ends in the full text's layout; an end of
                // 38 keeps the first 36 characters plus "...".
                int end = textView.getLayout().getLineEnd(1);
                shortStr = resourceStr.substring(0, end - next) + "...";
                setIcon(expored, new MyClickableSpan());
            } else {
                shortStr = resourceStr;
                // When the text is not collapsed, homepage text that wraps to exactly two lines is
                // centered.
                if (profileHomepageFragment != null) { // 仅仅针对主页
                    int lineCount = textView.getLineCount();
                    if (lineCount == 2) {
                        for (int i = 0; i < lineCount; i++) {
                            if (i == lineCount - 1) {
                                textView.setGravity(Gravity.CENTER);
                            }
                        }
                    }


                }
            }
            return true;
        }

    }

    /**
     * Attached to the icon character; the same instance is passed back to setIcon on every toggle.
     */
    public static class MyClickableSpan extends ClickableSpan {
        @Override
        public void onClick(final View widget) {
            // Toggling before setIcon makes it pick resourceStr when expanding and shortStr when
            // collapsing.
            expored = !expored;

            setIcon(expored, this);
        }
    }

}
