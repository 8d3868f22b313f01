// Stand-in for the JW Player SDK (not on Maven Central): hands the player's commands to the page. Not part of the app.
package web.player;

public class CommandDispatcher {
    public final JavascriptRunner scriptRunner;
    public final PlayerCommands commands;

    public CommandDispatcher(JavascriptRunner scriptRunner, PlayerCommands commands) {
        this.scriptRunner = scriptRunner;
        this.commands = commands;
    }
}
