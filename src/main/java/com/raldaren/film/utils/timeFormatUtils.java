package com.raldaren.film.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Converts the server's date texts (yyyy-MM-dd, yyyy-MM-dd HH:mm:ss) for display.
 */
@SuppressLint("SimpleDateFormat")
public class timeFormatUtils {

    /**
     * Parses a yyyy-MM-dd date (a time after it is ignored); null when it can't be read.
     */
    public static Date strToDate(String str) {
        if (str == null)
            return null;
        try {
            // A new SimpleDateFormat is made on each call because instances are not thread-safe.
            // parse(String) reads from the start and ignores trailing text, such as a time.
            return new SimpleDateFormat("yyyy-MM-dd").parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A date-time text cut to its date, e.g. 2018-01-02 10:20:30 gives 2018-01-02.
     */
    public static String longstrtoshortstr(String str) {
        Date date = strToDate(str);
        // Text that can't be read is returned unchanged rather than as null.
        return date == null ? str : new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * A time shown to the minute, e.g. 2018-01-02 10:20:30.0 gives 2018-01-02 10:20. A text of
     * digits only is taken as milliseconds since 1970.
     */
    public static String timeTominute(String str) {
        if (str == null)
            return null;
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // An all-digit text is taken as epoch milliseconds and formatted in the device's time
            // zone.
            if (str.matches("\\d+"))
                return minute.format(new Date(Long.parseLong(str)));
            // Parsing with the minute pattern stops after mm, so seconds and fractions are
            // dropped.
            return minute.format(minute.parse(str));
        } catch (ParseException | NumberFormatException e) {
            // NumberFormatException covers all-digit texts too long for a long, which are returned
            // unchanged.
            return str;
        }
    }
}
