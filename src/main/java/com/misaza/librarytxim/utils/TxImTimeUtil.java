/*
 * Turns a message timestamp in epoch milliseconds into display text for chat lists, chat messages
 * and votes, choosing a pattern by the app's language setting. getChatListTime and getChatTime
 * each resolve a language key and a Locale, either from saved preferences or, when the system
 * language is in use, from shared Constants values. Each then builds a day-month pattern and a
 * day-month-year pattern. A timestamp on today's date goes to getHourAndMin, one in the current
 * year is formatted by getTime with the short pattern, and one from any other year by getYearTime
 * with the full pattern. getVoteTime always gives a full date and time, keyed by spLanguageUtil's
 * saved language.
 */
package com.misaza.librarytxim.utils;

import android.text.TextUtils;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.utils.spLanguageUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TxImTimeUtil {

    /**
     * The result depends on the device clock at call time, because both calendars start at now and
     * only thenCal is moved to msgTime.
     */
    public static String getChatListTime(long msgTime) {
        Calendar thenCal = Calendar.getInstance();
        Calendar nowCal = Calendar.getInstance();
        thenCal.setTimeInMillis(msgTime);
        // The saved language is used only when it is non-empty and the isSysLanguage flag is
        // false; otherwise the system branch below decides.
        String language = SPUtils.getLanguageString(Utils.getContext(), com.misaza.librarycommon.common.Constants.LOCALE_LANGUAGE);
        String country = SPUtils.getLanguageString(Utils.getContext(), com.misaza.librarycommon.common.Constants.LOCALE_COUNTRY);
        boolean isSysLanguage = SPUtils.getLanguageIsSystem(Utils.getContext(), "isSysLanguage");
        Locale myLocal = null;
        if (!TextUtils.isEmpty(language) && !isSysLanguage) {
            // The Locale pairs the saved language with the shared Constants.country, not the saved
            // country read above. The saved country only picks the Chinese variant: "zh" with "TW"
            // becomes "zh-Hant", and "zh" with any other country becomes "zh-Hans".
            myLocal = new Locale(language, com.misaza.librarycommon.common.Constants.country);
            if (language.equals("zh")) {
                if (country.equals("TW")) {
                    language = "zh-Hant";
                } else {
                    language = "zh-Hans";
                }
            }

        } else {
            myLocal = Locale.getDefault();
            // In the system branch the key comes from the system language tag: a tag containing
            // Constants.zh_Hant maps to "zh-Hant", one containing Constants.zh_Hans or equal to
            // "zh-CN" maps to "zh-Hans", and anything else takes Constants.SYSTEM_LANGUAGE.
            if (com.misaza.librarycommon.common.Constants.SYSTEM_TOLANGUAGETAG.contains(com.misaza.librarycommon.common.Constants.zh_Hant)) {
                language = "zh-Hant";
            } else if (com.misaza.librarycommon.common.Constants.SYSTEM_TOLANGUAGETAG.contains(com.misaza.librarycommon.common.Constants.zh_Hans) || com.misaza.librarycommon.common.Constants.SYSTEM_TOLANGUAGETAG.equals("zh-CN")) {
                language = "zh-Hans";

            } else {
                language = com.misaza.librarycommon.common.Constants.SYSTEM_LANGUAGE;
            }
        }

        // Short pattern for dates in the current year. These patterns get no Locale argument, so
        // they use the default locale. For 5 March it gives "3.5" for zh-Hans, "5/03" for en and
        // the fallback, and "5 de 03" for es.
        SimpleDateFormat format = null;
        if (language.equals("zh-Hans")) {
            format = new SimpleDateFormat("M.d");
        } else if (language.equals("zh-Hant")) {
            format = new SimpleDateFormat("M月d日");
        } else if(language.equals("en") || language.equals("th") || language.equals("in")){
            format = new SimpleDateFormat("d/MM");
        }else if(language.equals("es")){
            format = new SimpleDateFormat("d 'de' MM");
        }else{
            format = new SimpleDateFormat("d/MM");
        }



        // Full pattern for other years. The "en" test uses the resolved key, while "th" and "in"
        // are tested on the shared Constants.language field. For 5 March 2021 it gives "2021.3.5"
        // for zh-Hans and "5/03/2021" for en.
        SimpleDateFormat format1 = null;
        if (language.equals("zh-Hans")) {
            format1 = new SimpleDateFormat("yyyy.M.d");
        } else if (language.equals("zh-Hant")) {
            format1 = new SimpleDateFormat("yyyy年M月d日");
        } else if(language.equals("en") || com.misaza.librarycommon.common.Constants.language.equals("th") || com.misaza.librarycommon.common.Constants.language.equals("in")){
            format1 = new SimpleDateFormat("d/MM/yyyy");
        }else if(language.equals("es")){
            format1 = new SimpleDateFormat("d 'de' MM 'de' yyyy");
        }else{
            format1 = new SimpleDateFormat("d/MM/yyyy");
        }

        // Only an equal year, month and day of month selects the time-only form. For example, with
        // now at 10 June, a message from 9 June gives isDiffDay 1 and uses the short date pattern,
        // and one from 10 May differs in month and also uses the short pattern.
        boolean isSameYear = nowCal.get(Calendar.YEAR) == thenCal.get(Calendar.YEAR);
        if (isSameYear) {
            boolean isSameMonth = nowCal.get(Calendar.MONTH) == thenCal.get(Calendar.MONTH);
            if (isSameMonth) {
                int nowDays = nowCal.get(Calendar.DAY_OF_MONTH);
                int thenDays = thenCal.get(Calendar.DAY_OF_MONTH);
                int isDiffDay = nowDays - thenDays;
                if (isDiffDay == 0) {
                    return getHourAndMin(msgTime, myLocal);
                } else {
                    return getTime(msgTime, format);
                }
            } else {
                return getTime(msgTime, format);
            }
        } else {
            return getYearTime(msgTime, format1);
        }
    }

    /**
     * Uses the same language resolution and day rules as getChatListTime, but every pattern here
     * also includes the time and is built with the resolved Locale. The system branch also maps a
     * tag equal to Constants.zh_TW to "zh-Hant". At 14:07 on an earlier day, 5 March, it gives
     * "3.5 14:07" for zh-Hans and "3月5日 14時07分" for zh-Hant.
     */
    public static String getChatTime(long msgTime) {
        Calendar thenCal = Calendar.getInstance();
        Calendar nowCal = Calendar.getInstance();
        thenCal.setTimeInMillis(msgTime);
        String language = SPUtils.getLanguageString(Utils.getContext(), com.misaza.librarycommon.common.Constants.LOCALE_LANGUAGE);
        String country = SPUtils.getLanguageString(Utils.getContext(), com.misaza.librarycommon.common.Constants.LOCALE_COUNTRY);
        boolean isSysLanguage = SPUtils.getLanguageIsSystem(Utils.getContext(), "isSysLanguage");
        Locale myLocal = null;
        if (!TextUtils.isEmpty(language) && !isSysLanguage) {
            myLocal = new Locale(language, com.misaza.librarycommon.common.Constants.country);
            if (language.equals("zh")) {
                if (country.equals("TW")) {
                    language = "zh-Hant";
                } else {
                    language = "zh-Hans";
                }
            }
        } else {
            myLocal = Locale.getDefault();
            if (com.misaza.librarycommon.common.Constants.SYSTEM_TOLANGUAGETAG.contains(com.misaza.librarycommon.common.Constants.zh_Hant) || com.misaza.librarycommon.common.Constants.SYSTEM_TOLANGUAGETAG.equals(com.misaza.librarycommon.common.Constants.zh_TW)) {
                language = "zh-Hant";
            } else if (com.misaza.librarycommon.common.Constants.SYSTEM_TOLANGUAGETAG.contains(com.misaza.librarycommon.common.Constants.zh_Hans) || com.misaza.librarycommon.common.Constants.SYSTEM_TOLANGUAGETAG.equals("zh-CN")) {
                language = "zh-Hans";

            } else {
                language = com.misaza.librarycommon.common.Constants.SYSTEM_LANGUAGE;
            }
        }

        SimpleDateFormat format = null;
        if (language.equals("zh-Hans")) {
            format = new SimpleDateFormat("M.d HH:mm", myLocal);
        } else if (language.equals("zh-Hant")) {
            format = new SimpleDateFormat("M月d日 HH時mm分", myLocal);
        } else if(language.equals("en") || language.equals("th") || language.equals("in")){
            format = new SimpleDateFormat("d/MM HH:mm", myLocal);
        }else if(language.equals("es")){
            format = new SimpleDateFormat("d 'de' MM HH:mm", myLocal);
        }else{
            format = new SimpleDateFormat("d/MM HH:mm", myLocal);
        }



        SimpleDateFormat format1 = null;
        if (language.equals("zh-Hans")) {
            format1 = new SimpleDateFormat("yyyy.M.d HH:mm", myLocal);
        } else if (language.equals("zh-Hant")) {
            format1 = new SimpleDateFormat("yyyy年M月d日 HH時mm分", myLocal);
        } else if(language.equals("en") || com.misaza.librarycommon.common.Constants.language.equals("th") || com.misaza.librarycommon.common.Constants.language.equals("in")){
            format1 = new SimpleDateFormat("d/MM/yyyy HH:mm", myLocal);
        }else if(language.equals("es")){
            format1 = new SimpleDateFormat("d 'de' MM 'de' yyyy HH:mm", myLocal);
        }else{
            format1 = new SimpleDateFormat("d/MM/yyyy HH:mm", myLocal);
        }




        boolean isSameYear = nowCal.get(Calendar.YEAR) == thenCal.get(Calendar.YEAR);
        if (isSameYear) {
            boolean isSameMonth = nowCal.get(Calendar.MONTH) == thenCal.get(Calendar.MONTH);
            if (isSameMonth) {
                int nowDays = nowCal.get(Calendar.DAY_OF_MONTH);
                int thenDays = thenCal.get(Calendar.DAY_OF_MONTH);
                int isDiffDay = nowDays - thenDays;
                if (isDiffDay == 0) {
                    return getHourAndMin(msgTime, myLocal);
                } else {
                    return getTime(msgTime, format);
                }
            } else {
                return getTime(msgTime, format);
            }
        } else {
            return getYearTime(msgTime, format1);
        }
    }


    /**
     * The pattern is chosen from the shared Constants.language, not from the key the caller
     * resolved; only the Locale comes from the caller. "zh" and "zh-Hans" both give "14:07",
     * zh-Hant gives "14時07分", and es gives "14 h 07 min".
     */
    public static String getHourAndMin(long msgTime, Locale myLocal) {
        SimpleDateFormat format = null;
        if (com.misaza.librarycommon.common.Constants.language.equals("zh") || com.misaza.librarycommon.common.Constants.language.equals("zh-Hans")) {
            format = new SimpleDateFormat("HH:mm", myLocal);
        } else if (com.misaza.librarycommon.common.Constants.language.equals("zh-Hant")) {
            format = new SimpleDateFormat("HH時mm分", myLocal);
        } else if(com.misaza.librarycommon.common.Constants.language.equals("en") || com.misaza.librarycommon.common.Constants.language.equals("th") || com.misaza.librarycommon.common.Constants.language.equals("in")){
            format = new SimpleDateFormat("HH:mm", myLocal);
        }else if(com.misaza.librarycommon.common.Constants.language.equals("es")){
            format = new SimpleDateFormat("HH 'h' mm 'min'", myLocal);
        }else{
            format = new SimpleDateFormat("HH:mm", myLocal);
        }
        Date date = new Date(msgTime);
        return format.format(date);
    }

    /**
     * getTime and getYearTime do the same thing: they wrap msgTime in a Date and format it with
     * the given pattern, in that pattern's time zone.
     */
    public static String getTime(long msgTime, SimpleDateFormat format) {
        Date date = new Date(msgTime);
        return format.format(date);
    }

    public static String getYearTime(long msgTime, SimpleDateFormat format) {
        Date date = new Date(msgTime);
        return format.format(date);
    }

    /**
     * The Locale is resolved as in the other methods, but the pattern key comes from
     * spLanguageUtil.getSpLanguage(), and "th" and "in" are again tested on Constants.language.
     * The result always includes the year, for example "5/03/2021 14:07".
     */
    public static String getVoteTime(long msgTime) {
        Calendar thenCal = Calendar.getInstance();
        Calendar nowCal = Calendar.getInstance();
        thenCal.setTimeInMillis(msgTime);
        String language = SPUtils.getLanguageString(Utils.getContext(), com.misaza.librarycommon.common.Constants.LOCALE_LANGUAGE);
        boolean isSysLanguage = SPUtils.getLanguageIsSystem(Utils.getContext(), "isSysLanguage");
        Locale myLocal = null;
        if (!TextUtils.isEmpty(language) && !isSysLanguage) {
            myLocal = new Locale(language, com.misaza.librarycommon.common.Constants.country);
        } else {
            myLocal = Locale.getDefault();
        }
        SimpleDateFormat format = null;
        String spLanguage = spLanguageUtil.getSpLanguage();
        if(spLanguage.equals("zh-Hans")){
            format = new SimpleDateFormat("yyyy.M.d HH:mm", myLocal);
        }else if(spLanguage.equals("zh-Hant")){
            format = new SimpleDateFormat("yyyy年M月d日 HH時mm分", myLocal);
        }else if(spLanguage.equals("en") || com.misaza.librarycommon.common.Constants.language.equals("th") || com.misaza.librarycommon.common.Constants.language.equals("in")){
            format = new SimpleDateFormat("d/MM/yyyy HH:mm",myLocal);
        }else if(spLanguage.equals("es")){
            format = new SimpleDateFormat("d 'de' MM 'de' yyyy HH:mm",myLocal);
        }else{
            format = new SimpleDateFormat("d/MM/yyyy HH:mm",myLocal);
        }
        return getYearTime(msgTime,format);



    }
}
