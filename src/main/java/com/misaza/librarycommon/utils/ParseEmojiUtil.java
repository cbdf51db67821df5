package com.misaza.librarycommon.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiJsonBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji codes in text: "_" followed by an emoji's desc, e.g. "_[/smile]". The emoji table is the
 * SP list "emojiJson" (loaded from assets at start), the pictures are assets under img/.
 */
public class ParseEmojiUtil {
    /** Same pattern as HtmlPareUtils.REGEX_EMOTION. */
    private static final Pattern EMOJI = Pattern.compile("_\\[/[\\u4e00-\\u9fa5-a-zA-Z？！@#%&?!+=]*]");
    private static final int EMOJI_SIZE_DP = 20;

    /** text with every known emoji code shown as its picture. */
    public static SpannableStringBuilder setContentParseEmoji(Context context, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (text == null) {
            return builder;
        }
        List<EmojiJsonBean.DictBean> dict = getDict();
        Matcher matcher = EMOJI.matcher(text);
        while (matcher.find()) {
            EmojiJsonBean.DictBean emoji = find(dict, matcher.group());
            if (emoji == null) {
                continue;
            }
            Bitmap bitmap = loadBitmap(context, emoji.getImage());
            if (bitmap != null) {
                builder.setSpan(new CenterAlignImageSpan(context, bitmap, 0, 0),
                        matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * type 3: the number of emoji codes in text. type 1 (and others): the length of text with each
     * emoji code counted as one character.
     */
    public static int handleLength(Context context, int type, String text) {
        if (text == null) {
            return 0;
        }
        List<EmojiJsonBean.DictBean> dict = getDict();
        int count = 0;
        int codeChars = 0;
        Matcher matcher = EMOJI.matcher(text);
        while (matcher.find()) {
            if (find(dict, matcher.group()) != null) {
                count++;
                codeChars += matcher.group().length();
            }
        }
        if (type == 3) {
            return count;
        }
        return text.length() - codeChars + count;
    }

    /** True when code is one emoji code of the table. */
    public static boolean isEmoji(String code) {
        return code != null && find(getDict(), code) != null;
    }

    private static List<EmojiJsonBean.DictBean> getDict() {
        return SPUtils.getDataList(Utils.getContext(), "emojiJson", EmojiJsonBean.DictBean.class);
    }

    private static EmojiJsonBean.DictBean find(List<EmojiJsonBean.DictBean> dict, String code) {
        if (dict == null) {
            return null;
        }
        for (EmojiJsonBean.DictBean bean : dict) {
            if (code.equals("_" + bean.getDesc())) {
                return bean;
            }
        }
        return null;
    }

    private static Bitmap loadBitmap(Context context, String image) {
        try (InputStream in = context.getAssets().open("img/" + image)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            int size = GlobalUtil.dip2px(EMOJI_SIZE_DP);
            return Bitmap.createScaledBitmap(bitmap, size, size, true);
        } catch (IOException e) {
            return null;
        }
    }
}
