// Stand-in for the JW Player SDK (not on Maven Central): the native media player behind the page. It plays nothing here. Not part of the app.
package media.player.internal.playback;

import android.content.Context;
import android.os.Handler;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.player.ExoPlayerSettings;

import media.player.internal.playback.engine.PlaybackViewManager;
import media.player.internal.web.bridge.PlayerEventDispatcher;
import web.player.PlayerStateHolder;

public class MediaPlayerController {
    public MediaPlayerController(Context context, JWPlayerView playerView, Handler handler, PlayerStateHolder stateHolder,
                                 ExoPlayerSettings exoPlayerSettings, PlayerEventDispatcher dispatcher,
                                 PlaybackViewManager viewManager) {
    }
}
