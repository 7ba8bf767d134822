/*
 * Checks for an 11-digit number that begins with 1, such as 13800000000.
 */
package com.jh.tool;

import java.util.regex.Pattern;

public class RegTool {
  public static boolean isPhoneNumber(String number) {
    Pattern pattern = Pattern.compile("^1[0123456789]\\d{9}$");
    return pattern.matcher(number).matches();
  }

}
