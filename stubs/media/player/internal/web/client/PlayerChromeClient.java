// Stand-in for the JW Player SDK (not on Maven Central): the player page's chrome client. Not part of the app.
package media.player.internal.web.client;

import android.webkit.WebChromeClient;

public class PlayerChromeClient extends WebChromeClient {
}
