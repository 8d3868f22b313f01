// Stand-in for the JW Player SDK (not on Maven Central): play and pause of the player page. Not part of the app.
package web.player;

public class PlaybackControls {
    public final CommandDispatcher commandDispatcher;

    public PlaybackControls(CommandDispatcher commandDispatcher) {
        this.commandDispatcher = commandDispatcher;
    }

    public void play() {
        commandDispatcher.commands.playVideo();
    }

    public void pause() {
        commandDispatcher.commands.pauseVideo();
    }
}
