package com.longtailvideo.jwplayer;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.AdCompleteEvent;
import com.longtailvideo.jwplayer.events.AdErrorEvent;
import com.longtailvideo.jwplayer.events.AdPauseEvent;
import com.longtailvideo.jwplayer.events.AdPlayEvent;
import com.longtailvideo.jwplayer.events.AdSkippedEvent;
import com.longtailvideo.jwplayer.events.CompleteEvent;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.player.ExoPlayerSettings;

import media.player.internal.config.PlayerConfig;
import media.player.internal.core.PlayerCallbacks;
import media.player.internal.events.listeners.PlayerEventListener;
import media.player.internal.events.listeners.PlayerStateListener;
import web.bridge.CustomButtonBridge;
import web.player.JavascriptRunner;
import web.player.WebPlayerController;
import web.player.WebPlayerSetup;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the JW Player SDK's player view (the SDK is not on Maven Central). It decodes no
 * video: it shows the loaded item's title and keeps the playback state and position (by the clock
 * while playing), and tells its listeners of play, pause, complete and error as the SDK does.
 * Tapping it plays or pauses, as the SDK's controls do. It shows no ads, so the ad listeners are
 * kept but never called. Its player page runs in a WebView joined by the SDK's web.player.WebPlayerSetup:
 * the page's play, pause, complete and error (posted through its JavaScript bridge) reach the same
 * listeners, and play and pause here are sent to the page as its commands.
 */
public class JWPlayerView extends FrameLayout {

    private final TextView titleView;
    private final CopyOnWriteArrayList<VideoPlayerEvents.OnPlayListener> playListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoPlayerEvents.OnPauseListener> pauseListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoPlayerEvents.OnCompleteListener> completeListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoPlayerEvents.OnErrorListenerV2> errorListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Object> adListeners = new CopyOnWriteArrayList<>();

    private PlaylistItem item;
    private PlayerState state = PlayerState.IDLE;
    private long positionMs;
    private long playingSinceMs;

    /** The player page's WebView, its custom buttons' bridge and its controller. */
    public final WebView webView;
    public final CustomButtonBridge customButtonBridge = new CustomButtonBridge();
    public final WebPlayerController controller;

    public JWPlayerView(Context context) {
        this(context, null);
    }

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller = WebPlayerSetup.create(context, new PlayerConfig(), this, webView, new JavascriptRunner(webView),
                customButtonBridge, new PageCallbacks(), new ExoPlayerSettings());
        setOnClickListener(v -> {
            if (state == PlayerState.PLAYING) pause();
            else play();
        });
    }

    public void load(PlaylistItem item) {
        stop();
        this.item = item;
        positionMs = 0;
        titleView.setText(item.getTitle() != null ? item.getTitle() : item.getFile());
    }

    public PlaylistItem getPlaylistItem() {
        return item;
    }

    public void play() {
        if (state == PlayerState.PLAYING) return;
        if (item == null || TextUtils.isEmpty(item.getFile())) {
            state = PlayerState.ERROR;
            ErrorEvent event = new ErrorEvent("No playable sources found");
            for (VideoPlayerEvents.OnErrorListenerV2 listener : errorListeners) listener.onError(event);
            return;
        }
        playing();
        controller.play();
    }

    private void playing() {
        state = PlayerState.PLAYING;
        playingSinceMs = SystemClock.uptimeMillis();
        for (VideoPlayerEvents.OnPlayListener listener : playListeners) listener.onPlay(new PlayEvent());
    }

    public void pause() {
        if (state != PlayerState.PLAYING) return;
        paused();
        controller.pause();
    }

    private void paused() {
        positionMs = getPositionMs();
        state = PlayerState.PAUSED;
        for (VideoPlayerEvents.OnPauseListener listener : pauseListeners) listener.onPause(new PauseEvent());
    }

    /** The page's events as its bridge relays them: its states move this view's state and reach its listeners. */
    private class PageCallbacks extends PlayerCallbacks implements PlayerEventListener, PlayerStateListener {
        @Override
        public void onPlayerEvent(String event, String params) {
            if (!"error".equals(event) && !"setupError".equals(event)) return;
            state = PlayerState.ERROR;
            ErrorEvent error = new ErrorEvent(params);
            for (VideoPlayerEvents.OnErrorListenerV2 listener : errorListeners) listener.onError(error);
        }

        @Override
        public void onPlayerStateChanged(PlayerState pageState) {
            if (pageState == PlayerState.PLAYING && state != PlayerState.PLAYING) playing();
            else if (pageState == PlayerState.PAUSED && state == PlayerState.PLAYING) paused();
            else if (pageState == PlayerState.COMPLETE) stop();
        }
    }

    /** Ends playback of the item, as reaching its end does. */
    public void stop() {
        if (state != PlayerState.PLAYING && state != PlayerState.PAUSED) return;
        positionMs = getPositionMs();
        // stop here ends in COMPLETE and calls the complete listeners, while the SDK's stop
        // returns the player to IDLE without a complete event; load and onDestroy both go through
        // it, so each can fire a complete event here.
        state = PlayerState.COMPLETE;
        for (VideoPlayerEvents.OnCompleteListener listener : completeListeners) listener.onComplete(new CompleteEvent());
    }

    /** Moves to the given position in seconds. */
    public void seek(double position) {
        positionMs = (long) (position * 1000);
        playingSinceMs = SystemClock.uptimeMillis();
    }

    /** The position in seconds. */
    public double getPosition() {
        return getPositionMs() / 1000.0;
    }

    private long getPositionMs() {
        return state == PlayerState.PLAYING ? positionMs + SystemClock.uptimeMillis() - playingSinceMs : positionMs;
    }

    public PlayerState getState() {
        return state;
    }

    public void onPause() {
        pause();
    }

    /** The SDK's resume after onPause; the stand-in has no surface to restore and stays paused until played. */
    public void onResume() {
    }

    public void onDestroy() {
        stop();
    }

    public void addOnPlayListener(VideoPlayerEvents.OnPlayListener listener) {
        playListeners.add(listener);
    }

    public void addOnPauseListener(VideoPlayerEvents.OnPauseListener listener) {
        pauseListeners.add(listener);
    }

    public void addOnCompleteListener(VideoPlayerEvents.OnCompleteListener listener) {
        completeListeners.add(listener);
    }

    public void addOnErrorListener(VideoPlayerEvents.OnErrorListenerV2 listener) {
        errorListeners.add(listener);
    }

    public void addOnAdPlayListener(AdvertisingEvents.OnAdPlayListenerV2 listener) {
        adListeners.add(listener);
    }

    public void addOnAdPauseListener(AdvertisingEvents.OnAdPauseListenerV2 listener) {
        adListeners.add(listener);
    }

    public void addOnAdCompleteListener(AdvertisingEvents.OnAdCompleteListenerV2 listener) {
        adListeners.add(listener);
    }

    public void addOnAdSkippedListener(AdvertisingEvents.OnAdSkippedListenerV2 listener) {
        adListeners.add(listener);
    }

    public void addOnAdErrorListener(AdvertisingEvents.OnAdErrorListenerV2 listener) {
        adListeners.add(listener);
    }
}
