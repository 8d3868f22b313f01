/*
 * Writes info-level messages to the Android log, all under one fixed tag.
 */
package app.util;

import android.util.Log;

/**
 * The app's log.
 */
public final class AppLogger {

    private static final String TAG = "Valmera";

    private AppLogger() {
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }
}
