/*
 * Turns a finished camera auto-focus pass into a delayed message on a handler that was set
 * beforehand. The handler is dropped after one use, so each setHandler call yields at most one
 * message.
 */
package com.ralvanix.scan;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 自动聚焦回调类
 */
public final class AutoFocusCallback implements Camera.AutoFocusCallback {

  private static final String tag = AutoFocusCallback.class.getSimpleName();

  private Handler handler;
  private int messageWhat;

  public AutoFocusCallback() {
  }

  /**
   * 初始化设置handler
   */
  public void setHandler(Handler h,int message) {
    this.handler = h;
    this.messageWhat=message;
  }

  /**
   * 相机定时完成对焦后的回调
   */
  @Override
  public void onAutoFocus(boolean success, Camera camera) {
    if (handler != null) {
      // The message carries the focus result as a Boolean in obj, under the what value given to
      // setHandler.
      Message msg = handler.obtainMessage(messageWhat, success);
      // Simulate continuous autofocus by sending a focus request after a fixed delay.
      handler.sendMessageDelayed(msg, 1500L);
      handler = null;
    } else {
      Log.d(tag, "Got auto-focus callback, but no handler for it");
    }
  }

}
