/*
 * Measures and empties the app's internal cache folder and, when external storage is mounted, the
 * external one. getTotalCacheSize() sums file lengths by a recursive walk and formats the total in
 * 1024-based units. clearAllCache() deletes every entry under each folder, deepest first. A
 * missing folder counts as zero or is skipped.
 */
package com.ralvanix.oa.setting.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches: the internal cache folder and, when storage is mounted,
 * the external one.
 */
public class DataCleanManager {

    /**
     * Total size of both caches, e.g. "0 KB", "12.5 KB", "3.25 MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes what the folder holds; the folder itself stays, as the app keeps writing to it.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Empties each child folder before deleting it, since a folder only deletes once it is
            // empty. A failed delete is ignored.
            deleteDir(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) throws Exception {
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles() returns null when the folder cannot be read; such a folder counts as 0.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Under 1024 bytes the result is "0 KB"; 1536 bytes gives 1.5, so "1.5 KB".
        if (kiloByte < 1) {
            return "0 KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scaled(kiloByte) + " KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scaled(megaByte) + " MB";
        }
        return scaled(gigaByte) + " GB";
    }

    private static String scaled(double value) {
        // Double.toString keeps the printed digits. The value is rounded half up to two places and
        // then loses trailing zeros, so 2.50 prints as 2.5 and 10.00 as 10.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
