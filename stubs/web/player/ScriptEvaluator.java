// Stand-in for the JW Player SDK (not on Maven Central): what runs a script in the player page. Not part of the app.
package web.player;

public interface ScriptEvaluator {
    void execute(String script);
}
