// Stand-in for the JW Player SDK (not on Maven Central): what opens an intent: link of the player page. Not part of the app.
package media.player.internal.events.listeners;

public interface IntentHandler {
    void openIntent(String uri);
}
