// Stand-in for the JW Player SDK (not on Maven Central): the monitor of the device's events (screen, audio). It watches nothing here. Not part of the app.
package web.player;

import android.content.Context;

import media.player.internal.web.bridge.PlayerEventDispatcher;

public class SystemEventMonitor {
    public SystemEventMonitor(Context context, PlayerEventDispatcher dispatcher) {
    }
}
