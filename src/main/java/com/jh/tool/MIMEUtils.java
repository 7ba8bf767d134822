/*
 * Maps the text after the last "." to a MIME type through the platform table, lower-casing it
 * first, so "Report.PDF" is looked up as "pdf"; a name without "." is not looked up.
 */
package com.jh.tool;

import android.webkit.MimeTypeMap;

public class MIMEUtils {
    /**
     * 由文件扩展名得到 MIME 类型，未知时为 "application/octet-stream"
     */
    public static String getMimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase());
        return type == null ? "application/octet-stream" : type;
    }
}
