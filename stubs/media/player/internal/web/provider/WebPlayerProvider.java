// Stand-in for the JW Player SDK (not on Maven Central): the page's playback provider. Not part of the app.
package media.player.internal.web.provider;

import android.os.Handler;

import com.longtailvideo.jwplayer.cast.CastManager;

import media.player.internal.config.PlayerConfig;
import media.player.internal.core.PlayerCallbacks;
import media.player.internal.playback.MediaPlayerController;
import media.player.internal.session.SessionState;
import media.player.internal.web.bridge.PlayerEventDispatcher;

public class WebPlayerProvider {
    public WebPlayerProvider(Handler handler, MediaPlayerController mediaPlayerController, PlayerEventDispatcher dispatcher,
                             PlayerConfig config, SessionState sessionState, PlayerCallbacks callbacks,
                             CastManager castManager, boolean allowNativePlayback) {
    }
}
