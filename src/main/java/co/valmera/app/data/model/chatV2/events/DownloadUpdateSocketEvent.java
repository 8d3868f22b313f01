/*
 * An immutable event whose single boolean, fixed at construction, is true for a deletion and false
 * for an addition.
 */
package co.valmera.app.data.model.chatV2.events;

/**
 * A download was added or deleted; isDeleted() tells which.
 */
public class DownloadUpdateSocketEvent {
    private final boolean deleted;

    public DownloadUpdateSocketEvent(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
