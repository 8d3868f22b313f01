/*
 * Holds read-only session fields that can only be filled reflectively. status is a raw string, so
 * callers compare it as text.
 */
package co.valmera.app.data.model.liveClasses;

/** A live class session. */
public class LiveSession {

    private int id;
    private String title;
    private String channelName;
    private String status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getStatus() {
        return status;
    }
}
