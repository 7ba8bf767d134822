/*
 * Formats dates as year-month-day hour:minute:second text in the default locale. It uses one
 * SimpleDateFormat, created when the class loads and shared by all callers.
 */
package com.jh.tool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeTool {
  public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
      Locale.getDefault());

  /**
   * 使用DATE_FORMAT  获取当前时间的表达式
   */
  public static String getCurrentTime() {
    return formatDate(new Date());
  }

  public static String formatDate(Date date) {
    return format(date, DATE_FORMAT);
  }

  /**
   * The second parameter lets callers format with a pattern other than DATE_FORMAT.
   */
  public static String format(Date date, SimpleDateFormat SIMPLE_FORMAT) {
    return SIMPLE_FORMAT.format(date);
  }


}
