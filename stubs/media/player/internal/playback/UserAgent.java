// Stand-in for the JW Player SDK (not on Maven Central): the player's user agent. Not part of the app.
package media.player.internal.playback;

import android.content.Context;
import android.webkit.WebSettings;

public final class UserAgent {
    private UserAgent() {
    }

    /** The device's web user agent with the player's name. */
    public static String build(Context context) {
        return WebSettings.getDefaultUserAgent(context) + " JWPlayerSDK";
    }
}
