package com.misaza.librarycommon.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.Constants;

import java.util.Locale;

/**
 * Screen sizes, app version, number formatting and the language/country globals.
 */
public class GlobalUtil {

    public static int dip2px(float dp) {
        return (int) (dp * Utils.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * Utils.getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth() {
        return Utils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Utils.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int screenHeight() {
        return getScreenHeight();
    }

    /**
     * Counts of 10000 and more are shown in units of ten thousand with one decimal, e.g. 12345
     * gives "1.2" followed by the unit text; smaller counts are shown as they are.
     */
    public static String handlerNum(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        String unit = Utils.getContext().getString(R.string.str_ten_thousand);
        int tenths = count / 1000;
        if (tenths % 10 == 0) {
            return (tenths / 10) + unit;
        }
        return (tenths / 10) + "." + (tenths % 10) + unit;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo() {
        Context context = Utils.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Fills Constants.country, SYSTEM_LANGUAGE and SYSTEM_TOLANGUAGETAG from the system locale, and
     * Constants.language from the stored choice, or from the system language when the user follows
     * the system (a language the app does not offer falls back to English).
     */
    public static void initCountryCode() {
        Locale system = Resources.getSystem().getConfiguration().getLocales().get(0);
        Constants.country = system.getCountry();
        Constants.SYSTEM_LANGUAGE = system.getLanguage();
        Constants.SYSTEM_TOLANGUAGETAG = system.toLanguageTag();

        Context context = Utils.getContext();
        String stored = SPUtils.getLanguageString(context, Constants.LOCALE_LANGUAGE);
        boolean followSystem = SPUtils.getLanguageIsSystem(context, "isSysLanguage");
        if (!followSystem && stored != null && !stored.isEmpty()) {
            Constants.language = stored;
        } else if (isOffered(Constants.SYSTEM_LANGUAGE)) {
            Constants.language = Constants.SYSTEM_LANGUAGE;
        } else {
            Constants.language = Constants.en;
        }
    }

    private static boolean isOffered(String language) {
        return Constants.zh.equals(language) || Constants.en.equals(language) || Constants.es.equals(language)
                || Constants.th.equals(language) || Constants.in.equals(language) || Constants.pt.equals(language);
    }

    /** True when the navigation bar takes part of the screen. */
    public static boolean isNavigationBarShow(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        return real.heightPixels - usable.heightPixels > 0 || real.widthPixels - usable.widthPixels > 0;
    }

    /** The file path of a media content uri; selection narrows the query. */
    public static String getImagePath(Context context, Uri uri, String selection) {
        String path = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                selection, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return path;
    }
}
