/*
 * Builds an ACTION_VIEW intent that opens an APK file for installation, or returns null if the
 * file does not exist.
 */
package com.jh.tool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;

public class IntentTool {
  public static Intent createInstallIntent(Context context, String apkPath) {
    File apkFile = new File(apkPath);
    if (!apkFile.exists()) {
      return null;
    }
    Intent intent = new Intent(Intent.ACTION_VIEW);
    Uri data;
    String type = "application/vnd.android.package-archive";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      data = MNUpdateApkFileProvider.getUriForFile(
          context, context.getPackageName() + ".updateFileProvider", apkFile);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
      data = Uri.fromFile(apkFile);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent
          .FLAG_GRANT_WRITE_URI_PERMISSION);
      // setFlags replaces the grant flags added just above, leaving only FLAG_ACTIVITY_NEW_TASK on
      // this path.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.setDataAndType(data, type);
    return intent;
  }
}
