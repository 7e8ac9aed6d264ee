/*
 * Splits a time in milliseconds into its month and day of month, in the default time zone, using a
 * fresh Calendar for each call.
 */
package com.telrotor.shoppingguide.util.date;

import java.util.Calendar;

public class DateUtil {
    /** The month, 1 to 12, of a time in milliseconds. */
    public static int getMonth(long millis) {
        // Calendar.MONTH counts from 0, so January's 0 becomes 1.
        return calendar(millis).get(Calendar.MONTH) + 1;
    }

    /** The day of the month of a time in milliseconds. */
    public static int getDay(long millis) {
        return calendar(millis).get(Calendar.DAY_OF_MONTH);
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }
}
