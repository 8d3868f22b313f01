/*
 * Turns typed player commands into script snippets and hands each one, prefixed with
 * 'playerInstance.', to the ScriptEvaluator; every public command ends in evaluate.
 */
package web.player;

public class PlayerScriptCommands implements PlayerCommands {
    public final ScriptEvaluator evaluator;

    public PlayerScriptCommands(ScriptEvaluator evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public final void pauseVideo() {
        this.evaluate("pause(true);");
    }

    @Override
    public final void playVideo() {
        this.evaluate("play(true);");
    }

    @Override
    public final void setAudioTrack(int track) {
        // %s prints the int in decimal, so track 2 yields playerInstance.setCurrentAudioTrack(2);.
        this.evaluate(String.format("setCurrentAudioTrack(%s);", track));
    }

    @Override
    public final void setCaptions(int track) {
        this.evaluate(String.format("setCurrentCaptions(%s);", track));
    }

    @Override
    public final void setControlsVisible(boolean visible) {
        // Booleans format as true or false, which the page reads as script literals.
        this.evaluate(String.format("setControls(%s);", visible));
    }

    @Override
    public final void setFullscreen(boolean fullscreen) {
        this.evaluate(String.format("setFullscreen(%s);", fullscreen));
    }

    @Override
    public final void setMuted(boolean muted) {
        this.evaluate(String.format("setMute(%s);", muted));
    }

    @Override
    public final void setPlaybackRate(float rate) {
        // %s uses Float.toString, so 1.5f becomes setPlaybackRate(1.5).
        this.evaluate(String.format("setPlaybackRate(%s);", rate));
    }

    @Override
    public final void setQuality(int level) {
        this.evaluate(String.format("setCurrentQuality(%s);", level));
    }

    @Override
    public final void seekTo(double position) {
        // A position of 30 prints as 30.0, which is still a valid script number.
        this.evaluate(String.format("seek(%s);", position));
    }

    @Override
    public final void setBackgroundTransparent(boolean transparent) {
        String color;
        if (transparent) {
            color = "transparent";
        } else {
            color = "black";
        }

        // Sets an inline style on the wrapper element inside the player container instead of
        // calling a player method.
        this.evaluate(String.format("getContainer().querySelector('.jw-wrapper').style['background-color'] = '%s';", color));
    }

    @Override
    public final void mute() {
        // Calls setMute with no argument, so the result is whatever the page's function does by
        // default.
        this.evaluate("setMute();");
    }

    @Override
    public final void setViewable(boolean viewable) {
        String value = Boolean.toString(viewable);
        this.evaluate("setViewable(" + value + ");");
    }

    @Override
    public final void trigger(String event, String data) {
        // Event and data are inserted without quotes, so the caller must pass them already written
        // as script expressions, such as a quoted event name.
        this.evaluate(String.format("trigger(%s, %s);", event, data));
    }

    public final void evaluate(String command) {
        this.evaluator.execute(String.format("playerInstance.%s", command));
    }
}
