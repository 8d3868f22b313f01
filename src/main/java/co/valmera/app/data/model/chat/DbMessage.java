package co.valmera.app.data.model.chat;

/**
 * A chat message as kept in the local database; id is the local row id, messageId the server's.
 */
public class DbMessage {
    private Long id;
    private int messageId;
    private String messageText;
    private String messageType;
    private String messageStatus;
    private String senderUserId;
    private String attachmentUrl;
    private String localAttachmentUrl;
    private String messageCreatedAt;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public String getLocalAttachmentUrl() {
        return localAttachmentUrl;
    }

    public void setLocalAttachmentUrl(String localAttachmentUrl) {
        this.localAttachmentUrl = localAttachmentUrl;
    }

    public String getMessageCreatedAt() {
        return messageCreatedAt;
    }

    public void setMessageCreatedAt(String messageCreatedAt) {
        this.messageCreatedAt = messageCreatedAt;
    }
}
