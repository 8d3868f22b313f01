package io.agora.rtm;

import java.util.Map;

/** Stand-in for Agora RTM's RtmClientListener (the RTM SDK is not on Maven Central): the client's connection and peer messages. */
public interface RtmClientListener {
    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(RtmMessage message, String peerId);

    void onTokenExpired();

    void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus);
}
