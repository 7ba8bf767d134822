/*
 * Static access to the app's default SharedPreferences, with Entry objects that carry a key and
 * its default value. init must run with the Application before any other call, since every read
 * and write goes through the preferences field.
 */
package com.jh.tool;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefsUtils {
  public interface Entry<T> {
    String getKey();

    T getDefaultValue();
  }

  private static SharedPreferences preferences;

  public static SharedPreferences getPreferences() {
    return preferences;
  }

  /**
   * 通过 key获得存储在preference里面的对应的值，或者存储的值为空时输出默认值
   *
   * @param entry Entry
   */
  public static String getString(SharedPrefsUtils.Entry<String> entry) {
    return getPreferences().getString(entry.getKey(), entry.getDefaultValue());
  }

  public static void init(Application application) {
    preferences = PreferenceManager.getDefaultSharedPreferences(application);
  }

  public static void putString(SharedPrefsUtils.Entry<String> entry, String value) {
    // apply updates memory at once and writes to disk in the background without reporting failure.
    getEditor().putString(entry.getKey(), value).apply();
  }

  /**
   * Each call creates a new Editor, whose changes are saved only when it is applied or committed.
   */
  public static SharedPreferences.Editor getEditor() {
    return getPreferences().edit();
  }
}
