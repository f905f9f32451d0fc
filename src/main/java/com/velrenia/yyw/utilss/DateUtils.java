package com.velrenia.yyw.utilss;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the month lists: the month sent to the server and the month and year shown; the
 * custom query's times.
 */
public class DateUtils {

    /** "2024-03": the month the lists are asked for. */
    public static String getYearMonth(long millis) {
        return format("yyyy-MM", millis);
    }

    /** "3月" */
    public static String getMonth(long millis) {
        return format("M月", millis);
    }

    /** "2024年" */
    public static String getYear(long millis) {
        return format("yyyy年", millis);
    }

    /** "2024-03-05 14:30": a moment of the custom query's time range. */
    public static String getYearMonthDayHourMin(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
