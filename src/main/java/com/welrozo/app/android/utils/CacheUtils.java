package com.welrozo.app.android.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache directories (internal and external, which hold the image cache): their total
 * size as text and clearing them.
 */
public class CacheUtils {

    public static String getCacheSize(Context context) {
        long bytes = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Sizes under 1 MiB are given in KB: 512000 bytes gives "500.00KB", and 3145728 bytes
        // gives "3.00MB".
        if (bytes < 1024 * 1024) {
            // Locale.US keeps the decimal point a dot whatever the device language is.
            return String.format(Locale.US, "%.2fKB", bytes / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", bytes / (1024.0 * 1024.0));
    }

    /**
     * Deletes the contents of the cache directories; the directories themselves stay.
     */
    public static void clear(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        // getExternalCacheDir can return null when external storage is unavailable; a null or
        // missing directory counts as 0.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for an unreadable directory, and that subtree then counts as 0.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children go first because File.delete only removes an empty directory. A failed
            // delete is ignored.
            deleteContents(child);
            child.delete();
        }
    }
}
