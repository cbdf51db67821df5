package com.misaza.librarycommon.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Time labels of posts, comments and drafts in the app language (same patterns as the chat
 * screens): the time of day for today, day and month within this year, the full date otherwise.
 */
public class DateUtil {

    public static String getDisplayTime(long timeMillis) {
        return format(timeMillis, false);
    }

    /** Last-edit time: as getDisplayTime, with the time of day on older dates too. */
    public static String getDisplayTime2(long timeMillis, Context context) {
        return format(timeMillis, true);
    }

    /** Post time on the post page: as getDisplayTime, with the time of day on older dates too. */
    public static String getDisplayTimeMoreLanguage(long timeMillis, Context context) {
        return format(timeMillis, true);
    }

    /**
     * The device's offset from UTC in hours, e.g. "8", "-5" or "5.5" (no "+" or ":", so that it fits
     * FCM topic names).
     */
    public static String getUtcTime() {
        int offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        if (offsetMinutes % 60 == 0) {
            return String.valueOf(offsetMinutes / 60);
        }
        return String.valueOf(offsetMinutes / 60.0);
    }

    private static String format(long timeMillis, boolean withTime) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        String language = spLanguageUtil.getSpLanguage();
        String time = withTime ? " HH:mm" : "";
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = yearPattern(language) + time;
        } else if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else {
            pattern = dayPattern(language) + time;
        }
        return new SimpleDateFormat(pattern).format(new Date(timeMillis));
    }

    private static String dayPattern(String language) {
        switch (language) {
            case "zh-Hans":
                return "M.d";
            case "zh-Hant":
                return "M月d日";
            case "es":
                return "d 'de' MM";
            default:
                return "d/MM";
        }
    }

    private static String yearPattern(String language) {
        switch (language) {
            case "zh-Hans":
                return "yyyy.M.d";
            case "zh-Hant":
                return "yyyy年M月d日";
            case "es":
                return "d 'de' MM 'de' yyyy";
            default:
                return "d/MM/yyyy";
        }
    }
}
