// Stand-in for the JW Player SDK (not on Maven Central): what binds the page to the controller. Not part of the app.
package media.player.internal.util;

import android.webkit.WebView;

import media.player.internal.web.bridge.PlayerEventDispatcher;
import media.player.internal.web.provider.WebPlayerProvider;
import web.player.WebPlayerController;

public class WebPlayerBinder {
    public WebPlayerBinder(WebView webView, WebPlayerController controller, PlayerEventDispatcher dispatcher,
                           WebPlayerProvider playerProvider) {
    }
}
