/*
 * Returns the BSSID of the connected Wi-Fi network when it also appears in the latest scan
 * results, otherwise an empty string.
 */
package com.jh.tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.List;

public class WifiTool {
  /**
   * Lint's permission check is suppressed here, so the caller must hold any permissions these
   * WifiManager calls require.
   */
  @SuppressLint("MissingPermission")
  public static String getConnectedBssid(Context context) {
    String bssid = null;
    WifiManager wifiManager = (WifiManager) context.getApplicationContext()
        .getSystemService(Context.WIFI_SERVICE);
    if (null != wifiManager) {
      List<ScanResult> scanResults = wifiManager.getScanResults();
      WifiInfo connectionInfo = wifiManager.getConnectionInfo();
      if (null != scanResults && null != connectionInfo) {
        // The loop does not stop at a match. Every match is the same connected BSSID, so the last
        // one kept equals the first.
        for (int i = 0; i < scanResults.size(); i++) {
          ScanResult result = scanResults.get(i);
          if (!TextUtils.isEmpty(connectionInfo.getBSSID()) &&
              !TextUtils.isEmpty(result.BSSID) &&
              connectionInfo.getBSSID().equals(result.BSSID)) {
            bssid = result.BSSID;
          }
        }
      }
    }
    // A null result becomes an empty string, so callers never get null.
    return TextUtils.isEmpty(bssid) ? "" : bssid;
  }

}
