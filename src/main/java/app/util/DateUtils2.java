package app.util;

/**
 * Text helpers for dates, numbers and links.
 */
public final class DateUtils2 {

    private DateUtils2() {
    }

    /** The url with the transformation inserted at the index, e.g. a Cloudinary thumbnail step after "upload/". */
    public static String insertUrlTransformation(String url, String transformation, int index) {
        return new StringBuilder(url).insert(index, transformation).toString();
    }
}
