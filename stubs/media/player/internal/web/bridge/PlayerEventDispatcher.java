// Stand-in for the JW Player SDK (not on Maven Central): hands each event of the player page to the player's listeners (by name) and
// handlers, and the player state that play, pause, complete, error and idle set to the state listeners. Not part of the app.
package media.player.internal.web.bridge;

import com.longtailvideo.jwplayer.core.PlayerState;

import java.util.concurrent.CopyOnWriteArrayList;

import media.player.internal.events.listeners.PlayerEventListener;
import media.player.internal.events.listeners.PlayerStateListener;
import media.player.internal.web.PlayerEventHandler;

public class PlayerEventDispatcher implements PlayerEventHandler {
    private final CopyOnWriteArrayList<PlayerEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<PlayerStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<PlayerEventHandler> handlers = new CopyOnWriteArrayList<>();

    public void addEventListener(PlayerEventListener listener) {
        eventListeners.add(listener);
    }

    public void addStateListener(PlayerStateListener listener) {
        stateListeners.add(listener);
    }

    public void addEventHandler(PlayerEventHandler handler) {
        handlers.add(handler);
    }

    @Override
    public void onEvent(String event, String params) {
        for (PlayerEventHandler handler : handlers) handler.onEvent(event, params);
        for (PlayerEventListener listener : eventListeners) listener.onPlayerEvent(event, params);
        PlayerState state = stateOf(event);
        if (state == null) return;
        for (PlayerStateListener listener : stateListeners) listener.onPlayerStateChanged(state);
    }

    private static PlayerState stateOf(String event) {
        switch (event) {
            case "play":
                return PlayerState.PLAYING;
            case "pause":
                return PlayerState.PAUSED;
            case "complete":
                return PlayerState.COMPLETE;
            case "error":
            case "setupError":
                return PlayerState.ERROR;
            case "idle":
                return PlayerState.IDLE;
            default:
                return null;
        }
    }
}
