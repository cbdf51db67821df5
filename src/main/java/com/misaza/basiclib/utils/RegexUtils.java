package com.misaza.basiclib.utils;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public final class RegexUtils {

    /**
     * 6 to 20 visible ASCII characters with at least one letter and one digit.
     */
    private static final Pattern PWD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7E]{6,20}$");

    private RegexUtils() {
    }

    public static boolean isPwdExact(CharSequence input) {
        return input != null && PWD.matcher(input).matches();
    }
}
