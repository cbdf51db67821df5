/*
 * Measures and empties the app's two cache folders. getTotalCacheSize walks both trees
 * recursively, sums file lengths and formats the total. clearAllCache deletes everything beneath
 * both folders but keeps the folders themselves.
 */
package com.misaza.librarycommon.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class CleanDataUtils {

    /**
     * Size of the app's internal and external cache folders, e.g. "1.2MB"; "" when they are empty.
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can return null when shared storage is unavailable; that case adds
        // nothing.
        if (context.getExternalCacheDir() != null) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes the contents of the app's internal and external cache folders.
     */
    public static void clearAllCache(Context context) {
        // No null check is needed for the external folder, because deleteContents returns early on
        // null.
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A folder's children are removed first, since File.delete does not remove a
                // non-empty folder.
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(long size) {
        // Zero, from empty or missing folders, gives "" rather than "0.0KB".
        if (size <= 0) {
            return "";
        }
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        // Example: 1,258,291 bytes is 1228.8 KB, not below 1024, so mb is about 1.2 and the result
        // is "1.2MB".
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }
}
