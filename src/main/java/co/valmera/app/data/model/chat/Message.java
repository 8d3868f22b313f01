package co.valmera.app.data.model.chat;

/**
 * A message as the server confirms it after a send: its id, time and stored attachment url.
 */
public class Message {
    private int messageId;
    private String messageCreatedAt;
    private String attachmentUrl;
    private String messageType;
    private String message;

    public int getMessageId() {
        return messageId;
    }

    public String getMessageCreatedAt() {
        return messageCreatedAt;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessage() {
        return message;
    }
}
