/*
 * Pairs a channel user's uid, fixed at construction, with a list of their streams that can be
 * replaced.
 */
package app.main.core.ui.agora.model;

import java.util.List;

/** A user of a live class's channel and their streams (app.agora.storage.RtcUserList). */
public class ChannelUser {
    private final String uid;
    private List<RtcStream> streams;

    public ChannelUser(String uid, List<RtcStream> streams) {
        this.uid = uid;
        this.streams = streams;
    }

    public String getUid() {
        return uid;
    }

    public List<RtcStream> getStreams() {
        return streams;
    }

    /**
     * The list is replaced as a whole, not merged, and getStreams returns the held list itself.
     */
    public void setStreams(List<RtcStream> streams) {
        this.streams = streams;
    }
}
