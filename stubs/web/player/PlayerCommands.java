// Stand-in for the JW Player SDK (not on Maven Central): the commands the native side gives the player page. Not part of the app.
package web.player;

public interface PlayerCommands {
    void pauseVideo();

    void playVideo();

    void setAudioTrack(int track);

    void setCaptions(int track);

    void setControlsVisible(boolean visible);

    void setFullscreen(boolean fullscreen);

    void setMuted(boolean muted);

    void setPlaybackRate(float rate);

    void setQuality(int level);

    void seekTo(double position);

    void setBackgroundTransparent(boolean transparent);

    void mute();

    void setViewable(boolean viewable);

    void trigger(String event, String data);
}
