// Stand-in for the JW Player SDK (not on Maven Central): the player session, which knows its controller. Not part of the app.
package media.player.internal.session;

import web.player.WebPlayerController;

public class SessionState {
    public WebPlayerController controller;
}
