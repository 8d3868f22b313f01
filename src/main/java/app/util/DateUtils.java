package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Date and video-link helpers.
 */
public final class DateUtils {

    private static final Pattern YOUTUBE_ID = Pattern.compile("(?:youtu\\.be/|[?&]v=|/embed/|/v/|/shorts/)([\\w-]{6,})");

    private DateUtils() {
    }

    /** The YouTube video id in a watch, short or embed link; a bare id is returned as it is. */
    public static String generateVideoId(String url) {
        if (url == null) return null;
        Matcher matcher = YOUTUBE_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : url;
    }
}
