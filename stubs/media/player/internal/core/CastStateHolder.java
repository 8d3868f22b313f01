// Stand-in for the JW Player SDK (not on Maven Central): the cast session's state. Not part of the app.
package media.player.internal.core;

public class CastStateHolder {
}
