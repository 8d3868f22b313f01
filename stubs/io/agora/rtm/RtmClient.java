package io.agora.rtm;

import android.content.Context;

/**
 * Stand-in for Agora RTM's RtmClient (the RTM SDK is not on Maven Central): a user of this
 * process's channels (MessagingHub) once logged in; it makes channels and messages.
 */
public class RtmClient {
    private static final int CONNECTION_STATE_CONNECTED = 3;
    private static final int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 1;

    private final RtmClientListener listener;
    /** Set once logged in; read on the messaging thread. */
    volatile String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    /** The app id names the app's project at Agora; the stand-in has one set of channels for all. */
    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        return new RtmClient(listener);
    }

    /** Logs the user in; the stand-in checks no token. */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        MessagingHub.post(() -> {
            // Agora's SDK fails a login whose user id is null or empty; this stub accepts any, and
            // a null id makes later joins fail.
            this.userId = userId;
            if (listener != null) listener.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
            if (callback != null) callback.onSuccess(null);
        });
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        return new RtmChannel(this, channelId, listener);
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }
}
