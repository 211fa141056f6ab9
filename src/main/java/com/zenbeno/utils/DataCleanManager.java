/*
 * Measures and empties the app's internal and external cache directories. It walks each tree
 * recursively and formats byte totals as text.
 */
package com.zenbeno.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null when external storage is unavailable; folderSize
        // counts that as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static boolean clearAllCache(Context context) {
        // The non-short-circuit & clears both directories even if the first fails, and returns
        // true only if every deletion succeeded.
        return deleteContents(context.getCacheDir()) & deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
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
                size += folderSize(child);
            }
        }
        return size;
    }

    private static boolean deleteContents(File dir) {
        boolean ok = true;
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied before delete, since a non-empty directory can't be
                // deleted; the cache roots themselves are kept.
                ok &= deleteContents(child) & child.delete();
            }
        }
        return ok;
    }

    /**
     * Uses binary units with two decimals and Locale.US for the decimal point. For example, 1536
     * gives "1.50KB".
     */
    static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024));
    }
}
