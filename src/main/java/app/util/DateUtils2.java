package app.util;

import java.util.Locale;

/**
 * Text and date helpers of the lists and forms.
 */
public final class DateUtils2 {

    private DateUtils2() {
    }

    /** Whether the text holds the query, ignoring case; a null text holds nothing. */
    public static boolean containsText(String text, String query) {
        return text != null && query != null && text.toLowerCase(Locale.US).contains(query.toLowerCase(Locale.US));
    }
}
