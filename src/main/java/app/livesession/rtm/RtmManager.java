/*
 * Creates one Agora RTM client per manager and passes its connection, message, token and
 * peer-status events on to every registered listener. Callers reach the client through
 * getRtmClient and add or remove listeners to get events. Nothing is buffered, so a listener added
 * after an event misses it.
 */
package app.livesession.rtm;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import co.thor.nzuas.R;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

/**
 * The live-class chat's messaging client (app.livesession.ChatSingleton.chatManager): one Agora RTM
 * client for the app, whose events go to each registered listener.
 */
public class RtmManager {
    private final RtmClient rtmClient;
    /**
     * A copy-on-write set lets listeners be added or removed while events are being dispatched,
     * even from another thread, without ConcurrentModificationException. A listener registered
     * twice still gets each event once.
     */
    private final CopyOnWriteArraySet<RtmClientListener> listeners = new CopyOnWriteArraySet<>();

    public RtmManager(Context context) {
        // The app id comes from the agora_app_id string resource. The anonymous listener only
        // relays events, so an event that arrives while no listener is registered is dropped.
        rtmClient = RtmClient.createInstance(context, context.getString(R.string.agora_app_id), new RtmClientListener() {
            @Override
            public void onConnectionStateChanged(int state, int reason) {
                for (RtmClientListener listener : listeners) listener.onConnectionStateChanged(state, reason);
            }

            @Override
            public void onMessageReceived(RtmMessage message, String peerId) {
                for (RtmClientListener listener : listeners) listener.onMessageReceived(message, peerId);
            }

            @Override
            public void onTokenExpired() {
                for (RtmClientListener listener : listeners) listener.onTokenExpired();
            }

            @Override
            public void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) {
                for (RtmClientListener listener : listeners) listener.onPeersOnlineStatusChanged(peersStatus);
            }
        });
    }

    public RtmClient getRtmClient() {
        return rtmClient;
    }

    public void registerListener(RtmClientListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(RtmClientListener listener) {
        listeners.remove(listener);
    }
}
