package com.misaza.librarycommon.utils;

import android.text.TextUtils;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.Constants;

/**
 * The UI language as used in H5 addresses (?lang=) and date patterns: "zh-Hans", "zh-Hant", "en",
 * "es", "th", "in" or "pt".
 */
public class spLanguageUtil {

    public static String getSpLanguage() {
        String language = SPUtils.getLanguageString(Utils.getContext(), Constants.LOCALE_LANGUAGE);
        String country = SPUtils.getLanguageString(Utils.getContext(), Constants.LOCALE_COUNTRY);
        boolean isSysLanguage = SPUtils.getLanguageIsSystem(Utils.getContext(), "isSysLanguage");
        if (!TextUtils.isEmpty(language) && !isSysLanguage) {
            // The stored choice: Chinese is split by the stored country.
            if (Constants.zh.equals(language)) {
                return Constants.TW.equals(country) ? "zh-Hant" : "zh-Hans";
            }
            return language;
        }
        // Following the system.
        if (Constants.SYSTEM_TOLANGUAGETAG.contains(Constants.zh_Hant)
                || Constants.SYSTEM_TOLANGUAGETAG.equals(Constants.zh_TW)) {
            return "zh-Hant";
        } else if (Constants.SYSTEM_TOLANGUAGETAG.contains(Constants.zh_Hans)
                || Constants.SYSTEM_TOLANGUAGETAG.equals("zh-CN")) {
            return "zh-Hans";
        }
        return Constants.SYSTEM_LANGUAGE;
    }
}
