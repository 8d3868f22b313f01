// Stand-in for the JW Player SDK (not on Maven Central): the kinds of playback provider. Not part of the app.
package media.player.internal.web.provider;

public enum ProviderType {
    PLAYER_PROVIDER, CAST_PROVIDER
}
