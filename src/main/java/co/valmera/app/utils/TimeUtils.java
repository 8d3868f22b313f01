/*
 * Turns stored 24-hour class times into a 12-hour display form. Null or unreadable input comes
 * back as null or as an empty string, never as an exception. A new SimpleDateFormat is built on
 * every call, so the static methods share no formatter between threads.
 */
package co.valmera.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.DateUtils;

/** A batch's class times: stored as "HH:mm:ss" (24 h), shown as "hh:mm AM/PM". */
public final class TimeUtils {

    private static final String STORED = "HH:mm:ss";

    private TimeUtils() {
    }

    /** "17:05:00" gives "05:05 PM"; an empty or unreadable time gives "". */
    public static String getFormattedTime(String time) {
        Date date = parseTime(time);
        // Locale.ENGLISH keeps the AM/PM markers in English whatever the device language is.
        return date == null ? "" : new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date);
    }

    /** The "HH:mm:ss" time on 1 January 1970; null when it can't be read. */
    public static Date parseTime(String time) {
        // A null time short-circuits to null before any formatter is built.
        if (time == null) return null;
        try {
            // The format is lenient by default, so "25:00:00" is accepted and rolls over into 2
            // January. Parsing stops once the pattern is matched, so text after the seconds is
            // ignored.
            return new SimpleDateFormat(STORED, Locale.ENGLISH).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String padToTwoDigits(String number) {
        return DateUtils.padToTwoDigits(number);
    }
}
