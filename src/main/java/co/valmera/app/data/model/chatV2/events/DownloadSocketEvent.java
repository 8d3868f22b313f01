/*
 * An immutable event carrying a download's progress number and a content id string, both fixed
 * when it is built; nothing here checks the progress range.
 */
package co.valmera.app.data.model.chatV2.events;

/**
 * A download's progress for one content id.
 */
public class DownloadSocketEvent {
    private final int progress;
    private final String id;

    public DownloadSocketEvent(int progress, String id) {
        this.progress = progress;
        this.id = id;
    }

    public int getProgress() {
        return progress;
    }

    public String getId() {
        return id;
    }
}
