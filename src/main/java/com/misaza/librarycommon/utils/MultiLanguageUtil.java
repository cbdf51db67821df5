package com.misaza.librarycommon.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.Constants;

import java.util.Locale;

/**
 * Applies the app language chosen in the language screen, or the system language.
 */
public class MultiLanguageUtil {

    /**
     * Applies locale to the resources of context; with persist, stores its language and country
     * as the user's choice.
     */
    public static void changeAppLanguage(Context context, Locale locale, boolean persist) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        if (persist) {
            SPUtils.saveLanguageString(context, Constants.LOCALE_LANGUAGE, locale.getLanguage());
            SPUtils.saveLanguageString(context, Constants.LOCALE_COUNTRY, locale.getCountry());
        }
    }

    /**
     * A context whose configuration carries the app language: the stored choice, or the system
     * locale when the user follows the system or has chosen nothing. The locale does not depend on
     * type (LanguageReceiver passes 1).
     */
    public static Context attachBaseContext(Context context, int type) {
        Locale locale = getAppLocale(context);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    private static Locale getAppLocale(Context context) {
        String language = SPUtils.getLanguageString(context, Constants.LOCALE_LANGUAGE);
        String country = SPUtils.getLanguageString(context, Constants.LOCALE_COUNTRY);
        if (!TextUtils.isEmpty(language) && !SPUtils.getLanguageIsSystem(context, "isSysLanguage")) {
            return new Locale(language, country == null ? "" : country);
        }
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }
}
