/*
 * Static helpers, never instantiated, that reduce every event to one info-level log line tagged
 * Analytics.
 */
package app.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** The app's analytics events; the analytics SDK is not here, so each event goes to the Android log. */
public final class Analytics {

    private Analytics() {
    }

    /** An event of the user with this id (-1: none known). */
    public static void logEvent(Context context, Map<String, Object> properties, int userId) {
        Log.i("Analytics", "user " + userId + ": " + properties);
    }

    /** An event on a student's or parent's profile. */
    public static void trackParents(Context context, Map<String, Object> properties, int userId) {
        // trackParents and track both forward to logEvent, so all three give the same line: userId
        // 7 with properties {screen=home} logs "user 7: {screen=home}".
        logEvent(context, properties, userId);
    }

    public static void track(Context context, Map<String, Object> properties, int userId) {
        logEvent(context, properties, userId);
    }
}
