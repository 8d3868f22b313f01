package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Agora RTM's RtmChannel (the RTM SDK is not on Maven Central): a channel of this
 * process (MessagingHub). Joining tells the other members; a message sent reaches every other
 * member's listener; leaving tells them too. Callbacks come on the messaging thread.
 */
public class RtmChannel {
    private static final int ERROR_NOT_LOGGED_IN = 101;
    private static final int ERROR_NOT_JOINED = 102;

    private final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;
    private boolean joined;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    private RtmChannelMember asMember() {
        return new RtmChannelMember(client.userId, channelId);
    }

    public void join(ResultCallback<Void> callback) {
        MessagingHub.post(() -> {
            if (client.userId == null) {
                if (callback != null) callback.onFailure(new ErrorInfo(ERROR_NOT_LOGGED_IN, "not logged in"));
                return;
            }
            if (!joined) {
                joined = true;
                MessagingHub.join(this);
            }
            if (callback != null) callback.onSuccess(null);
            List<RtmChannel> members = MessagingHub.members(channelId);
            for (RtmChannel member : members) {
                if (member != this) member.listener.onMemberJoined(asMember());
                member.listener.onMemberCountUpdated(members.size());
            }
        });
    }

    public void leave(ResultCallback<Void> callback) {
        MessagingHub.post(() -> {
            if (joined) {
                joined = false;
                MessagingHub.leave(this);
                List<RtmChannel> members = MessagingHub.members(channelId);
                for (RtmChannel member : members) {
                    member.listener.onMemberLeft(asMember());
                    member.listener.onMemberCountUpdated(members.size());
                }
            }
            if (callback != null) callback.onSuccess(null);
        });
    }

    /** Ends this channel object's use; a joined channel should be left first. */
    public void release() {
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        String text = message.getText();
        MessagingHub.post(() -> {
            if (!joined) {
                if (callback != null) callback.onFailure(new ErrorInfo(ERROR_NOT_JOINED, "not in the channel"));
                return;
            }
            for (RtmChannel member : new ArrayList<>(MessagingHub.members(channelId))) {
                if (member == this) continue;
                RtmMessage received = new RtmMessage();
                received.setText(text);
                member.listener.onMessageReceived(received, asMember());
            }
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
        MessagingHub.post(() -> {
            if (!joined) {
                callback.onFailure(new ErrorInfo(ERROR_NOT_JOINED, "not in the channel"));
                return;
            }
            List<RtmChannelMember> members = new ArrayList<>();
            for (RtmChannel member : MessagingHub.members(channelId)) members.add(member.asMember());
            callback.onSuccess(members);
        });
    }
}
