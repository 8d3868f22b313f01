// Stand-in for the JW Player SDK (not on Maven Central): the player view's callbacks, which also take the page's events and states
// (PlayerEventListener, PlayerStateListener). Not part of the app.
package media.player.internal.core;

public abstract class PlayerCallbacks {
    /** The cast options of the player; no cast here. */
    public Object castOptions;
}
