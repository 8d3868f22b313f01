package app.player.jwplayer;

import app.ui.base.PresenterContract;

/** The presenter of JWPlayerActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to PresenterContract. */
public interface PlayerPresenterProvider<V extends PlayerView> extends PresenterContract<V> {
}
