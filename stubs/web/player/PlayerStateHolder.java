// Stand-in for the JW Player SDK (not on Maven Central): the player's state holder. Not part of the app.
package web.player;

import media.player.internal.config.PlayerConfig;
import media.player.internal.web.bridge.PlayerEventDispatcher;

public class PlayerStateHolder {
    public final PlayerEventDispatcher dispatcher;
    public final PlayerConfig config;

    public PlayerStateHolder(PlayerEventDispatcher dispatcher, PlayerConfig config) {
        this.dispatcher = dispatcher;
        this.config = config;
    }
}
