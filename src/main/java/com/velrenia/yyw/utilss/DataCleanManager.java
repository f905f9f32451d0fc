/*
 * Measures and empties the app's internal and external cache directories by walking their trees
 * recursively. getTotalCacheSize sums the file lengths and formats the total, and clearAllCache
 * deletes the files and subfolders but keeps both root folders.
 */
package com.velrenia.yyw.utilss;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: the internal and external cache folders, measured and emptied.
 */
public class DataCleanManager {

    /** The size of both cache folders, e.g. "0B", "12.50KB", "3.20MB". */
    public static String getTotalCacheSize(Context context) {
        // A missing external cache directory counts as zero through folderSize's null check.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /** Deletes everything inside both cache folders (the folders stay). */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for an unreadable folder, which then adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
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
            // Subfolders are emptied first because a directory that still has contents can't be
            // deleted.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = bytes;
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB, e.g. 3,355,443 bytes
        // becomes 3276.80 KB and then 3.20 MB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Sizes under 1024 stay whole bytes, e.g. "512B".
        if (unit == 0) {
            return bytes + units[0];
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
