/*
 * Registers itself on a JWPlayerView for play, pause, complete and error events of both the main
 * video and ads, and maps each event to one keep-screen-on state on the given Window. Play and
 * ad-play turn the flag on, and the other seven events turn it off. The screen therefore stays
 * awake only from a start of playback until the next pause, completion, skip or error. Each
 * handler simply overwrites the flag, so the last event to arrive decides the state.
 */
package app.player.jwplayer;

import android.view.Window;
import android.view.WindowManager;

import com.longtailvideo.jwplayer.JWPlayerView;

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

// Toggles FLAG_KEEP_SCREEN_ON on the window according to player events.
public class KeepScreenOnListener implements VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnCompleteListener,
        VideoPlayerEvents.OnErrorListenerV2, AdvertisingEvents.OnAdPlayListenerV2, AdvertisingEvents.OnAdPauseListenerV2, AdvertisingEvents.OnAdCompleteListenerV2, AdvertisingEvents.OnAdSkippedListenerV2, AdvertisingEvents.OnAdErrorListenerV2 {

    /**
     * This field is public and not final, so it can be replaced later, and each handler reads its
     * current value when an event arrives.
     */
    public Window window;


    public KeepScreenOnListener(JWPlayerView videoView, Window window) {
        videoView.addOnPlayListener(this);
        videoView.addOnPauseListener(this);
        videoView.addOnCompleteListener(this);
        videoView.addOnErrorListener(this);
        videoView.addOnAdPlayListener(this);
        videoView.addOnAdPauseListener(this);
        videoView.addOnAdCompleteListener(this);
        videoView.addOnAdErrorListener(this);
        videoView.addOnAdSkippedListener(this);

        this.window = window;

    }

    /**
     * addFlags sets the one flag bit and clearFlags removes it, so calling this twice with the
     * same value leaves the window unchanged.
     */
    public final void setKeepScreenOn(boolean enabled){
        if (enabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onPause(PauseEvent e0Var) {
        setKeepScreenOn(false);
    }

    @Override
    public void onPlay(PlayEvent j_2Var) {
        setKeepScreenOn(true);
    }

    @Override
    public void onComplete(CompleteEvent i_2Var) {
        setKeepScreenOn(false);
    }

    @Override
    public void onError(ErrorEvent e_2Var) {
        setKeepScreenOn(false);
    }

    @Override
    public void onAdPause(AdPauseEvent n_2Var) {
        setKeepScreenOn(false);
    }

    @Override
    public void onAdComplete(AdCompleteEvent f_2Var) {
        setKeepScreenOn(false);
    }

    @Override
    public void onAdSkipped(AdSkippedEvent zVar) {
        setKeepScreenOn(false);
    }

    @Override
    public void onAdError(AdErrorEvent m0Var) {
        setKeepScreenOn(false);
    }

    @Override
    public void onAdPlay(AdPlayEvent n0Var) {
        setKeepScreenOn(true);
    }
}
