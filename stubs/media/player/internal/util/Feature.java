// Stand-in for the JW Player SDK (not on Maven Central): the player's optional features. Not part of the app.
package media.player.internal.util;

public enum Feature {
    CHROMECAST;

    /** No feature is switched on here: the caller's default holds. */
    public boolean isEnabled(boolean defaultValue) {
        return defaultValue;
    }
}
