package com.misaza.librarycommon.utils;

import androidx.annotation.DrawableRes;

import com.misaza.librarycommon.R;

/**
 * Level badges: one badge per band of ten levels (1-9, 10-19, 20-29, 30-39, 40 and up); the
 * level digits are drawn over the badge.
 */
public class UserLevelUtils {

    private static final int[] ICONS = {R.drawable.level_icon_1, R.drawable.level_icon_2,
            R.drawable.level_icon_3, R.drawable.level_icon_4, R.drawable.level_icon_5};
    private static final int[] IMGS = {R.drawable.level_img_1, R.drawable.level_img_2,
            R.drawable.level_img_3, R.drawable.level_img_4, R.drawable.level_img_5};

    /** The large badge. */
    @DrawableRes
    public static int userLevelIcon(int level) {
        return ICONS[band(level)];
    }

    /** The small badge, also used as a compound drawable beside the level text. */
    @DrawableRes
    public static int userLevelImg(int level) {
        return IMGS[band(level)];
    }

    /** Text size in px of the level digits: smaller for more digits; big for the large badge. */
    public static int userLevelTextSize(int level, boolean big) {
        int digits = String.valueOf(Math.max(level, 0)).length();
        float sp;
        if (big) {
            sp = digits <= 1 ? 22 : digits == 2 ? 18 : 14;
        } else {
            sp = digits <= 1 ? 14 : digits == 2 ? 12 : 10;
        }
        return GlobalUtil.sp2px(sp);
    }

    private static int band(int level) {
        return Math.max(0, Math.min(4, level / 10));
    }
}
