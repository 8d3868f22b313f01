// Stand-in for the JW Player SDK (not on Maven Central): the player page's web view client: an intent: link of the page is opened
// through the IntentHandler (web.bridge.IntentUrlOpener), the page's other links load in it. Not part of the app.
package media.player.internal.web.client;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import media.player.internal.core.PlayerCallbacks;
import media.player.internal.events.listeners.IntentHandler;
import web.bridge.IntentUrlOpener;

public class PlayerWebViewClient extends WebViewClient {
    public final IntentHandler intentHandler;
    public final PlayerCallbacks callbacks;

    public PlayerWebViewClient(Context context, PlayerCallbacks callbacks) {
        this.intentHandler = new IntentUrlOpener(context);
        this.callbacks = callbacks;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || !url.startsWith("intent:")) return false;
        intentHandler.openIntent(url);
        return true;
    }
}
