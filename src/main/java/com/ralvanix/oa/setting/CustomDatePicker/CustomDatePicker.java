/*
 * Builds the bottom dialog and its wheels once, in the constructor. That is why setCancelable acts
 * at once, while the other setters only store flags that show() applies. show() parses the start
 * text, clamps it into begin..end and loads the wheels. Year and month changes resize the day
 * wheel. Confirm reads the wheels in selectedTime(), clamps again, dismisses the dialog and hands
 * the timestamp to the Callback.
 */
package com.ralvanix.oa.setting.CustomDatePicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import com.ralvanix.oa.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom sheet with one wheel per date field (year, month, day and, with time, hour, minute and
 * second), limited to a begin..end range. Confirm reports the chosen moment as a millisecond
 * timestamp; without time it is midnight of the chosen day.
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context context;
    private final Callback callback;
    /**
     * Bounds in milliseconds: they set the year wheel's range and clamp both the start moment in
     * show() and the confirmed moment.
     */
    private final long beginTime;
    private final long endTime;

    private Dialog dialog;
    private NumberPicker yearPicker, monthPicker, dayPicker, hourPicker, minutePicker, secondPicker;

    /**
     * With time the moment carries hour and minute; the hour/minute and second wheels show only when
     * their own flags allow it too (otherwise the time passed to show() is kept).
     */
    private boolean showTime;
    /**
     * Defaults to true, so setShowTime(true) alone shows the hour and minute wheels. The seconds
     * wheel still needs setShowSeconds(true).
     */
    private boolean showHourAndMinute = true;
    private boolean showSeconds;
    /**
     * Used when the ranges are set and again in show(), so a setScrollLoop call made after
     * construction still takes effect.
     */
    private boolean scrollLoop = true;
    private boolean canShowAnim = true;

    /**
     * @param beginTime,endTime "yyyy-MM-dd HH:mm", or "yyyy-MM-dd"
     */
    public CustomDatePicker(Context context, Callback callback, String beginTime, String endTime) {
        this(context, callback, parse(beginTime), parse(endTime));
    }

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        this.context = context;
        this.callback = callback;
        this.beginTime = beginTimestamp;
        this.endTime = endTimestamp;
        initDialog();
    }

    /**
     * A trimmed text longer than 10 characters (the length of yyyy-MM-dd) is read with the time
     * pattern, so a 16-character date with hour and minute keeps its time. Null or unreadable text
     * gives -1.
     */
    private static long parse(String text) {
        return DateFormatUtils.parseTimestamp(text, text != null && text.trim().length() > 10);
    }

    private void initDialog() {
        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.apply_date_picker);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        yearPicker = dialog.findViewById(R.id.apply_picker_year);
        monthPicker = dialog.findViewById(R.id.apply_picker_month);
        dayPicker = dialog.findViewById(R.id.apply_picker_day);
        hourPicker = dialog.findViewById(R.id.apply_picker_hour);
        minutePicker = dialog.findViewById(R.id.apply_picker_minute);
        secondPicker = dialog.findViewById(R.id.apply_picker_second);
        // Shows month, day and time values with two digits, e.g. 5 as 05; the year wheel keeps its
        // plain number.
        NumberPicker.Formatter twoDigits = value -> String.format(Locale.CHINA, "%02d", value);
        for (NumberPicker picker : new NumberPicker[]{monthPicker, dayPicker, hourPicker, minutePicker, secondPicker}) {
            picker.setFormatter(twoDigits);
        }
        Calendar begin = calendarOf(beginTime);
        Calendar end = calendarOf(endTime);
        // Only the year wheel is bounded by begin and end. Months and days in the edge years can
        // go past the bounds until selectedTime() pulls the result back.
        setRange(yearPicker, begin.get(Calendar.YEAR), end.get(Calendar.YEAR));
        setRange(monthPicker, 1, 12);
        setRange(hourPicker, 0, 23);
        setRange(minutePicker, 0, 59);
        setRange(secondPicker, 0, 59);
        // the day wheel follows the chosen month's length
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        dialog.findViewById(R.id.apply_picker_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.apply_picker_sure).setOnClickListener(v -> onConfirm());
    }

    private static Calendar calendarOf(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar;
    }

    private void setRange(NumberPicker picker, int min, int max) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(scrollLoop);
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        // clear() drops the current time fields, so the calendar is exactly the first of the
        // chosen month, and getActualMaximum gives that month's 28 to 31 days.
        month.clear();
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        int day = dayPicker.getValue();
        setRange(dayPicker, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Keeps the chosen day if it still fits, otherwise uses the last day: 31 becomes 30 after
        // switching to a 30-day month.
        dayPicker.setValue(Math.min(day, dayPicker.getMaxValue()));
    }

    /**
     * The chosen moment, moved into begin..end.
     */
    private long selectedTime() {
        Calendar calendar = Calendar.getInstance();
        // Clearing first zeroes every field, so unset hours, minutes, seconds and milliseconds are
        // 0, and without time the result is local midnight.
        calendar.clear();
        if (showTime) {
            // Wheel months run 1 to 12 while Calendar months run 0 to 11, hence the minus one.
            // Seconds count only with showSeconds, otherwise 0.
            calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue(),
                    hourPicker.getValue(), minutePicker.getValue(), showSeconds ? secondPicker.getValue() : 0);
        } else {
            calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        }
        // A moment before beginTime returns beginTime itself, and one after endTime returns
        // endTime.
        return Math.max(beginTime, Math.min(endTime, calendar.getTimeInMillis()));
    }

    private void onConfirm() {
        long time = selectedTime();
        // Dismisses before the callback runs, so the callback sees the dialog already closed.
        dialog.dismiss();
        if (callback != null) {
            callback.onTimeSelected(time);
        }
    }

    /**
     * @param time the moment the wheels start at ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd"), moved into
     *             begin..end
     */
    public void show(String time) {
        long start = parse(time);
        // -1 is parse()'s failure value, so a null or unreadable start text falls back to the
        // current time.
        if (start == -1) {
            start = System.currentTimeMillis();
        }
        Calendar calendar = calendarOf(Math.max(beginTime, Math.min(endTime, start)));
        yearPicker.setValue(calendar.get(Calendar.YEAR));
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        // Must run after year and month are set and before the day, or a day such as 31 would be
        // cut to the previous month's length.
        updateDays();
        dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        // The hour, minute and second wheels are filled even when hidden, because selectedTime()
        // reads them whenever showTime is true.
        hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(calendar.get(Calendar.MINUTE));
        secondPicker.setValue(calendar.get(Calendar.SECOND));
        int timeVisibility = showTime && showHourAndMinute ? View.VISIBLE : View.GONE;
        hourPicker.setVisibility(timeVisibility);
        minutePicker.setVisibility(timeVisibility);
        secondPicker.setVisibility(showTime && showHourAndMinute && showSeconds ? View.VISIBLE : View.GONE);
        for (NumberPicker picker : new NumberPicker[]{yearPicker, monthPicker, dayPicker, hourPicker, minutePicker, secondPicker}) {
            picker.setWrapSelectorWheel(scrollLoop);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // Window animation 0 means the dialog appears with no animation.
            window.setWindowAnimations(canShowAnim ? R.style.BottomDialog_Animation : 0);
        }
        dialog.show();
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public void setShowHourAndMinute(boolean showHourAndMinute) {
        this.showHourAndMinute = showHourAndMinute;
    }

    public void setShowSeconds(boolean showSeconds) {
        this.showSeconds = showSeconds;
    }

    public void setScrollLoop(boolean scrollLoop) {
        this.scrollLoop = scrollLoop;
    }

    /**
     * Acts on the dialog directly, so, unlike the other setters, it takes effect before show().
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }
}
