/*
 * Builds each column's entries from the range bounds on every call instead of storing lists.
 * firstData lists years, secondData trims months in the first and last year, and thirdData trims
 * days in the first and last month and otherwise uses the month's real length. The constructor
 * ends the range at today; setSelectedItem and onSubmit map between dates and the base class's
 * selected indices through the same three methods.
 */
package com.my.organizat.xiangyuproject.widget.wheelpicker.picker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Year / month / day picker within a date range (months and days are 1-based); "确定" reports the
 * date as texts, year in four digits, month and day in two ("1990", "05", "20").
 */
public class DatePicker extends LinkagePicker<String> {
    /**
     * The range starts on 1 January 1900 unless changed; the constructor sets the end.
     */
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear, endMonth, endDay;
    private OnYearMonthDayPickListener onDatePickListener;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public DatePicker(Activity activity) {
        super(activity, null);
        Calendar today = Calendar.getInstance();
        // Calendar months count from 0, so 1 is added to match the 1-based months used here.
        setRangeEnd(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * With true the three columns share the width equally; with false each takes its own width.
     */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /**
     * Call after the range is set: the date is turned into positions within the range.
     */
    public void setSelectedItem(int year, int month, int day) {
        // The year index is the offset from the start year and is not clamped, so the year has to
        // lie inside the range.
        selectedFirstIndex = year - startYear;
        // Months are matched as two-digit texts; e.g. with the range starting in March 2000, month
        // 5 of 2000 is "05" at index 2.
        selectedSecondIndex = Math.max(0, secondData(selectedFirstIndex).indexOf(two(month)));
        selectedThirdIndex = Math.max(0, thirdData(selectedFirstIndex, selectedSecondIndex).indexOf(two(day)));
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener onDatePickListener) {
        this.onDatePickListener = onDatePickListener;
    }

    private static String two(int n) {
        // Locale.US keeps ASCII digits whatever the device locale is.
        return String.format(Locale.US, "%02d", n);
    }

    @Override
    protected List<String> firstData() {
        List<String> years = new ArrayList<>();
        for (int y = startYear; y <= endYear; y++) years.add(String.valueOf(y));
        return years;
    }

    @Override
    protected List<String> secondData(int firstIndex) {
        int year = startYear + firstIndex;
        List<String> months = new ArrayList<>();
        // E.g. range 15 March 2000 to today: 2000 lists 03 to 12, middle years 01 to 12, and the
        // current year 01 to the current month.
        int from = year == startYear ? startMonth : 1, to = year == endYear ? endMonth : 12;
        for (int m = from; m <= to; m++) months.add(two(m));
        return months;
    }

    @Override
    protected List<String> thirdData(int firstIndex, int secondIndex) {
        int year = startYear + firstIndex;
        List<String> months = secondData(firstIndex);
        List<String> days = new ArrayList<>();
        // An index outside the month list gives no days rather than an exception.
        if (secondIndex < 0 || secondIndex >= months.size()) {
            return days;
        }
        int month = Integer.parseInt(months.get(secondIndex));
        int from = (year == startYear && month == startMonth) ? startDay : 1;
        // GregorianCalendar months are 0-based, hence month - 1; getActualMaximum gives 29 for
        // February in a leap year and 28 otherwise.
        int to = (year == endYear && month == endMonth) ? endDay
                : new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = from; d <= to; d++) days.add(two(d));
        return days;
    }

    @Override
    protected int columnCount() {
        return 3;
    }

    @Override
    protected void onSubmit() {
        String year = item(firstData(), selectedFirstIndex);
        String month = item(secondData(selectedFirstIndex), selectedSecondIndex);
        String day = item(thirdData(selectedFirstIndex, selectedSecondIndex), selectedThirdIndex);
        // The listener is called only when all three selected indices produce a non-null text.
        if (onDatePickListener != null && year != null && month != null && day != null) {
            onDatePickListener.onDatePicked(year, month, day);
        }
    }
}
