// Stand-in for the JW Player SDK (not on Maven Central): the page's InitializationHandler, told when the player is ready. Not part of the app.
package media.player.internal.web.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class InitializationBridge {
    public final Context context;
    public volatile boolean ready;

    public InitializationBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void onReady() {
        ready = true;
    }
}
