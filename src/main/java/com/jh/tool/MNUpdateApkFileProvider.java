package com.jh.tool;

import android.support.v4.content.FileProvider;

/**
 * 目的就是配合在AndroidManifest.xml定义的authoroties一并使用
 * 生成content://对于apk
 */

public class MNUpdateApkFileProvider extends FileProvider {
}
