/*
 * Forwards clicks from page script to the listener stored in the public map under that button id;
 * ids with no entry are ignored.
 */
package web.bridge;

import android.webkit.JavascriptInterface;

import media.player.internal.events.ButtonClickEvent;
import media.player.internal.events.listeners.ButtonClickListener;

import java.util.HashMap;
import java.util.Map;

public final class CustomButtonBridge {
    public Map<String, ButtonClickListener> handlers = new HashMap<>();

    @JavascriptInterface
    public final void onButtonClick(String buttonId) {
        ButtonClickListener listener = this.handlers.get(buttonId);
        if (listener != null) {
            // This runs on the WebView's script thread, not the main thread, because nothing here
            // reposts it.
            listener.onClick(new ButtonClickEvent(buttonId));
        }

    }
}
