package com.zenbeno.data;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar fields of a date; the month is 0-based as in Calendar.
 */
public class DateUtil {

    private static Calendar calendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    public static int getYear(Date date) {
        return calendar(date).get(Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        return calendar(date).get(Calendar.MONTH);
    }

    public static int getDay(Date date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }
}
