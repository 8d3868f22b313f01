/*
 * Turns a URI string into an intent and starts it from the stored context, logging instead of
 * throwing on a bad URI or on no matching activity.
 */
package web.bridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.net.URISyntaxException;

import media.player.internal.events.listeners.IntentHandler;

public final class IntentUrlOpener implements IntentHandler {
    public Context context;

    public IntentUrlOpener(Context context) {
        this.context = context;
    }

    @Override
    public final void openIntent(String uri) {
        try {
            Intent intent = Intent.parseUri(uri, 0);
            // With the browsable category added and any component or selector from the URI
            // cleared, only activities whose filters accept browsable intents can match.
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            intent.setSelector(null);
            this.context.startActivity(intent);
        } catch (URISyntaxException e) {
            Log.e("JWPlayerSDK", "Invalid URI: " + e.getMessage());
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            Log.e("JWPlayerSDK", "No activity for URI: " + e.getMessage());
        }

    }
}
