package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** Date and amount helpers of the app's screens. */
public final class DateUtils2 {

    private DateUtils2() {
    }

    /**
     * The date in another format; both formats are read in GMT (the backend's dates are
     * "...Z" GMT). The text unchanged when it doesn't parse.
     */
    public static String formatDate(String date, String fromFormat, String toFormat) {
        if (date == null) return "";
        try {
            SimpleDateFormat from = new SimpleDateFormat(fromFormat, Locale.ENGLISH);
            from.setTimeZone(TimeZone.getTimeZone("GMT"));
            SimpleDateFormat to = new SimpleDateFormat(toFormat, Locale.ENGLISH);
            to.setTimeZone(TimeZone.getTimeZone("GMT"));
            return to.format(from.parse(date));
        } catch (ParseException | IllegalArgumentException e) {
            return date;
        }
    }

    /** Fees (area 10): the amount with the tax percentage added when the fee excludes tax. */
    public static double calculateAmount(double amount, int taxType, float taxPercent) {
        if (taxType == AppConstants.TaxType.FEES_EXCLUDING_TAX.getValue()) {
            return amount + amount * taxPercent / 100.0;
        }
        return amount;
    }
}
