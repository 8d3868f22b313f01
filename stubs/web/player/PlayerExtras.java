// Stand-in for the JW Player SDK (not on Maven Central): the player's extras. Not part of the app.
package web.player;

public class PlayerExtras {
}
