package com.welrozo.app.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Display texts for unix time stamps (seconds) and for the current date.
 */
public class DateUtils {

    /**
     * Clock time of a list row, e.g. a match start "20:30".
     */
    public static String formatTime(long seconds) {
        // Seconds times 1000 gives the milliseconds Date expects. The time zone is the device
        // default, so one stamp shows different clock times in different zones.
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * Start of a match not yet played, shown in the detail header, e.g. "09-10 20:30".
     */
    public static String formatMatchTime(long seconds) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * A calendar date from milliseconds, e.g. "2017-09-10".
     */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
