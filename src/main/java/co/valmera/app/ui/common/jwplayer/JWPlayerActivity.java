package co.valmera.app.ui.common.jwplayer;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.player.jwplayer.JWPlayerActivityInjector.
public class JWPlayerActivity extends BaseActivity {
    public Object presenter;
}
