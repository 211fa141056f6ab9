package com.my.organizat.xiangyuproject.uitls;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 身份证号校验 (resident identity card number).
 */
public class IDCard {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * True for an 18-character number (17 digits and a check code 0-9 or X) whose birth date is a
     * real past date and whose check code matches, or a 15-digit old-style number with a real
     * birth date.
     */
    public static boolean validateIDNumber(String id) {
        if (id == null) {
            return false;
        }
        id = id.trim().toUpperCase();
        if (id.matches("\\d{15}")) {
            return validDate("19" + id.substring(6, 12));
        }
        if (!id.matches("\\d{17}[0-9X]") || !validDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }

    private static boolean validDate(String yyyyMMdd) {
        int y = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int m = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int d = Integer.parseInt(yyyyMMdd.substring(6, 8));
        if (y < 1900 || m < 1 || m > 12 || d < 1) {
            return false;
        }
        Calendar c = new GregorianCalendar(y, m - 1, 1);
        return d <= c.getActualMaximum(Calendar.DAY_OF_MONTH) && new GregorianCalendar(y, m - 1, d).before(Calendar.getInstance());
    }
}
