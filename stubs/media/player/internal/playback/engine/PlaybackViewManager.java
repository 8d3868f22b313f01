// Stand-in for the JW Player SDK (not on Maven Central): the views of native playback. Not part of the app.
package media.player.internal.playback.engine;

import android.content.Context;
import android.os.Handler;

import com.longtailvideo.jwplayer.JWPlayerView;

import web.player.PlayerStateHolder;

public class PlaybackViewManager {
    public PlaybackViewManager(Context context, JWPlayerView playerView, Handler handler, PlayerStateHolder stateHolder) {
    }
}
