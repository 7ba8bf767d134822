/*
 * Static helpers for checking text, formatting and comparing times, building date ranges and
 * evaluating arithmetic formulas. Each time text goes through parse, which tries PARSE_PATTERNS in
 * order. The result then goes to a SimpleDateFormat or a Calendar in the default time zone and
 * locale. Date ranges start from today() and are printed as yyyy-MM-dd by day. evaluate runs
 * tokenize, then a two-stack pass using rank and apply, and reports every failure as
 * ArrayIndexOutOfBoundsException.
 */
package com.jh.tool;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 字符串、日期与公式的工具方法
 */
public class DataTool {
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static final long HOUR_MILLIS = 60 * 60 * 1000L;
    /**
     * Time texts the server and the pickers send, tried in this order (longest first).
     */
    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    /**
     * Formula token for a unary minus: a "-" at the start, after an operator or after "(".
     */
    private static final char NEGATE = 'n';
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday, which is 1, maps to index 0.
     */
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * 邮箱格式
     */
    public static boolean isEmail(String s) {
        return s != null && Pattern.matches("^[\\w.%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$", s);
    }

    /**
     * 座机号码：可带 3-4 位区号（以 0 开头，可用 - 连接），7-8 位号码，可带分机号
     */
    public static boolean isLandline(String s) {
        // For example, 0755-12345678-123 matches as area code 0755, number 12345678 and extension
        // 123. The number itself may not start with 0, so 0123456 alone fails.
        return s != null && Pattern.matches("^(0\\d{2,3}-?)?[1-9]\\d{6,7}(-\\d{1,6})?$", s);
    }

    /* ---------------------------------- 时间格式化 ---------------------------------- */

    /**
     * 时间文本转为 "yyyy-MM-dd HH:mm"；null 得到 ""，无法解析的文本原样返回
     */
    public static String formatTime(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 毫秒值的时分秒 "HH:mm:ss"
     */
    public static String formatTime(long millis) {
        // The millis are printed as a clock time in the default time zone, not as a duration. So
        // 90000 gives 00:01:30 only where the zone offset is zero.
        return format(millis, "HH:mm:ss");
    }

    /**
     * 毫秒值的日期 "yyyy.MM.dd"
     */
    public static String formatDate(long millis) {
        return format(millis, "yyyy.MM.dd");
    }

    /**
     * 时间文本的日期 "yyyy.MM.dd"
     */
    public static String formatDate(String time) {
        return format(time, "yyyy.MM.dd");
    }

    /**
     * 毫秒值的 "yyyy-MM-dd HH:mm:ss"
     */
    public static String formatDateTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 按 pattern 格式化当前时间
     */
    public static String formatCurrentTime(String pattern) {
        // An invalid pattern makes SimpleDateFormat throw IllegalArgumentException.
        return format(System.currentTimeMillis(), pattern);
    }

    /**
     * 两个时间在 field（Calendar.YEAR/MONTH/DATE/HOUR_OF_DAY/MINUTE/SECOND）及以上各级都相同，
     * 如 field 为 Calendar.DATE 时比较是否同一天；任一无法解析时为 false
     */
    public static boolean isSameTime(String time1, String time2, int field) {
        Date d1 = parse(time1);
        Date d2 = parse(time2);
        if (d1 == null || d2 == null) {
            return false;
        }
        // For example, field Calendar.DATE compares YEAR, MONTH and DATE, and ignores the time of
        // day.
        return isSame(calendar(d1), calendar(d2), field);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 时间向后（later）或向前偏移 minutes 分钟，结果同格式；无法解析时原样返回
     */
    public static String offsetTime(String time, int minutes, boolean later) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        Calendar c = calendar(date);
        // Calendar.add carries into the larger fields, so adding 30 minutes to 23:50 gives 00:20
        // of the next day.
        c.add(Calendar.MINUTE, later ? minutes : -minutes);
        // Seconds are always printed, even when the input was a bare date.
        return format(c.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /* ---------------------------------- 日期范围 "yyyy-MM-dd" ---------------------------------- */

    public static String getToday() {
        return day(today());
    }

    public static String getYesterday() {
        Calendar c = today();
        c.add(Calendar.DATE, -1);
        return day(c);
    }

    /**
     * 本周一（一周从周一开始）
     */
    public static String getWeekStart() {
        // weekStart keeps the current time of day, but only the date part is printed.
        return day(weekStart());
    }

    /**
     * 本周日
     */
    public static String getWeekEnd() {
        Calendar c = weekStart();
        c.add(Calendar.DATE, 6);
        return day(c);
    }

    public static String getLastWeekStart() {
        Calendar c = weekStart();
        // The Monday one week before this Monday.
        c.add(Calendar.DATE, -7);
        return day(c);
    }

    public static String getLastWeekEnd() {
        Calendar c = weekStart();
        // The Sunday just before this Monday.
        c.add(Calendar.DATE, -1);
        return day(c);
    }

    public static String getMonthStart() {
        Calendar c = today();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return day(c);
    }

    public static String getMonthEnd() {
        Calendar c = today();
        // getActualMaximum gives 28 to 31, depending on the month and the leap year.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return day(c);
    }

    /**
     * 两个日期相差的天数（end - start，按日历日计）；无法解析时为 0
     */
    public static long getDaysBetween(String start, String end) {
        Date s = parse(start);
        Date e = parse(end);
        if (s == null || e == null) {
            return 0;
        }
        Calendar cs = calendar(s);
        Calendar ce = calendar(e);
        // Both times are cut to midnight, so 23:00 to 01:00 on the next day counts as 1 day, not
        // 0.
        clearTime(cs);
        clearTime(ce);
        // Rounded, so a daylight-saving day of 23 or 25 hours still counts as one day.
        return Math.round((ce.getTimeInMillis() - cs.getTimeInMillis()) / (double) DAY_MILLIS);
    }

    /**
     * 两个时间相差的整小时数（end - start）；无法解析时为 0
     */
    public static long getHoursBetween(String start, String end) {
        Date s = parse(start);
        Date e = parse(end);
        if (s == null || e == null) {
            return 0;
        }
        // Long division truncates toward zero, so 90 minutes gives 1 and minus 90 minutes gives
        // -1.
        return (e.getTime() - s.getTime()) / HOUR_MILLIS;
    }

    /* ---------------------------------- 列表时间显示 ---------------------------------- */

    /**
     * 是否今天
     */
    public static boolean k(String time) {
        // Compares YEAR, MONTH and DATE against the current date.
        Date date = parse(time);
        return date != null && isSame(calendar(date), today(), Calendar.DATE);
    }

    /**
     * 是否昨天
     */
    public static boolean l(String time) {
        Date date = parse(time);
        Calendar yesterday = today();
        // Yesterday comes from Calendar.add, so it crosses month and year boundaries.
        yesterday.add(Calendar.DATE, -1);
        return date != null && isSame(calendar(date), yesterday, Calendar.DATE);
    }

    /**
     * 是否今年
     */
    public static boolean j(String time) {
        Date date = parse(time);
        // Compares YEAR only.
        return date != null && isSame(calendar(date), today(), Calendar.YEAR);
    }

    /**
     * 时分 "HH:mm"
     */
    public static String h(String time) {
        return format(time, "HH:mm");
    }

    /**
     * 月日 "MM-dd"
     */
    public static String i(String time) {
        return format(time, "MM-dd");
    }

    /**
     * 年月日 "yyyy-MM-dd"
     */
    public static String g(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * 日期 "yyyy-MM-dd"
     */
    public static String f(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * 星期几，如 "星期一"；无法解析时为 ""
     */
    public static String o(String time) {
        Date date = parse(time);
        // DAY_OF_WEEK runs from 1 to 7, and subtracting 1 gives an index of 0 to 6 into WEEK_DAYS.
        return date == null ? "" : WEEK_DAYS[calendar(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    /* ---------------------------------- 公式计算 ---------------------------------- */

    /**
     * 计算只含数字、小数点、+ - * / 与括号的公式，如 "(1.5+2)*-2" 得 -7.0。
     * 公式无法计算（缺少数字或括号、含其它字符、除以 0）时抛出 ArrayIndexOutOfBoundsException，
     * 调用方捕获它并保留原值。
     */
    public static double evaluate(String formula) {
        List<Object> tokens = tokenize(formula);
        // Each token pushes at most one entry, so arrays sized to the token count cannot overflow
        // upward.
        BigDecimal[] values = new BigDecimal[tokens.size()];
        char[] ops = new char[tokens.size()];
        int vTop = -1;
        int oTop = -1;
        for (Object token : tokens) {
            if (token instanceof BigDecimal) {
                values[++vTop] = (BigDecimal) token;
                continue;
            }
            char op = (Character) token;
            if (op == ')') {
                // A ")" without its "(" runs below the bottom of the stack.
                while (ops[oTop] != '(') {
                    // Applies the operators above the matching "(", innermost first.
                    vTop = apply(values, vTop, ops[oTop--]);
                }
                // Drops the "(" itself.
                oTop--;
            } else {
                // "(" and NEGATE are pushed without popping anything, since a NEGATE must wait for
                // the operand after it. Trace of "(1.5+2)*-2": the ")" reduces 1.5+2 to 3.5, then
                // "*" and NEGATE are pushed, and at the end NEGATE makes 2 into -2 and "*" gives
                // -7.0.
                if (op != '(' && op != NEGATE) {
                    // Left-associative: earlier operators of equal or higher rank run first.
                    while (oTop >= 0 && ops[oTop] != '(' && rank(ops[oTop]) >= rank(op)) {
                        vTop = apply(values, vTop, ops[oTop--]);
                    }
                }
                ops[++oTop] = op;
            }
        }
        // The remaining operators are applied from the top down.
        while (oTop >= 0) {
            if (ops[oTop] == '(') {
                throw new ArrayIndexOutOfBoundsException("unclosed bracket in " + formula);
            }
            vTop = apply(values, vTop, ops[oTop--]);
        }
        // Exactly one value must remain. For example, "(1)(2)" leaves two values and an empty
        // formula leaves none.
        if (vTop != 0) {
            throw new ArrayIndexOutOfBoundsException("malformed formula: " + formula);
        }
        return values[0].doubleValue();
    }

    /**
     * Splits the formula into unsigned BigDecimal numbers and operator characters.
     */
    private static List<Object> tokenize(String formula) {
        List<Object> tokens = new ArrayList<>();
        // Whitespace is removed first, so "1 2" reads as the number 12.
        String s = formula.replaceAll("\\s", "");
        int pos = 0;
        while (pos < s.length()) {
            char c = s.charAt(pos);
            if (Character.isDigit(c) || c == '.') {
                int end = pos + 1;
                // Digits and dots are collected greedily, so "1.2.3" becomes one token that
                // BigDecimal rejects.
                while (end < s.length() && (Character.isDigit(s.charAt(end)) || s.charAt(end) == '.')) {
                    end++;
                }
                try {
                    tokens.add(new BigDecimal(s.substring(pos, end)));
                } catch (NumberFormatException e) {
                    throw new ArrayIndexOutOfBoundsException("bad number in " + formula);
                }
                pos = end;
                continue;
            }
            if ("+-*/()".indexOf(c) < 0) {
                throw new ArrayIndexOutOfBoundsException("unexpected '" + c + "' in " + formula);
            }
            Object last = tokens.isEmpty() ? null : tokens.get(tokens.size() - 1);
            // In "3-(-2)", the first "-" follows a number, so it is subtraction; the second
            // follows "(", so it becomes NEGATE.
            boolean operandExpected = last == null || (last instanceof Character && (Character) last != ')');
            tokens.add(c == '-' && operandExpected ? NEGATE : c);
            pos++;
        }
        return tokens;
    }

    private static int rank(char op) {
        // "(" never reaches rank, because the popping loop stops at it.
        return op == NEGATE ? 3 : op == '*' || op == '/' ? 2 : 1;
    }

    /**
     * Applies op to the top value(s) and returns the new top index. A missing operand reads below
     * the bottom of the array and throws ArrayIndexOutOfBoundsException.
     */
    private static int apply(BigDecimal[] values, int top, char op) {
        BigDecimal right = values[top];
        if (op == NEGATE) {
            // Negation works in place, so the stack height does not change.
            values[top] = right.negate();
            return top;
        }
        BigDecimal left = values[top - 1];
        BigDecimal result;
        if (op == '+') {
            result = left.add(right);
        } else if (op == '-') {
            result = left.subtract(right);
        } else if (op == '*') {
            result = left.multiply(right);
        } else {
            if (right.signum() == 0) {
                throw new ArrayIndexOutOfBoundsException("division by zero in formula");
            }
            // DECIMAL64 keeps 16 significant digits, so 1/3 gives 0.3333333333333333. Without a
            // MathContext, BigDecimal throws on a quotient that does not terminate.
            result = left.divide(right, MathContext.DECIMAL64);
        }
        // The result replaces the left operand, leaving one entry fewer.
        values[top - 1] = result;
        return top - 1;
    }

    /* ---------------------------------- helpers ---------------------------------- */

    /**
     * Parses the whole text with the first pattern that fits, or returns null.
     */
    private static Date parse(String time) {
        if (isEmpty(time)) {
            return null;
        }
        String text = time.trim();
        for (String pattern : PARSE_PATTERNS) {
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between threads.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            // Non-lenient parsing rejects a month of 13 or a day of 40 instead of rolling them
            // over.
            sdf.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = sdf.parse(text, position);
            // The whole text must be consumed, so a time with trailing characters fails every
            // pattern instead of being parsed by its prefix.
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        return null;
    }

    private static String format(String time, String pattern) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    private static Calendar calendar(Date date) {
        // Uses the default time zone and locale, the same ones the formatters use.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    private static Calendar today() {
        return Calendar.getInstance();
    }

    private static Calendar weekStart() {
        // Example: on a Sunday, DAY_OF_WEEK is 1 and (1+5)%7 is 6, so the date moves back six days
        // to Monday. On a Monday, 2 gives 0.
        Calendar c = today();
        // DAY_OF_WEEK runs Sunday=1 .. Saturday=7; days since Monday is (dow + 5) % 7.
        c.add(Calendar.DATE, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return c;
    }

    private static String day(Calendar c) {
        return format(c.getTimeInMillis(), "yyyy-MM-dd");
    }

    private static void clearTime(Calendar c) {
        // HOUR_OF_DAY, not HOUR, so the time becomes midnight rather than noon.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    private static boolean isSame(Calendar c1, Calendar c2, int field) {
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DATE, Calendar.HOUR_OF_DAY,
                Calendar.MINUTE, Calendar.SECOND};
        // Fields are compared from year downward, stopping after the given field. A field not in
        // the list compares all six.
        for (int each : fields) {
            if (c1.get(each) != c2.get(each)) {
                return false;
            }
            if (each == field) {
                break;
            }
        }
        return true;
    }
}
