// Stand-in for the JW Player SDK (not on Maven Central): the page's SafeRegionHandler. Not part of the app.
package media.player.internal.web.bridge;

import android.os.Handler;

public class SafeRegionBridge {
    public final Handler handler;

    public SafeRegionBridge(Handler handler) {
        this.handler = handler;
    }
}
