// Stand-in for the JW Player SDK (not on Maven Central): the check for cast support. No cast device here. Not part of the app.
package media.player.internal.util;

import android.content.Context;

public final class CastSupport {
    private CastSupport() {
    }

    public static boolean isAvailable(Context context) {
        return false;
    }
}
