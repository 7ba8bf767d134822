package com.ralvanix.oa.setting.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts between the form fields' date texts ("yyyy-MM-dd", or "yyyy-MM-dd HH:mm" with time) and
 * millisecond timestamps, for CustomDatePicker and its callers.
 */
public class DateFormatUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * @param withTime true gives "yyyy-MM-dd HH:mm", false "yyyy-MM-dd"
     */
    public static String formatTimestamp(long timestamp, boolean withTime) {
        return new SimpleDateFormat(withTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA)
                .format(new Date(timestamp));
    }

    /**
     * Reads a text in the form formatTimestamp writes; without time, any time part after the date
     * is ignored. Unreadable text gives -1.
     */
    public static long parseTimestamp(String text, boolean withTime) {
        if (text == null) {
            return -1;
        }
        try {
            return new SimpleDateFormat(withTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA)
                    .parse(text.trim()).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
