/*
 * Receives player events from page script through JavascriptInterface methods and replays each one
 * on the thread of the given Handler, where the wrapped PlayerEventHandler gets it unchanged.
 * Every public on-method posts a lambda that calls the private dispatch method for the same event,
 * and that method makes the matching call on the listener. The relay and the listener share one
 * interface, so the relay can stand wherever a PlayerEventHandler is expected. Posts made from one
 * calling thread run in the order they were made, so events keep their sequence.
 */
package web.bridge;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import media.player.internal.web.PlayerEventHandler;

public final class PlayerEventRelay implements PlayerEventHandler {
    /**
     * The target of every post; the looper it is bound to decides which thread calls the listener.
     */
    public final Handler handler;

    /**
     * Receives the events after the thread hop; a null here would make each posted call throw on
     * the handler's thread rather than inside the page script.
     */
    public final PlayerEventHandler listener;

    /**
     * Both arguments are stored as given; WebPlayerSetup passes a main-looper Handler and a
     * PlayerEventDispatcher.
     */
    public PlayerEventRelay(Handler handler, PlayerEventHandler listener) {
        this.handler = handler;
        this.listener = listener;
    }

    /**
     * The private dispatch methods are called only from the posted lambdas, so they run on the
     * handler's thread; each passes its string straight through without parsing it.
     */
    private void dispatchPlaybackRateChanged(String params) {
        this.listener.onPlaybackRateChanged(params);
    }

    private void dispatchPlaylist(String params) {
        this.listener.onPlaylist(params);
    }

    private void dispatchSetupError(String params) {
        this.listener.onSetupError(params);
    }

    private void dispatchReady(String params) {
        this.listener.onReady(params);
    }

    private void dispatchAdCompanions(String params) {
        this.listener.onAdCompanions(params);
    }

    private void dispatchBufferChange(String params) {
        this.listener.onBufferChange(params);
    }

    private void dispatchControls(String params) {
        this.listener.onControls(params);
    }

    /**
     * Unlike the other helpers, this one carries a boolean instead of an event string.
     */
    private void dispatchControlBarVisibilityChanged(boolean visible) {
        this.listener.onControlBarVisibilityChanged(visible);
    }

    /**
     * The sharing helpers serve hooks that WebPlayerSetup attaches to the sharing plugin once the
     * player's 'ready' event fires.
     */
    private void dispatchSharingClick(String params) {
        this.listener.onSharingClick(params);
    }

    private void dispatchSharingClose(String params) {
        this.listener.onSharingClose(params);
    }

    private void dispatchSharingOpen(String params) {
        this.listener.onSharingOpen(params);
    }

    /**
     * The related helpers serve hooks that the generated script attaches only after the player
     * fires 'relatedReady'.
     */
    private void dispatchRelatedPlay(String params) {
        this.listener.onRelatedPlay(params);
    }

    private void dispatchRelatedClose(String params) {
        this.listener.onRelatedClose(params);
    }

    private void dispatchRelatedOpen(String params) {
        this.listener.onRelatedOpen(params);
    }

    /**
     * The ad helpers follow the same one-line pattern; each maps an 'ad…' event name to the
     * listener method of the same name.
     */
    private void dispatchAdStarted(String params) {
        this.listener.onAdStarted(params);
    }

    private void dispatchAdRequest(String params) {
        this.listener.onAdRequest(params);
    }

    private void dispatchDisplayClick(String params) {
        this.listener.onDisplayClick(params);
    }

    private void dispatchSeeked(String params) {
        this.listener.onSeeked(params);
    }

    private void dispatchAdMeta(String params) {
        this.listener.onAdMeta(params);
    }

    private void dispatchAdViewableImpression(String params) {
        this.listener.onAdViewableImpression(params);
    }

    private void dispatchViewable(String params) {
        this.listener.onViewable(params);
    }

    private void dispatchFirstFrame(String params) {
        this.listener.onFirstFrame(params);
    }

    private void dispatchBeforeComplete(String params) {
        this.listener.onBeforeComplete(params);
    }

    private void dispatchBeforePlay(String params) {
        this.listener.onBeforePlay(params);
    }

    private void dispatchComplete(String params) {
        this.listener.onComplete(params);
    }

    private void dispatchPlaylistComplete(String params) {
        this.listener.onPlaylistComplete(params);
    }

    private void dispatchMeta(String params) {
        this.listener.onMeta(params);
    }

    private void dispatchAdBreakEnd(String params) {
        this.listener.onAdBreakEnd(params);
    }

    private void dispatchAdSchedule(String params) {
        this.listener.onAdSchedule(params);
    }

    private void dispatchAdBreakStart(String params) {
        this.listener.onAdBreakStart(params);
    }

    private void dispatchAdPlay(String params) {
        this.listener.onAdPlay(params);
    }

    private void dispatchAdTime(String params) {
        this.listener.onAdTime(params);
    }

    private void dispatchAdPause(String params) {
        this.listener.onAdPause(params);
    }

    private void dispatchAdImpression(String params) {
        this.listener.onAdImpression(params);
    }

    private void dispatchAdError(String params) {
        this.listener.onAdError(params);
    }

    private void dispatchAdSkipped(String params) {
        this.listener.onAdSkipped(params);
    }

    private void dispatchAdComplete(String params) {
        this.listener.onAdComplete(params);
    }

    private void dispatchAdClick(String params) {
        this.listener.onAdClick(params);
    }

    private void dispatchCaptionsChanged(String params) {
        this.listener.onCaptionsChanged(params);
    }

    private void dispatchCaptionsList(String params) {
        this.listener.onCaptionsList(params);
    }

    private void dispatchMute(String params) {
        this.listener.onMute(params);
    }

    private void dispatchAudioTrackChanged(String params) {
        this.listener.onAudioTrackChanged(params);
    }

    private void dispatchAudioTracks(String params) {
        this.listener.onAudioTracks(params);
    }

    private void dispatchVisualQuality(String params) {
        this.listener.onVisualQuality(params);
    }

    private void dispatchLevelsChanged(String params) {
        this.listener.onLevelsChanged(params);
    }

    private void dispatchLevels(String params) {
        this.listener.onLevels(params);
    }

    private void dispatchFullscreen(String params) {
        this.listener.onFullscreen(params);
    }

    /**
     * Like every helper, this one makes one direct call and catches nothing, so an exception from
     * the listener leaves the posted Runnable on the handler's thread.
     */
    private void dispatchTime(String params) {
        this.listener.onTime(params);
    }

    private void dispatchSeek(String params) {
        this.listener.onSeek(params);
    }

    private void dispatchWarning(String params) {
        this.listener.onWarning(params);
    }

    private void dispatchError(String params) {
        this.listener.onError(params);
    }

    private void dispatchIdle(String params) {
        this.listener.onIdle(params);
    }

    private void dispatchBuffer(String params) {
        this.listener.onBuffer(params);
    }

    private void dispatchPause(String params) {
        this.listener.onPause(params);
    }

    private void dispatchPlay(String params) {
        this.listener.onPlay(params);
    }

    private void dispatchPlaylistItem(String params) {
        this.listener.onPlaylistItem(params);
    }

    /**
     * This is an entry point from page script. JavascriptInterface methods run on a WebView
     * background thread, so this method and every one below it only posts and returns, leaving the
     * listener call to the handler's thread.
     */
    @Override
    @JavascriptInterface
    public final void onAdBreakEnd(String params) {
        // The lambda captures params; String is immutable, so the value delivered later equals the
        // one received here.
        this.handler.post(() -> dispatchAdBreakEnd(params));
    }

    @Override
    @JavascriptInterface
    public final void onAdBreakStart(String params) {
        // The method name must match what buildEventScript derives: 'on' plus the event name with
        // its first letter upper-cased, here 'adBreakStart' to onAdBreakStart; renaming it breaks
        // the script's call.
        this.handler.post(() -> dispatchAdBreakStart(params));
    }

    @Override
    @JavascriptInterface
    public final void onAdClick(String params) {
        // The loop in buildEventScript hooks this like the other player events; params is whatever
        // JSON.stringify produced for the event object.
        this.handler.post(() -> dispatchAdClick(params));
    }

    @Override
    @JavascriptInterface
    public final void onAdCompanions(String params) {
        // Companion data arrives as one string; any parsing is left to the listener.
        this.handler.post(() -> dispatchAdCompanions(params));
    }

    @Override
    @JavascriptInterface
    public final void onAdComplete(String params) {
        this.handler.post(() -> dispatchAdComplete(params));
    }

    @Override
    @JavascriptInterface
    public final void onAdError(String params) {
        // If the handler's looper has quit, post returns false and the event is not delivered;
        // here, as in every on-method, that result is ignored.
        this.handler.post(() -> dispatchAdError(params));
    }

    @Override
    @JavascriptInterface
    public final void onAdImpression(String params) {
        this.handler.post(() -> dispatchAdImpression(params));
    }

    @Override
    @JavascriptInterface
    public final void onAdMeta(String params) {
        this.handler.post(() -> dispatchAdMeta(params));
    }

    @Override
    @JavascriptInterface
    public final void onAdPause(String params) {
        // The pause and play events for ads are kept apart from onPause and onPlay by their 'ad'
        // prefix, so the two streams never share a listener method.
        this.handler.post(() -> dispatchAdPause(params));
    }

    @Override
    @JavascriptInterface
    public final void onAdPlay(String params) {
        this.handler.post(() -> dispatchAdPlay(params));
    }

    @Override
    @JavascriptInterface
    public final void onAdRequest(String params) {
        this.handler.post(() -> dispatchAdRequest(params));
    }

    @Override
    @JavascriptInterface
    public final void onAdSchedule(String params) {
        // Names must match exactly; the entry 'adSchedule' in playerEventNames is what makes the
        // script call this method.
        this.handler.post(() -> dispatchAdSchedule(params));
    }

    @Override
    @JavascriptInterface
    public final void onAdSkipped(String params) {
        this.handler.post(() -> dispatchAdSkipped(params));
    }

    @Override
    @JavascriptInterface
    public final void onAdStarted(String params) {
        this.handler.post(() -> dispatchAdStarted(params));
    }

    @Override
    @JavascriptInterface
    public final void onAdTime(String params) {
        // Each call becomes one message on the handler's queue; nothing here merges repeated time
        // updates.
        this.handler.post(() -> dispatchAdTime(params));
    }

    @Override
    @JavascriptInterface
    public final void onAdViewableImpression(String params) {
        this.handler.post(() -> dispatchAdViewableImpression(params));
    }

    @Override
    @JavascriptInterface
    public final void onAudioTrackChanged(String params) {
        // The name keeps the event's camel case after the first letter: 'audioTrackChanged'
        // becomes onAudioTrackChanged.
        this.handler.post(() -> dispatchAudioTrackChanged(params));
    }

    @Override
    @JavascriptInterface
    public final void onAudioTracks(String params) {
        this.handler.post(() -> dispatchAudioTracks(params));
    }

    @Override
    @JavascriptInterface
    public final void onBeforeComplete(String params) {
        this.handler.post(() -> dispatchBeforeComplete(params));
    }

    @Override
    @JavascriptInterface
    public final void onBeforePlay(String params) {
        // As in every relay method, the listener runs after this returns, so page script never
        // waits for it.
        this.handler.post(() -> dispatchBeforePlay(params));
    }

    @Override
    @JavascriptInterface
    public final void onBuffer(String params) {
        this.handler.post(() -> dispatchBuffer(params));
    }

    @Override
    @JavascriptInterface
    public final void onBufferChange(String params) {
        // 'bufferChange' and 'buffer' are separate events with separate handlers; this one follows
        // 'bufferChange', onBuffer follows 'buffer'.
        this.handler.post(() -> dispatchBufferChange(params));
    }

    @Override
    @JavascriptInterface
    public final void onCaptionsChanged(String params) {
        this.handler.post(() -> dispatchCaptionsChanged(params));
    }

    @Override
    @JavascriptInterface
    public final void onCaptionsList(String params) {
        // The caption track list and caption changes arrive separately; this one follows
        // 'captionsList'.
        this.handler.post(() -> dispatchCaptionsList(params));
    }

    @Override
    @JavascriptInterface
    public final void onComplete(String params) {
        this.handler.post(() -> dispatchComplete(params));
    }

    @Override
    @JavascriptInterface
    public final void onControlBarVisibilityChanged(boolean visible) {
        // Takes a boolean from the page instead of a JSON string; the value is captured and posted
        // the same way as the strings.
        this.handler.post(() -> dispatchControlBarVisibilityChanged(visible));
    }

    @Override
    @JavascriptInterface
    public final void onControls(String params) {
        this.handler.post(() -> dispatchControls(params));
    }

    @Override
    @JavascriptInterface
    public final void onDisplayClick(String params) {
        this.handler.post(() -> dispatchDisplayClick(params));
    }

    @Override
    @JavascriptInterface
    public final void onError(String params) {
        // Player errors and setup errors take separate paths: this one follows 'error', while
        // onSetupError follows 'setupError'.
        this.handler.post(() -> dispatchError(params));
    }

    @Override
    @JavascriptInterface
    public final void onFirstFrame(String params) {
        this.handler.post(() -> dispatchFirstFrame(params));
    }

    @Override
    @JavascriptInterface
    public final void onFullscreen(String params) {
        this.handler.post(() -> dispatchFullscreen(params));
    }

    @Override
    @JavascriptInterface
    public final void onIdle(String params) {
        this.handler.post(() -> dispatchIdle(params));
    }

    @Override
    @JavascriptInterface
    public final void onLevels(String params) {
        // 'levels' and 'levelsChanged' each get their own hook, so a listener can see the list and
        // a later switch as two calls.
        this.handler.post(() -> dispatchLevels(params));
    }

    @Override
    @JavascriptInterface
    public final void onLevelsChanged(String params) {
        this.handler.post(() -> dispatchLevelsChanged(params));
    }

    @Override
    @JavascriptInterface
    public final void onMeta(String params) {
        this.handler.post(() -> dispatchMeta(params));
    }

    @Override
    @JavascriptInterface
    public final void onMute(String params) {
        this.handler.post(() -> dispatchMute(params));
    }

    @Override
    @JavascriptInterface
    public final void onPause(String params) {
        this.handler.post(() -> dispatchPause(params));
    }

    @Override
    @JavascriptInterface
    public final void onPlay(String params) {
        this.handler.post(() -> dispatchPlay(params));
    }

    @Override
    @JavascriptInterface
    public final void onPlaybackRateChanged(String params) {
        // Only the first letter is raised, so 'playbackRateChanged' maps here and not to an
        // all-capitals name.
        this.handler.post(() -> dispatchPlaybackRateChanged(params));
    }

    @Override
    @JavascriptInterface
    public final void onPlaylist(String params) {
        this.handler.post(() -> dispatchPlaylist(params));
    }

    @Override
    @JavascriptInterface
    public final void onPlaylistComplete(String params) {
        this.handler.post(() -> dispatchPlaylistComplete(params));
    }

    @Override
    @JavascriptInterface
    public final void onPlaylistItem(String params) {
        this.handler.post(() -> dispatchPlaylistItem(params));
    }

    @Override
    @JavascriptInterface
    public final void onReady(String params) {
        // The generated script also calls InitializationHandler.onReady on 'ready', through a
        // separate hook registered before this one; that bridge is a distinct object from this
        // relay.
        this.handler.post(() -> dispatchReady(params));
    }

    @Override
    @JavascriptInterface
    public final void onRelatedClose(String params) {
        // Name built by buildPluginScript: 'on' + 'Related' + 'Close'.
        this.handler.post(() -> dispatchRelatedClose(params));
    }

    @Override
    @JavascriptInterface
    public final void onRelatedOpen(String params) {
        this.handler.post(() -> dispatchRelatedOpen(params));
    }

    @Override
    @JavascriptInterface
    public final void onRelatedPlay(String params) {
        // The related plugin's 'play' event lands here, separate from the player's own onPlay.
        this.handler.post(() -> dispatchRelatedPlay(params));
    }

    @Override
    @JavascriptInterface
    public final void onSeek(String params) {
        this.handler.post(() -> dispatchSeek(params));
    }

    @Override
    @JavascriptInterface
    public final void onSeeked(String params) {
        this.handler.post(() -> dispatchSeeked(params));
    }

    @Override
    @JavascriptInterface
    public final void onSetupError(String params) {
        this.handler.post(() -> dispatchSetupError(params));
    }

    @Override
    @JavascriptInterface
    public final void onSharingClick(String params) {
        // Name built from the plugin and event names: 'sharing' and 'click' give onSharingClick.
        this.handler.post(() -> dispatchSharingClick(params));
    }

    @Override
    @JavascriptInterface
    public final void onSharingClose(String params) {
        this.handler.post(() -> dispatchSharingClose(params));
    }

    @Override
    @JavascriptInterface
    public final void onSharingOpen(String params) {
        // The sharing hooks exist only if getPlugin('sharing') gave a truthy value when 'ready'
        // fired.
        this.handler.post(() -> dispatchSharingOpen(params));
    }

    @Override
    @JavascriptInterface
    public final void onTime(String params) {
        // Follows the same rule as onAdTime: one posted message per call.
        this.handler.post(() -> dispatchTime(params));
    }

    @Override
    @JavascriptInterface
    public final void onViewable(String params) {
        this.handler.post(() -> dispatchViewable(params));
    }

    @Override
    @JavascriptInterface
    public final void onVisualQuality(String params) {
        this.handler.post(() -> dispatchVisualQuality(params));
    }

    @Override
    @JavascriptInterface
    public final void onWarning(String params) {
        // Adding a player event needs a method here, a dispatch helper, a method in
        // PlayerEventHandler (required by @Override) and a name in playerEventNames.
        this.handler.post(() -> dispatchWarning(params));
    }
}
