/*
 * Static helpers that build the user fields shared by events and log recorded actions at debug
 * level under the Analytics tag.
 */
package app.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import app.data.DataManager;
import co.valmera.app.ValmeraApplication;

/** What every analytics event carries: who the user is; and the log of the actions recorded. */
public final class CleverTapHelper {

    private CleverTapHelper() {
    }

    /** The signed-in user's id, type and organisation. */
    public static Map<String, Object> getCommonProperties(Context context) {
        // The application context must be a ValmeraApplication, or the cast throws
        // ClassCastException.
        DataManager dataManager = ((ValmeraApplication) context.getApplicationContext()).dataManager;
        // A new mutable map is returned on each call, so callers can add event-specific keys to
        // it.
        Map<String, Object> properties = new HashMap<>();
        properties.put("USER_ID", dataManager.getCurrentUserId());
        properties.put("USER_TYPE", dataManager.getUserType());
        properties.put("ORG_ID", dataManager.getOrgId());
        return properties;
    }

    public static void recordAction(String action) {
        Log.d("Analytics", "Action: " + action);
    }
}
