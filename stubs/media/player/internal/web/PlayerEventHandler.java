// Stand-in for the JW Player SDK (not on Maven Central): the handler of the web player page's events. Not part of the app.
package media.player.internal.web;

/**
 * One method a player page event (its params are the page's JSON text). Each hands the event on to
 * onEvent under the page's event name ("play", "adBreakEnd", ...); a handler overrides what it uses.
 */
public interface PlayerEventHandler {
    /** Every event of the page, by the name the page gives it. */
    default void onEvent(String event, String params) {
    }

    default void onAdBreakEnd(String params) {
        onEvent("adBreakEnd", params);
    }

    default void onAdBreakStart(String params) {
        onEvent("adBreakStart", params);
    }

    default void onAdClick(String params) {
        onEvent("adClick", params);
    }

    default void onAdCompanions(String params) {
        onEvent("adCompanions", params);
    }

    default void onAdComplete(String params) {
        onEvent("adComplete", params);
    }

    default void onAdError(String params) {
        onEvent("adError", params);
    }

    default void onAdImpression(String params) {
        onEvent("adImpression", params);
    }

    default void onAdMeta(String params) {
        onEvent("adMeta", params);
    }

    default void onAdPause(String params) {
        onEvent("adPause", params);
    }

    default void onAdPlay(String params) {
        onEvent("adPlay", params);
    }

    default void onAdRequest(String params) {
        onEvent("adRequest", params);
    }

    default void onAdSchedule(String params) {
        onEvent("adSchedule", params);
    }

    default void onAdSkipped(String params) {
        onEvent("adSkipped", params);
    }

    default void onAdStarted(String params) {
        onEvent("adStarted", params);
    }

    default void onAdTime(String params) {
        onEvent("adTime", params);
    }

    default void onAdViewableImpression(String params) {
        onEvent("adViewableImpression", params);
    }

    default void onAudioTrackChanged(String params) {
        onEvent("audioTrackChanged", params);
    }

    default void onAudioTracks(String params) {
        onEvent("audioTracks", params);
    }

    default void onBeforeComplete(String params) {
        onEvent("beforeComplete", params);
    }

    default void onBeforePlay(String params) {
        onEvent("beforePlay", params);
    }

    default void onBuffer(String params) {
        onEvent("buffer", params);
    }

    default void onBufferChange(String params) {
        onEvent("bufferChange", params);
    }

    default void onCaptionsChanged(String params) {
        onEvent("captionsChanged", params);
    }

    default void onCaptionsList(String params) {
        onEvent("captionsList", params);
    }

    default void onComplete(String params) {
        onEvent("complete", params);
    }

    default void onControlBarVisibilityChanged(boolean visible) {
        onEvent("controlBarVisibilityChanged", String.valueOf(visible));
    }

    default void onControls(String params) {
        onEvent("controls", params);
    }

    default void onDisplayClick(String params) {
        onEvent("displayClick", params);
    }

    default void onError(String params) {
        onEvent("error", params);
    }

    default void onFirstFrame(String params) {
        onEvent("firstFrame", params);
    }

    default void onFullscreen(String params) {
        onEvent("fullscreen", params);
    }

    default void onIdle(String params) {
        onEvent("idle", params);
    }

    default void onLevels(String params) {
        onEvent("levels", params);
    }

    default void onLevelsChanged(String params) {
        onEvent("levelsChanged", params);
    }

    default void onMeta(String params) {
        onEvent("meta", params);
    }

    default void onMute(String params) {
        onEvent("mute", params);
    }

    default void onPause(String params) {
        onEvent("pause", params);
    }

    default void onPlay(String params) {
        onEvent("play", params);
    }

    default void onPlaybackRateChanged(String params) {
        onEvent("playbackRateChanged", params);
    }

    default void onPlaylist(String params) {
        onEvent("playlist", params);
    }

    default void onPlaylistComplete(String params) {
        onEvent("playlistComplete", params);
    }

    default void onPlaylistItem(String params) {
        onEvent("playlistItem", params);
    }

    default void onReady(String params) {
        onEvent("ready", params);
    }

    default void onRelatedClose(String params) {
        onEvent("relatedClose", params);
    }

    default void onRelatedOpen(String params) {
        onEvent("relatedOpen", params);
    }

    default void onRelatedPlay(String params) {
        onEvent("relatedPlay", params);
    }

    default void onSeek(String params) {
        onEvent("seek", params);
    }

    default void onSeeked(String params) {
        onEvent("seeked", params);
    }

    default void onSetupError(String params) {
        onEvent("setupError", params);
    }

    default void onSharingClick(String params) {
        onEvent("sharingClick", params);
    }

    default void onSharingClose(String params) {
        onEvent("sharingClose", params);
    }

    default void onSharingOpen(String params) {
        onEvent("sharingOpen", params);
    }

    default void onTime(String params) {
        onEvent("time", params);
    }

    default void onViewable(String params) {
        onEvent("viewable", params);
    }

    default void onVisualQuality(String params) {
        onEvent("visualQuality", params);
    }

    default void onWarning(String params) {
        onEvent("warning", params);
    }
}
