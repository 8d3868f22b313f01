// Stand-in for the JW Player SDK (not on Maven Central): the controller of one web player, holding what WebPlayerSetup built: it plays
// and pauses through the page's commands and gives the event script the page runs. Not part of the app.
package web.player;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.cast.CastManager;

import media.player.internal.captions.CaptionsSettings;
import media.player.internal.config.ConfigStore;
import media.player.internal.config.PlayerConfig;
import media.player.internal.core.CastStateHolder;
import media.player.internal.core.PlayerCallbacks;
import media.player.internal.core.PlayerPreferences;
import media.player.internal.playback.MediaPlayerController;
import media.player.internal.session.SessionState;
import media.player.internal.web.bridge.InitializationBridge;
import media.player.internal.web.bridge.PlayerEventDispatcher;
import media.player.internal.web.bridge.SafeRegionBridge;
import media.player.internal.web.client.PlayerWebViewClient;
import media.player.internal.web.provider.ProviderRegistry;

public class WebPlayerController {
    public final WebView webView;
    public final PlayerEventDispatcher dispatcher;
    public final PlayerWebViewClient webViewClient;
    public final String eventScript;
    public final PlaybackControls playbackControls;

    public WebPlayerController(Context context, Handler handler, WebView webView, JWPlayerView playerView, PlayerConfig config,
                               PlayerEventDispatcher dispatcher, PlayerStateHolder stateHolder, SessionState sessionState,
                               PlayerPreferences preferences, CaptionsSettings captionsSettings, PlayerWebViewClient webViewClient,
                               CastStateHolder castStateHolder, CastManager castManager, PlaybackStateObserver stateObserver,
                               MediaPlayerController mediaPlayerController, ProviderRegistry providerRegistry, String eventScript,
                               InitializationBridge initializationBridge, SafeRegionBridge safeRegionBridge, PlayerCallbacks callbacks,
                               ConfigStore configStore, JavascriptRunner scriptRunner, CommandDispatcher commandDispatcher,
                               PlaybackControls playbackControls, PlayerExtras playerExtras, PlayerOptions playerOptions) {
        this.webView = webView;
        this.dispatcher = dispatcher;
        this.webViewClient = webViewClient;
        this.eventScript = eventScript;
        this.playbackControls = playbackControls;
    }

    public void play() {
        playbackControls.play();
    }

    public void pause() {
        playbackControls.pause();
    }
}
