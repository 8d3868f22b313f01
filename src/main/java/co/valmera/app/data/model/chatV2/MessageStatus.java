/*
 * Two message states, each carrying a status string equal to its constant name, so getStatus() and
 * name() return the same text.
 */
package co.valmera.app.data.model.chatV2;

/**
 * Where a chat message stands: on the phone only (not sent yet or failed) or delivered.
 */
public enum MessageStatus {
    NOT_SENT("NOT_SENT"),
    SENT("SENT");

    private final String status;

    MessageStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
