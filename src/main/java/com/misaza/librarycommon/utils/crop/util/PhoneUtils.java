package com.misaza.librarycommon.utils.crop.util;

import android.os.Build;

public class PhoneUtils {

    /** The device brand, e.g. "nubia". */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
