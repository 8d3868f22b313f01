package app.player.jwplayer;

import app.ui.base.BaseView;

/** The view of JWPlayerActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to BaseView. */
public interface PlayerView extends BaseView {
}
