/*
 * Exercises DataTool's static date, arithmetic and validation helpers. The inputs are fixed texts
 * or are built relative to the current clock. The tests cover formatting and offsetting sign-in
 * times, evaluating field formulas and the exception type thrown on bad input, and same-day
 * grouping of server time texts. They also cover report time texts, preset filter ranges, day and
 * hour spans, and email and landline checks. The two private helpers build Calendars in the
 * default time zone, one from fields and one from a yyyy-MM-dd text, and the clock-relative tests
 * compare results with each other so they hold on any run day.
 */
package com.jh.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * DataTool as the sign-in clock, the report filter and lists, and the apply form use it.
 */
public class DataToolTest {

    /**
     * Calendar months are zero-based, hence mon - 1, and clear() zeroes milliseconds, so
     * millis(2024, 3, 5, 9, 10, 0) is exactly 09:10:00.000 local time.
     */
    private static long millis(int y, int mon, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, mon - 1, d, h, min, s);
        return c.getTimeInMillis();
    }

    /**
     * The parse yields midnight of that day, so two Calendars parsed from the same day text
     * compare equal.
     */
    private static Calendar parseDay(String day) throws Exception {
        Calendar c = Calendar.getInstance();
        c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day));
        return c;
    }

    /**
     * SignViewModel slices formatDateTime at 0-10 and 10-19, compares the ticking formatTime with
     * the offset schedule times cut the same way, and turns formatDate into the yyyyMMdd day.
     */
    @Test
    public void signClockFormatsLineUpWithTheSchedule() {
        long now = millis(2024, 3, 5, 9, 10, 0);
        String dateTime = DataTool.formatDateTime(now);
        assertEquals("2024-03-05 09:10:00", dateTime);
        // Index 10 is the space, so the slice is " 09:10:00", and removing colons and trimming
        // gives "091000".
        assertEquals("091000", dateTime.trim().substring(10, 19).replace(":", "").trim());

        // The boolean picks the direction: true moves later (09:00 + 10 min = 09:10), false
        // earlier (18:00 - 15 min = 17:45).
        String lateLimit = DataTool.offsetTime("2024-03-05 09:00:00", 10, true);
        assertEquals("2024-03-05 09:10:00", lateLimit);
        // The slice trims to "09:10:00", so formatTime(long) must give HH:mm:ss for the two to
        // match.
        assertEquals(DataTool.formatTime(now), lateLimit.substring(10, 19).trim());
        assertEquals("2024-03-05 17:45:00", DataTool.offsetTime("2024-03-05 18:00:00", 15, false));
        // Going past midnight rolls the date to the next day.
        assertEquals("2024-03-06 00:05:00", DataTool.offsetTime("2024-03-05 23:55:00", 10, true));

        // formatDate gives "2024.03.05"; removing the dots leaves the yyyyMMdd day.
        String day = DataTool.formatDate(now).replace(".", "");
        assertEquals("20240305", day);
        assertEquals(Long.parseLong(day), Long.parseLong(dateTime.substring(0, 10).replace("-", "")));
    }

    /**
     * ApplyAdapter / ApplyDetailsItemAdapter substitute the field values into the formula and
     * catch only ArrayIndexOutOfBoundsException when it cannot be computed.
     */
    @Test
    public void formulaEvaluation() {
        // "x" is turned into "*" before the letters are substituted, giving (12.5+7.5)*2-3/4 = 40
        // - 0.75 = 39.25.
        String formula = "(a+b)xc-d/e".replaceAll("x", "*");
        formula = formula.replaceAll("a", "12.5").replaceAll("b", "7.5").replaceAll("c", "2")
                .replaceAll("d", "3").replaceAll("e", "4");
        assertEquals(39.25, DataTool.evaluate(formula), 0);
        // A plain double sum would print 0.30000000000000004; the assert requires exactly "0.3".
        assertEquals("0.3", String.valueOf(DataTool.evaluate("0.1+0.2")));
        assertEquals(-20.0, DataTool.evaluate("10*-2"), 0);
        assertEquals(-10.0, DataTool.evaluate("-(2+3)*2"), 0);
        // Left to right: (10-4)-4 = 2, where right grouping would give 10; likewise (8/4)/2 = 1.
        assertEquals(2.0, DataTool.evaluate("10-4-4"), 0);
        assertEquals(1.0, DataTool.evaluate("8/4/2"), 0);
        assertEquals(-5.0, DataTool.evaluate("10/-(2)"), 0);
        assertEquals(7.0, DataTool.evaluate("1+2*3"), 0);

        // Division by zero, dangling operators, unmatched brackets, unknown letters, a double dot,
        // empty input and empty brackets must all throw ArrayIndexOutOfBoundsException; any other
        // exception type escapes the catch and fails the test.
        for (String bad : new String[]{"5/0", "5+", "(5", "5)", "f1+1", "1..2+1", "", "()"}) {
            try {
                DataTool.evaluate(bad);
                fail("no failure for \"" + bad + "\"");
            } catch (ArrayIndexOutOfBoundsException expected) {
                // what the adapters catch
            }
        }
    }

    /**
     * The approve, notice and sign lists show a date header only where the next item is on
     * another day (isSameTime with Calendar.DATE), for the time texts the server sends.
     */
    @Test
    public void sameDayGroupingAndListTexts() {
        // A T-separated text with seconds and a space-separated text without seconds still count
        // as the same day.
        assertTrue(DataTool.isSameTime("2016-08-18T09:37:46", "2016-08-18 20:00", Calendar.DATE));
        // One second across midnight is another day, and the same month and day in another year
        // differ too; a null side gives false rather than throwing.
        assertFalse(DataTool.isSameTime("2016-08-18 23:59:59", "2016-08-19 00:00:00", Calendar.DATE));
        assertFalse(DataTool.isSameTime("2016-08-18 10:00:00", "2017-08-18 10:00:00", Calendar.DATE));
        assertFalse(DataTool.isSameTime(null, "2016-08-18 10:00:00", Calendar.DATE));

        assertEquals("2016-08-18 09:37", DataTool.formatTime("2016-08-18T09:37:46"));
        // The cast selects the String overload; null yields "".
        assertEquals("", DataTool.formatTime((String) null));
        assertEquals("2016.08.18", DataTool.formatDate("2016-08-18 09:37:46"));
    }

    /**
     * ReportInfo.timeStr / ReportDtlInfo.timeStr: today / yesterday / this year / older.
     */
    @Test
    public void reportTimeLabels() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        // Today at 08:05 local time, so the "HH:mm" part is "08:05".
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 8);
        c.set(Calendar.MINUTE, 5);
        String today = f.format(c.getTime());
        assertTrue(DataTool.k(today));
        assertFalse(DataTool.l(today));
        assertEquals("08:05", DataTool.h(today));

        // Calendar.add rolls the month and year, so on the first of a month this gives the last
        // day of the previous one.
        c.add(Calendar.DATE, -1);
        String yesterday = f.format(c.getTime());
        assertTrue(DataTool.l(yesterday));
        assertFalse(DataTool.k(yesterday));

        // Built from the current year so the June text is always in this year, while 2017 stays a
        // past year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertTrue(DataTool.j(year + "-06-14 20:30"));
        assertEquals("06-14", DataTool.i(year + "-06-14 20:30"));
        assertFalse(DataTool.j("2017-07-08 20:30"));
        assertEquals("2017-07-08", DataTool.g("2017-07-08 20:30"));
        assertEquals("2017-07-08（星期六）20:30",
                DataTool.f("2017-07-08 20:30") + "（" + DataTool.o("2017-07-08 20:30") + "）" + DataTool.h("2017-07-08 20:30"));
    }

    /**
     * ReportViewModel turns the 今天/昨天/本周/上周/本月 presets into "yyyy-MM-dd" bounds.
     */
    @Test
    public void reportFilterRanges() throws Exception {
        // Adding one day to the parsed yesterday must give the parsed today.
        Calendar today = parseDay(DataTool.getToday());
        Calendar yesterday = parseDay(DataTool.getYesterday());
        yesterday.add(Calendar.DATE, 1);
        assertEquals(today, yesterday);

        Calendar weekStart = parseDay(DataTool.getWeekStart());
        Calendar weekEnd = parseDay(DataTool.getWeekEnd());
        // Weeks run Monday to Sunday, so this week's span is 6 days, last week's Monday is 7 days
        // before this Monday and last week's Sunday is 1 day before it.
        assertEquals(Calendar.MONDAY, weekStart.get(Calendar.DAY_OF_WEEK));
        assertEquals(Calendar.SUNDAY, weekEnd.get(Calendar.DAY_OF_WEEK));
        assertFalse(today.before(weekStart));
        assertFalse(today.after(weekEnd));
        assertEquals(6, DataTool.getDaysBetween(DataTool.getWeekStart(), DataTool.getWeekEnd()));
        assertEquals(7, DataTool.getDaysBetween(DataTool.getLastWeekStart(), DataTool.getWeekStart()));
        assertEquals(1, DataTool.getDaysBetween(DataTool.getLastWeekEnd(), DataTool.getWeekStart()));

        Calendar monthStart = parseDay(DataTool.getMonthStart());
        Calendar monthEnd = parseDay(DataTool.getMonthEnd());
        assertEquals(1, monthStart.get(Calendar.DAY_OF_MONTH));
        assertEquals(today.get(Calendar.MONTH), monthEnd.get(Calendar.MONTH));
        // The day after the month end is the 1st, which proves the end is the month's last day.
        monthEnd.add(Calendar.DATE, 1);
        assertEquals(1, monthEnd.get(Calendar.DAY_OF_MONTH));
        assertTrue(DataTool.getMonthEnd().matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    /**
     * The leave duration of a date range: days for dates, whole hours for date-times.
     */
    @Test
    public void durationBetween() {
        // Calendar days: 1 to 4 March is 3, and 28 Feb to 1 Mar is 2 because 2024 has 29 February.
        assertEquals(3, DataTool.getDaysBetween("2024-03-01", "2024-03-04"));
        assertEquals(2, DataTool.getDaysBetween("2024-02-28", "2024-03-01"));
        // 8.5 hours counts as 8, so hours are truncated; across a day boundary 09:00 to 10:00 next
        // day is 25.
        assertEquals(8, DataTool.getHoursBetween("2024-03-01 09:00", "2024-03-01 17:30"));
        assertEquals(25, DataTool.getHoursBetween("2024-03-01 09:00", "2024-03-02 10:00"));
    }

    /**
     * PersonInfoViewModel rejects an email or landline that fails these checks.
     */
    @Test
    public void emailAndLandlineChecks() {
        assertTrue(DataTool.isEmail("zhang.san@example.com.cn"));
        // A domain without a dot and a local part with a space are rejected.
        assertFalse(DataTool.isEmail("zhang.san@example"));
        assertFalse(DataTool.isEmail("zhang san@example.com"));
        // An area code with or without the hyphen and a bare 8-digit number pass; an 11-digit
        // mobile-style number and a 4-digit local part fail.
        assertTrue(DataTool.isLandline("010-88886666"));
        assertTrue(DataTool.isLandline("07558888666"));
        assertTrue(DataTool.isLandline("88886666"));
        assertFalse(DataTool.isLandline("13800138000"));
        assertFalse(DataTool.isLandline("010-8888"));
    }
}
