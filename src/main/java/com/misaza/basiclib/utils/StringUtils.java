package com.misaza.basiclib.utils;

/**
 * String helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * The text with every line break, tab and carriage return removed, so it reads as one run;
     * "" for null.
     */
    public static String replaceSpaceText(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("\n", "").replace("\t", "").replace("\r", "");
    }
}
