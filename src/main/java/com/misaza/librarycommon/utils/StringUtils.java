package com.misaza.librarycommon.utils;

public class StringUtils {

    /** True when s is non-empty and holds only the digits 0-9. */
    public static boolean isNumeric(String s) {
        if (s == null || s.isEmpty()) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) < '0' || s.charAt(i) > '9') {
                return false;
            }
        }
        return true;
    }

    /** s without leading and trailing blanks; null gives "". */
    public static String trim(String s) {
        return s == null ? "" : s.trim();
    }
}
