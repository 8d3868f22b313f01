/*
 * Holds a uid, a message and a self flag fixed at construction, plus a drawable resource id that
 * can be set afterwards.
 */
package app.main.core.ui.agora.model;

/**
 * One message of a live class's chat (app.livesession.ChatSingleton) or one stream of a channel
 * user (app.agora.storage.RtcUserList): whose it is (uid), its text, whether it is the user's own,
 * and the circle drawable that marks its user.
 */
public class RtcStream {
    private final String uid;
    private final String message;
    private final boolean isSelf;
    /**
     * Stays 0 until setCircleDrawable is called, so a reader sees 0 for an item that was never
     * given a drawable.
     */
    private int circleDrawable;

    public RtcStream(String uid, String message, boolean isSelf) {
        this.uid = uid;
        this.message = message;
        this.isSelf = isSelf;
    }

    public String getUid() {
        return uid;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public int getCircleDrawable() {
        return circleDrawable;
    }

    public void setCircleDrawable(int circleDrawable) {
        this.circleDrawable = circleDrawable;
    }
}
