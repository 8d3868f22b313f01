// Stand-in for the screen-tracking SDK (sdk.screen.tracking), which no registry serves: only the
// member the app calls; each tracked screen goes to the Android log.
package sdk.screen.tracking;

import android.util.Log;

public final class ScreenTracker {

    private ScreenTracker() {
    }

    public static void trackScreen(String screenName) {
        Log.i("ScreenTracker", screenName);
    }
}
