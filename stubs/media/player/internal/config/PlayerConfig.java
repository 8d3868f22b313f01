// Stand-in for the JW Player SDK (not on Maven Central): a player's configuration. Not part of the app.
package media.player.internal.config;

public class PlayerConfig {
}
