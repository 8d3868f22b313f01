// Stand-in for the JW Player SDK (not on Maven Central): the observer of the page's playback events. Not part of the app.
package web.player;

import media.player.internal.web.PlayerEventHandler;

public class PlaybackStateObserver implements PlayerEventHandler {
}
