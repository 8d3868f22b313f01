/*
 * Gathers the app's fixed values: logging helpers that write analytics events to the Android log
 * under the tag Analytics, and enums whose getters return the string or number exchanged with the
 * backend or stored. Most enums carry their value by hand, so the value to use is getValue() and
 * not ordinal(). Only DynamicCardType uses ordinals, as view types. The private constructor keeps
 * the class from being instantiated.
 */
package app.util;

import android.content.Context;
import android.util.Log;

/**
 * App-wide constants.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /** Analytics events; the analytics SDK is not here, so each event goes to the Android log. */
    public static void logAnalyticsEvent(Context context, String event) {
        // Written with no prefix, unlike the other helpers, so these lines can be told apart from
        // user, click, tutor, student and event lines in the log.
        Log.i("Analytics", event);
    }

    public static void logUserEvent(String event) {
        // String concatenation turns a null event into the text "user: null" rather than failing.
        Log.i("Analytics", "user: " + event);
    }

    public static void logClickEvent(Context context, String event) {
        Log.i("Analytics", "click: " + event);
    }

    /** Course store: an event of a tutor's or of a student's (analytics, to the Android log like the other events). */
    public static void logTutorEvent(Context context, String event) {
        Log.i("Analytics", "tutor: " + event);
    }

    public static void logStudentEvent(Context context, String event) {
        Log.i("Analytics", "student: " + event);
    }

    /** Batches: a tracked click (analytics, to the Android log like the other events). */
    public static void trackEvent(Context context, String event) {
        Log.i("Analytics", "event: " + event);
    }

    /** The week's days, Sunday first: a batch timing's day is the index. */
    public enum WeekDay {
        /**
         * Declaration order matters: values()[3] is WEDNESDAY, so a day number from 0 to 6 maps
         * straight to a day.
         */
        SUNDAY("Sunday"),
        MONDAY("Monday"),
        TUESDAY("Tuesday"),
        WEDNESDAY("Wednesday"),
        THURSDAY("Thursday"),
        FRIDAY("Friday"),
        SATURDAY("Saturday");

        /**
         * Fixed English names, not read from string resources.
         */
        private final String dayString;

        WeekDay(String dayString) {
            this.dayString = dayString;
        }

        public String getDayString() {
            return dayString;
        }
    }

    /** Where a help video's button shows on a home list. */
    public enum HelpVideoType {
        /**
         * Each value equals its constant's name.
         */
        HOME_BOTTOM("HOME_BOTTOM"),
        HOME_CENTER("HOME_CENTER");

        private final String value;

        HelpVideoType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** How the current user is logged in; the session store keeps its int. */
    public enum LoginMode {
        /**
         * The stored int is getType(): 0 means logged out and 1 means logged in.
         */
        MODE_LOGGED_OUT(0),
        MODE_LOGGED_IN(1);

        private final int type;

        LoginMode(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /** The backend's 0/1 flags. */
    public enum YesNoFlag {
        /**
         * YES is 1 and NO is 0. ContentAdapter locks a row only when its flag equals YES's value.
         */
        NO(0),
        YES(1);

        private final int value;

        YesNoFlag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    // Students of a batch
    /** A tutor's answer to a student's request to join a batch (the request's type). */
    public enum StudentStatus {
        /**
         * Numbering starts at 1, so no status maps to 0.
         */
        ACCEPT_TUTOR(1),
        REJECT_TUTOR(2);

        private final int value;

        StudentStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    // Homework
    /** Which of a batch's students a list asks for: those in the batch now. */
    public enum BatchFilter {
        CURRENT("current");

        private final String value;

        BatchFilter(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    // Video and watch activity
    /** The kind of a watch activity sent to the backend: a watched duration, or one more view. */
    public enum ActivityType {
        /**
         * The lower-case strings are the values sent, not the constant names.
         */
        VIEW("view"),
        COUNT("count");

        private final String value;

        ActivityType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The type of a course content: value names it in its watch activity, type is its number in the
     * course's content list (ContentBaseModel.type).
     */
    public enum ContentType {
        /**
         * The number differs from the ordinal: VIDEO has type 1 but ordinal 0, so lookups by
         * content number use getType().
         */
        VIDEO("video", 1),
        FILE("file", 2),
        TEST("test", 3);

        private final String value;
        private final int type;

        ContentType(String value, int type) {
            this.value = value;
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public int getType() {
            return type;
        }
    }

    // The dynamic card screen (app.wellenia)
    /**
     * The kinds of dynamic card; a card's view type is its kind's ordinal (WelleNiaAdapter maps a
     * card's type name to it and back).
     */
    public enum DynamicCardType {
        /**
         * Declaration order defines the view types: ACTION_CAROUSEL is 0, LIVE is 8 and WEB_VIEW
         * is 26. Adding or moving a constant renumbers every view type after it.
         */
        ACTION_CAROUSEL, BANNER_CAROUSEL, CAROUSEL_CARDS_WITH_TEXT_1, CAROUSEL_CARDS_WITH_TEXT_2,
        CAROUSEL_CARDS_WITH_TEXT_3, CAROUSEL_EVENTS, CONTENT_CAROUSEL, CONTINUE, LIVE,
        COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG, COURSE_LISTING_FILTER_SORT_1, EMPTY_RESOURCE,
        FEEDBACK_CONTENT_RATING, FEEDBACK_INPUT, FEEDBACK_OPTIONS, FEEDBACK_STAR, FOCUS_CONTENT,
        IMAGE_CAROUSEL_TITLE_TAG, INFO_1, INFO_2, LISTING_WITHOUT_FILTER_SORT, PAYMENT_CAROUSEL_CARDS,
        SHARE, STAGGERED_TEXT, TEXT_LIST, STATS, WEB_VIEW;

        /** The view type of a card type's name: its kind's ordinal, or -1 for no name or one not listed. */
        public static int valueOfType(String type) {
            for (DynamicCardType kind : values()) {
                // Exact, case-sensitive match on the constant name: "LIVE" gives 8, "live" gives
                // -1, and null gives -1 because equals(null) is false.
                if (kind.name().equals(type)) return kind.ordinal();
            }
            return -1;
        }

        /** The kind of a view type; null for -1 (a card of no known kind). */
        public static DynamicCardType getInstance(int viewType) {
            // The bounds check turns -1, or any number from 27 up, into null instead of an
            // exception.
            return viewType >= 0 && viewType < values().length ? values()[viewType] : null;
        }
    }

    // Tests and assessments
    /** A test taken on paper (marks entered by the tutor) or online in the test engine. */
    public enum TestType {
        /**
         * Here the values equal the ordinals: Offline is 0 and Online is 1.
         */
        Offline(0),
        Online(1);

        private final int value;

        TestType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** The engine an online test runs in. */
    public enum OnlineTestType {
        /**
         * The only engine listed; its value is 1.
         */
        CLP_CMS(1);

        private final int value;

        OnlineTestType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Chat: a conversation's type as the backend sends it. */
    public enum ConversationType {
        /**
         * Values run from 1 to 3, so 0 matches no type.
         */
        ONE_2_ONE(1),
        GROUP(2),
        BROADCAST(3);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Fees: the fee report a list shows, as the "type" query sends it. */
    public enum FeeReportType {
        /**
         * The values are the lower-case query strings.
         */
        UPCOMING("upcoming"),
        UNPAID("unpaid"),
        PAID("paid");

        private final String value;

        FeeReportType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Fees: how an offline payment was made, as the backend stores it. */
    public enum PaymentMode {
        /**
         * The values are the exact stored strings, with capitals and a space, so they must be
         * compared exactly.
         */
        CASH("Cash"),
        CHEQUE("Cheque"),
        BANK_TRANSFER("Bank transfer"),
        ONLINE("Online");

        private final String value;

        PaymentMode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Fees: whether a fee's amount includes the tax or the tax is added on top. */
    public enum TaxType {
        /**
         * Including tax is 1 and excluding tax is 2.
         */
        FEES_INCLUDING_TAX(1),
        FEES_EXCLUDING_TAX(2);

        private final int value;

        TaxType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** People: a permission the batch list is filtered by, sent as its value ("filter"). */
    public enum Permission {
        /**
         * The value is the camel-case filter string, not the constant name.
         */
        CAN_MANAGE_STUDENTS("canManageStudents");

        private final String value;

        Permission(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** The user's type as the backend sends it: a student, a parent or a tutor (faculty). */
    /** Whose enquiries the list shows, sent as its value (EnquiriesPresenterImpl). */
    public enum CaretakerTutor {
        ;

        private final String value;

        CaretakerTutor(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Each kind carries its own number starting from 1: TUTOR's value is 3, while its ordinal is
     * 2.
     */
    public enum UserType2 {
        STUDENT(1),
        PARENT(2),
        TUTOR(3);

        private final int value;

        UserType2(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
