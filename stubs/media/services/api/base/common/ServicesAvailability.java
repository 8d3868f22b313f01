// Stand-in for Google Play services' availability check, as the JW Player SDK calls it: no Play services on this
// machine, so it answers 1 (missing). Not part of the app.
package media.services.api.base.common;

import android.content.Context;

public class ServicesAvailability {
    private static final ServicesAvailability INSTANCE = new ServicesAvailability();

    public static ServicesAvailability getInstance() {
        return INSTANCE;
    }

    public int isAvailable(Context context) {
        // The context is ignored, while Play services' check inspects the device and returns 0
        // when services are usable.
        return 1;
    }
}
