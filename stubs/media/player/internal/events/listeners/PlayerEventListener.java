// Stand-in for the JW Player SDK (not on Maven Central): a listener of the player page's events. Not part of the app.
package media.player.internal.events.listeners;

public interface PlayerEventListener {
    /** An event of the page by its name ("play", "time", ...) with the page's JSON params. */
    void onPlayerEvent(String event, String params);
}
