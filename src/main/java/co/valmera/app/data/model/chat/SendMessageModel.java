/*
 * Wraps the delivered message; the getter returns it as stored, possibly null.
 */
package co.valmera.app.data.model.chat;

/**
 * The answer to a sent message: the delivered copy.
 */
public class SendMessageModel {
    private Message deliveredMessage;

    public Message getDeliveredMessage() {
        return deliveredMessage;
    }
}
