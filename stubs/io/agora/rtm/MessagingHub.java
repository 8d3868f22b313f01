package io.agora.rtm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Part of the Agora RTM stand-in: in place of Agora's messaging servers, the channels of this
 * process. Every call is carried out on one messaging thread, in order, as the SDK calls back on
 * its own thread: a channel's members are the channel objects that joined it under its id, and a
 * message sent in a channel reaches every other member.
 */
final class MessagingHub {
    private static final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
        Thread t = new Thread(runnable, "rtm-stand-in");
        t.setDaemon(true);
        return t;
    });
    /** Only touched on the messaging thread. */
    private static final Map<String, List<RtmChannel>> channels = new HashMap<>();

    private MessagingHub() {
    }

    static void post(Runnable work) {
        thread.execute(work);
    }

    /** The joined members of a channel, on the messaging thread. */
    static List<RtmChannel> members(String channelId) {
        List<RtmChannel> members = channels.get(channelId);
        return members == null ? new ArrayList<>() : members;
    }

    static void join(RtmChannel channel) {
        List<RtmChannel> members = channels.get(channel.getId());
        if (members == null) {
            members = new ArrayList<>();
            channels.put(channel.getId(), members);
        }
        members.add(channel);
    }

    static void leave(RtmChannel channel) {
        List<RtmChannel> members = channels.get(channel.getId());
        if (members == null) return;
        members.remove(channel);
        if (members.isEmpty()) channels.remove(channel.getId());
    }
}
