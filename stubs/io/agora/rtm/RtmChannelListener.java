package io.agora.rtm;

import java.util.List;

/** Stand-in for Agora RTM's RtmChannelListener (the RTM SDK is not on Maven Central): what happens in a joined channel. */
public interface RtmChannelListener {
    void onMemberCountUpdated(int memberCount);

    void onAttributesUpdated(List<RtmChannelAttribute> attributes);

    void onMessageReceived(RtmMessage message, RtmChannelMember fromMember);

    void onMemberJoined(RtmChannelMember member);

    void onMemberLeft(RtmChannelMember member);
}
