// Stand-in for the JW Player SDK (not on Maven Central): its build flags. Not part of the app.
package media.player.internal;

public final class BuildFlags {
    public static boolean debug = false;
    public static boolean release = true;

    private BuildFlags() {
    }
}
