/*
 * Runtime permission requests for an Activity or Fragment, with results delivered to one listener.
 * A request stores the listener in a static weak reference. If everything is already granted, the
 * listener is called at once; otherwise only the still-denied permissions are requested and the
 * request code is kept in pendingRequestCode. The host must forward its onRequestPermissionsResult
 * to the static method here, which matches that code and calls the granted or denied callback.
 * Both fields are static, so a newer request replaces the listener and code of an earlier one.
 */
package com.jh.tool;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

  public interface OnPermissionListener {

    void onPermissionsGranted(int requestCode, String[] perms);

    void onPermissionsDenied(int requestCode, String[] perms);
  }

  /**
   * A support Fragment yields its host Activity, which is null while the Fragment is detached. Any
   * other caller is cast to Activity.
   */
  private static Context getContext(@NonNull Object object) {
    Context context = null;
    if (object instanceof Fragment) {
      context = ((Fragment) object).getActivity();
    } else {
      context = (Activity) object;
    }
    return context;
  }

  /**
   * The reference is weak, so the caller must keep its own strong reference to the listener. A
   * listener reachable only from here can be collected, and its callbacks are then skipped.
   */
  private static WeakReference<OnPermissionListener> listenerRef;

  public static final String[] STORAGE_PERMISSIONS// 存储权限
      = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE};

  public static final String[] PHONE_STATE_PERMISSIONS
      = new String[]{Manifest.permission.READ_PHONE_STATE};

  public static final String[] CAMERA_PERMISSIONS
      = new String[]{Manifest.permission.CAMERA};

  public static final String[] CALENDAR_PERMISSIONS
      = new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

  /**
   * -1 means no request is pending. The value is set when a system request starts and is not
   * cleared when the result arrives.
   */
  private static int pendingRequestCode = -1;


  /**
   * 处理授权回调
   */
  public static void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // Results are ignored until a request has been made, and any result with another request code
    // is left to the caller.
    if (pendingRequestCode == -1) {
      return;
    }
    if (requestCode != pendingRequestCode) {
      return;
    }
    // Denied is reported if any permission was refused. permissions is the array the system
    // returns, which holds only the subset that was actually requested.
    if (allGranted(grantResults)) {
      if (listenerRef != null && listenerRef.get() != null) {
        listenerRef.get().onPermissionsGranted(requestCode, permissions);
      }
    } else {
      if (listenerRef != null && listenerRef.get() != null) {
        listenerRef.get().onPermissionsDenied(requestCode, permissions);
      }
    }
  }


  public static void requestPermissions(Activity caller, int requestCode, String[] perms) {
    // Callers that do not implement OnPermissionListener are ignored without any callback.
    if (caller instanceof OnPermissionListener) {
      requestPermissionsWithListener(caller, requestCode, perms,
          (OnPermissionListener) caller);
    }
  }

  /**
   * 给定的权限设置以及监听器
   */
  public static void requestPermissionsWithListener(Activity caller, int requestCode,
      String[] permission, OnPermissionListener permListener) {
    doRequestPermissions(caller, requestCode, permission, permListener);
  }

  /**
   * 如果没权限就请求权限，有权限直接回调它的权限规定
   */
  @TargetApi(Build.VERSION_CODES.M)
  private static void doRequestPermissions(@NonNull Object caller, int requestCode,
      String[] permissions, OnPermissionListener listener) {
    // 检查调用者类型
    checkCaller(caller);

    listenerRef = new WeakReference<>(listener);

    // Below Marshmallow hasPermissions always returns true. So the requestPermissions calls below,
    // which need API 23, run only on newer devices.
    if (hasPermissions(getContext(caller), permissions)) {
      if (listenerRef != null && listenerRef.get() != null) {
        listenerRef.get().onPermissionsGranted(requestCode, permissions);
      }
      return;
    }

    // Only the permissions still denied are requested. For example, asking for both storage
    // permissions while read is already held sends just WRITE_EXTERNAL_STORAGE.
    List<String> deniedList = getDeniedPermissions(getContext(caller), permissions);
    if (deniedList.size() > 0) {
      pendingRequestCode = requestCode;
      if (caller instanceof Activity) {
        Activity activity = (Activity) caller;
        if (activity != null) {
          activity.requestPermissions(deniedList.toArray(new String[deniedList.size()]),
              requestCode);
        }
      } else if (caller instanceof android.app.Fragment) {
        ((android.app.Fragment) caller).requestPermissions(
            deniedList.toArray(new String[deniedList.size()]), requestCode);
      } else if (caller instanceof Fragment) {
        ((Fragment) caller).requestPermissions(deniedList.toArray(new String[deniedList.size()]),
            requestCode);
      } else {
        pendingRequestCode = -1;
      }
    }
  }

  private static boolean isAboveMarshmallow() {
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
  }

  /**
   * 电话权限
   */
  public static boolean hasPhoneStatePermission(@NonNull Context context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return true;
    } else {
      return hasPermissions(context, PHONE_STATE_PERMISSIONS);
    }
  }

  /**
   * 检查权限是否授权完事
   */
  public static boolean hasPermissions(Context context, String... permissions) {
    // On Marshmallow and up, each permission is checked and the first denied one returns false.
    // Before that, install-time grants are assumed. An empty list returns true.
    if (isAboveMarshmallow()) {
      for (String permission : permissions) {
        if (ContextCompat.checkSelfPermission(context, permission)
            == PackageManager.PERMISSION_DENIED) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * 检查是否可以顺利执行返回的结果是否包含拒绝，有任何拒绝都代表错
   */
  public static boolean allGranted(int[] grantResults) {
    // An empty result array counts as all granted.
    for (int result : grantResults) {
      if (result != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }


  /**
   * 获取没有被授权的权限
   */
  private static List<String> getDeniedPermissions(Context context, String... permissions) {
    List<String> deniedPermissions = new ArrayList<String>();
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(context, permission)
          == PackageManager.PERMISSION_DENIED) {
        deniedPermissions.add(permission);
      }
    }
    return deniedPermissions;
  }

  /**
   * 检查调用者本身是Activity或者Fragment以及他们的子类，反正是可以获得对应的Context的类型
   */
  private static void checkCaller(Object caller) {
    // Null, and any type other than Activity, framework Fragment or support Fragment, is rejected
    // with an exception before listenerRef or pendingRequestCode change.
    if (caller == null) {
      throw new NullPointerException("Activity or Fragment should not be null");
    }
    boolean isActivityCaller = caller instanceof Activity;
    boolean isSupportFragmentCaller = caller instanceof Fragment;
    boolean isAppFragmentCaller = caller instanceof android.app.Fragment;
    if (!isActivityCaller && !isSupportFragmentCaller && !isAppFragmentCaller) {
      throw new IllegalArgumentException("Caller must be an Activity or a Fragment");
    }
  }

}
