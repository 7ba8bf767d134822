package com.ralvanix.oa.setting.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns the date of a push or a sign reminder into the "yyyyMMdd" day the sign details screen
 * takes as SELECTTIME.
 */
public class DateUtils {
    private static final String[] DAY_PATTERNS = {"yyyy-MM-dd", "yyyyMMdd"};

    /**
     * "2019-06-01 08:30:00", "2019-06-01T08:30:00" or "2019-06-01" give "20190601"; the time part
     * is ignored. Null or unreadable text gives "", which leaves the day to the screen.
     */
    public static String parseTime(String time) {
        if (time == null) return "";
        for (String pattern : DAY_PATTERNS) {
            SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.getDefault());
            in.setLenient(false);
            try {
                Date day = in.parse(time.trim());
                return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(day);
            } catch (ParseException ignored) {
            }
        }
        return "";
    }

    /**
     * The day of a sign reminder, in the same form as parseTime.
     */
    public static String getTimeSignDetails(String date) {
        return parseTime(date);
    }
}
