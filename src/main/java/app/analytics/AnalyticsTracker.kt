/*
 * Its single event lives on the companion object, so callers need no instance; the line carries
 * the text of the properties map.
 */
package app.analytics

import android.content.Context
import android.util.Log

/**
 * The app's tracked events with their properties; the analytics SDK is not here, so each event
 * goes to the Android log, as AppConstants' events do.
 */
class AnalyticsTracker {
    companion object {
        fun trackBatchOpened(context: Context, properties: HashMap<String, Any>) {
            Log.i("Analytics", "Batch opened $properties")
        }
    }
}
