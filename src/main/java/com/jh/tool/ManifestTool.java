/*
 * Reads one application-level meta-data entry as text. Values of any type, such as numbers or
 * booleans from the manifest, go through String.valueOf, and a missing meta-data bundle or a
 * failed package lookup gives "".
 */
package com.jh.tool;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ManifestTool {
    /**
     * AndroidManifest.xml 中 application 的 meta-data 值；没有该 key 时为 ""
     */
    public static String getMetaDataValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

}
