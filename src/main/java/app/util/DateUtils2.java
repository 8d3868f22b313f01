/*
 * Stateless date, phone, id and url text helpers. Every call builds its own SimpleDateFormat, so
 * no formatter is shared between threads. The three zone conversions (formatDate, formatToLocal
 * and formatToUtc) all go through the private format, which parses in one zone and writes in
 * another. format(date, outputFormat) is a shortcut for the backend's timestamp. The parsing
 * methods return null, or fall back to the input or to now, instead of throwing on unreadable
 * text.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date text helpers. The backend's times are UTC ("GMT") strings; formatDate keeps them in UTC,
 * formatToLocal shows them in the device's time zone and formatToUtc turns local text back.
 */
public final class DateUtils2 {

    private DateUtils2() {
    }

    /** The date re-written from one pattern to another, both read in UTC; null when it can't be read. */
    public static String formatDate(String date, String inputFormat, String outputFormat) {
        return format(date, inputFormat, outputFormat, TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone("GMT"));
    }

    /** Now, written in the pattern in UTC (watch activity). */
    public static String getCurrentTime(String outputFormat) {
        SimpleDateFormat format = new SimpleDateFormat(outputFormat, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    /** The UTC date re-written in the device's time zone; null when it can't be read. */
    public static String formatToLocal(String date, String inputFormat, String outputFormat) {
        return format(date, inputFormat, outputFormat, TimeZone.getTimeZone("GMT"), TimeZone.getDefault());
    }

    /** Tests: the UTC date re-written in the device's time zone, as formatToLocal; null when it can't be read. */
    public static String convertDateFormat(String date, String inputFormat, String outputFormat) {
        return formatToLocal(date, inputFormat, outputFormat);
    }

    /** Tests: the timings presenter's name for parseCalendar. */
    public static java.util.Calendar toCalendar(String date, String format) {
        return parseCalendar(date, format);
    }

    /** Tests: the date as text in the pattern, in UTC. */
    public static String formatUtcDate(Date date, String outputFormat) {
        SimpleDateFormat out = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        out.setTimeZone(TimeZone.getTimeZone("GMT"));
        return out.format(date);
    }

    /** The date read with the pattern in the device's time zone; null when it can't be read. */
    /** A time in ms as text in the pattern, in the device's zone. */
    public static String getFormattedDate(long timeMillis, String outputFormat) {
        // No zone is set, so the device's default applies, and Locale.getDefault gives month names
        // in the device language.
        return new java.text.SimpleDateFormat(outputFormat, java.util.Locale.getDefault()).format(new Date(timeMillis));
    }

    /** People: a date as text in the pattern, in the device's zone. */
    public static String getFormattedDate(Date date, String outputFormat) {
        return getFormattedDate(date.getTime(), outputFormat);
    }

    /** People: the dialling code of the app's country (R.string.dial_code, e.g. "91"). */
    public static String getCountryCode(android.content.Context context) {
        return context.getString(co.thor.nzuas.R.string.dial_code);
    }

    /**
     * People: the mobile's digits with the dialling code in front when it has the country's ten
     * digits ("98765 43210" -> "919876543210"); other numbers as their digits.
     */
    public static String formatPhoneNumber(String mobile, String dialCode) {
        // Every non-digit is dropped first, so spaces, dashes, brackets and a leading + don't
        // count. An input that already carries the code has more than ten digits, so it comes back
        // without a second prefix. A null mobile gives an empty string.
        String digits = mobile == null ? "" : mobile.replaceAll("[^0-9]", "");
        return digits.length() == 10 ? dialCode + digits : digits;
    }

    public static Date parseDate(String date, String format) {
        try {
            // A null date returns null here. A ParseException is caught and also gives null. The
            // formatter reads in the device's default zone.
            return date == null ? null : new SimpleDateFormat(format, Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The device-time-zone date re-written in UTC; null when it can't be read. */
    public static String formatToUtc(String date, String inputFormat, String outputFormat) {
        return format(date, inputFormat, outputFormat, TimeZone.getDefault(), TimeZone.getTimeZone("GMT"));
    }

    private static String format(String date, String inputFormat, String outputFormat, TimeZone inputZone,
                                 TimeZone outputZone) {
        if (date == null) return null;
        SimpleDateFormat in = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        // Only the zones differ between callers. Through formatToLocal, 10:00 read in GMT prints
        // as 15:30 on a device at UTC+05:30, and formatToUtc takes 15:30 back to 10:00.
        in.setTimeZone(inputZone);
        try {
            // The output formatter is built only after a parse succeeds, and a ParseException from
            // unreadable text becomes null.
            Date parsed = in.parse(date);
            SimpleDateFormat out = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
            out.setTimeZone(outputZone);
            return out.format(parsed);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Batches: whether the text holds the query, ignoring case; a null text holds nothing. */
    public static boolean containsText(String text, String query) {
        // Both sides are lowercased with Locale.US so case folding doesn't change with the device
        // language. An empty query matches every non-null text.
        return text != null && query != null && text.toLowerCase(Locale.US).contains(query.toLowerCase(Locale.US));
    }

    /** The url with the transformation inserted at the index, e.g. a Cloudinary thumbnail step after "upload/". */
    public static String insertUrlTransformation(String url, String transformation, int index) {
        // The index counts characters of url and must lie between 0 and its length. Inserting
        // "w_200/" at 9 into "a/upload/b" gives "a/upload/w_200/b".
        return new StringBuilder(url).insert(index, transformation).toString();
    }

    /** The date, read in one pattern, written in another; the input itself when it does not parse. */
    public static String changeDateFormat(String date, String fromPattern, String toPattern) {
        Date parsed = parseDate(date, fromPattern);
        // The output uses the device's default locale, unlike the English locale used for parsing,
        // so month names follow the device language.
        return parsed == null ? date : new SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed);
    }

    /** Fees: the amount with the tax percentage added when the fee excludes tax. */
    public static double calculateAmount(double amount, int taxType, float taxPercent) {
        if (taxType == AppConstants.TaxType.FEES_EXCLUDING_TAX.getValue()) {
            // With 1000 and 18 the result is 1000 + 1000 × 18 / 100 = 1180. Every other tax type
            // returns the amount unchanged.
            return amount + amount * taxPercent / 100.0;
        }
        return amount;
    }

    /** People: the backend's UTC date ("2026-12-15T10:00:00.000Z") in this format, in the device's time zone. */
    public static String format(String date, String outputFormat) {
        // The 'Z' is quoted, so it is matched as a plain letter. The UTC reading comes from
        // formatToLocal, not from the text.
        return formatToLocal(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", outputFormat);
    }

    /** Fees: the batch ids as the "batchIds" query sends them ("201,202"); null for none. */
    public static String formatIds(java.util.HashSet<Integer> ids) {
        if (ids == null || ids.isEmpty()) return null;
        StringBuilder joined = new StringBuilder();
        // The TreeSet sorts the ids in ascending order, so the result does not depend on HashSet
        // order: {202, 201} gives "201,202".
        for (Integer id : new java.util.TreeSet<>(ids)) {
            if (joined.length() > 0) joined.append(',');
            joined.append(id);
        }
        return joined.toString();
    }

    /** Fees: the date in this format, in the device's time zone. */
    public static String formatDate(Date date, String outputFormat) {
        return new SimpleDateFormat(outputFormat, Locale.ENGLISH).format(date);
    }

    /** Fees: the date read with the pattern, as a calendar in the device's time zone (now when it can't be read). */
    public static java.util.Calendar parseCalendar(String date, String format) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        Date parsed = parseDate(date, format);
        // A null or unreadable date leaves the calendar at the current time instead of returning
        // null, so callers always get a calendar.
        if (parsed != null) calendar.setTime(parsed);
        return calendar;
    }

    /**
     * Course store: the video id of a YouTube address (youtu.be/ID, ...watch?v=ID, .../embed/ID);
     * the address itself when it names none.
     */
    public static String extractVideoId(String url) {
        if (url == null) return null;
        // Matches like DateUtils.generateVideoId except that a /v/ path is not recognised, so such
        // a link comes back unchanged.
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?:youtu\\.be/|[?&]v=|/embed/|/shorts/)([A-Za-z0-9_-]{6,})").matcher(url);
        return m.find() ? m.group(1) : url;
    }
}
