/*
 * Holds one precompiled YouTube link pattern, which generateVideoId uses, plus two stateless text
 * helpers. parseDate reads in the device's default time zone because no zone is set on its
 * formatter.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Date and video-link helpers.
 */
public final class DateUtils {

    /**
     * The id is the first run of six or more letters, digits, underscores or hyphens after one of
     * the prefixes, so it stops at ? or &. A shorter run does not match.
     */
    private static final Pattern YOUTUBE_ID = Pattern.compile("(?:youtu\\.be/|[?&]v=|/embed/|/v/|/shorts/)([\\w-]{6,})");

    private DateUtils() {
    }

    /** The YouTube video id in a watch, short or embed link; a bare id is returned as it is. */
    public static String generateVideoId(String url) {
        if (url == null) return null;
        Matcher matcher = YOUTUBE_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : url;
    }

    /** The text read with the pattern, or null when it does not match. */
    public static Date parseDate(String value, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(value);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** A one-digit number with a leading zero ("7" gives "07"); longer text as it is. */
    public static String padToTwoDigits(String number) {
        return number.length() < 2 ? "0" + number : number;
    }
}
