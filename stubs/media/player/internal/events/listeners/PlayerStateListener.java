// Stand-in for the JW Player SDK (not on Maven Central): a listener of the player's state as the page's events change it. Not part of the app.
package media.player.internal.events.listeners;

import com.longtailvideo.jwplayer.core.PlayerState;

public interface PlayerStateListener {
    void onPlayerStateChanged(PlayerState state);
}
