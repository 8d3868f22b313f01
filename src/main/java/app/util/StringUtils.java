package app.util;

/** Text helpers of the app's screens. */
public final class StringUtils {

    private StringUtils() {
    }

    /** The date-time text in another format (see DateUtils2.formatDate). */
    public static String formatDateTime(String date, String fromFormat, String toFormat) {
        return DateUtils2.formatDate(date, fromFormat, toFormat);
    }
}
