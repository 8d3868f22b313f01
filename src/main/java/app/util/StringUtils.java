/*
 * Text emptiness checks and UTC-to-local date formatting, plus thin wrappers over DateUtils2. The
 * two formatDate overloads share parse, which reads in UTC, and local, which writes in the
 * device's default zone. Both overloads throw ParseException, unlike the helpers below that return
 * null. Nothing is kept between calls except the date string that setCurrentDate stores.
 */
package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Text helpers: emptiness and date reformatting (dates from the backend are UTC).
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isTextNotEmpty(String text) {
        // null, "" and whitespace-only text all count as empty. trim is reached only when the text
        // is non-null.
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim());
    }

    /** Reads the UTC date in inFormat and writes it in the device's time zone in outFormat. */
    public static String formatDate(String date, String inFormat, String outFormat) throws ParseException {
        return local(outFormat).format(parse(date, inFormat));
    }

    /**
     * As formatDate(date, in, out), but a date of today is written in todayFormat (the time of a
     * chat message sent today).
     */
    public static String formatDate(String date, String inFormat, String outFormat, String todayFormat) throws ParseException {
        Date parsed = parse(date, inFormat);
        Calendar then = Calendar.getInstance();
        then.setTime(parsed);
        Calendar now = Calendar.getInstance();
        // Both calendars use the device's zone, so "today" means the local day. 23:30 UTC is 05:00
        // the next day on a UTC+05:30 device, and it is compared as that day.
        boolean today = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        return local(today ? todayFormat : outFormat).format(parsed);
    }

    private static Date parse(String date, String inFormat) throws ParseException {
        SimpleDateFormat in = new SimpleDateFormat(inFormat, Locale.ENGLISH);
        // Reading in UTC here and writing in the default zone in local together make the
        // conversion. Using one zone for both would print the backend's time unshifted.
        in.setTimeZone(TimeZone.getTimeZone("UTC"));
        return in.parse(date);
    }

    private static SimpleDateFormat local(String format) {
        SimpleDateFormat out = new SimpleDateFormat(format, Locale.ENGLISH);
        out.setTimeZone(TimeZone.getDefault());
        return out;
    }

    // The event cards (app.wellenia.adapter.EventCarouselAdapter)
    private static String currentDate;

    /** Keeps today's date (yyyy-MM-dd) as the event cards last computed it. */
    public static void setCurrentDate(String date) {
        currentDate = date;
    }

    /** The date of this text in this format (device time zone); null when it can't be read. */
    public static Date getDateInstance(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** Fees: the date-time text in another format (UTC), the text unchanged when it can't be read. */
    public static String formatDateTime(String date, String inFormat, String outFormat) {
        String formatted = DateUtils2.formatDate(date, inFormat, outFormat);
        // DateUtils2.formatDate reads and writes in GMT, so the clock time is never shifted. Only
        // a null from it falls back to the input.
        return formatted == null ? date : formatted;
    }

    /** The country's dialling code ("91"), as DateUtils2.getCountryCode gives it. */
    public static String getCountryZipCode(android.content.Context context) {
        return DateUtils2.getCountryCode(context);
    }
}
