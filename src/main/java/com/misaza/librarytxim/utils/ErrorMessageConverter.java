package com.misaza.librarytxim.utils;

import android.text.TextUtils;

/**
 * Turns an IM error code into a short text for the user; unknown codes keep the SDK's text.
 */
public class ErrorMessageConverter {

    public static String convertIMError(int code, String desc) {
        switch (code) {
            case 6014:
                return "Not logged in to chat";
            case 6017:
                return "Invalid request";
            case 10007:
                return "No permission in this server";
            case 10010:
                return "This server or channel no longer exists";
            case 10017:
                return "You are muted";
            case 70001:
                return "Chat login expired";
            default:
                return TextUtils.isEmpty(desc) ? String.valueOf(code) : desc;
        }
    }
}
