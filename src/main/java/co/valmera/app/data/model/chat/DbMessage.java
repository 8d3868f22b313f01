/*
 * Holds one chat message row for the local database and lets it cross Android component boundaries
 * as a Parcelable. A Parcel carries no field names, so writeToParcel and the Parcel constructor
 * must move the ten fields in one shared order. messageStatus is a free String; nothing here ties
 * it to STATUS, so it can hold any text.
 */
package co.valmera.app.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat message as kept in the local database; id is the local row id, messageId the server's.
 */
public class DbMessage implements Parcelable {

    /** Whether the server has the message. */
    public enum STATUS {
        DELIVERED("DELIVERED"),
        NOT_DELIVERED("NOT_DELIVERED");

        /**
         * Each constant carries a string equal to its own constant name, so getName() and name()
         * give the same text; renaming a constant means changing its string too, or they drift
         * apart.
         */
        private final String name;

        STATUS(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Boxed Long, so a row not yet stored can have a null id; writeValue and readValue carry that
     * null through the parcel.
     */
    private Long id;
    /**
     * Primitive int, so a message without a server id reads as 0 rather than null.
     */
    private int messageId;
    private String conversationId;
    private String messageText;
    private String messageType;
    private String messageStatus;
    private String senderUserId;
    private String attachmentUrl;
    /**
     * Kept apart from attachmentUrl; both travel through the parcel and either may be null.
     */
    private String localAttachmentUrl;
    private String messageCreatedAt;

    public DbMessage() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side without the other shifts every later read. id uses readValue
     * because it may be null.
     */
    protected DbMessage(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        messageId = in.readInt();
        conversationId = in.readString();
        messageText = in.readString();
        messageType = in.readString();
        messageStatus = in.readString();
        senderUserId = in.readString();
        attachmentUrl = in.readString();
        localAttachmentUrl = in.readString();
        messageCreatedAt = in.readString();
    }

    /**
     * Writes id, messageId, conversationId, messageText, messageType, messageStatus, senderUserId,
     * attachmentUrl, localAttachmentUrl, messageCreatedAt; writeString takes null strings, and
     * flags are not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeInt(messageId);
        dest.writeString(conversationId);
        dest.writeString(messageText);
        dest.writeString(messageType);
        dest.writeString(messageStatus);
        dest.writeString(senderUserId);
        dest.writeString(attachmentUrl);
        dest.writeString(localAttachmentUrl);
        dest.writeString(messageCreatedAt);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild a DbMessage from a Parcel through the
     * protected constructor; newArray only allocates an empty array of the given size.
     */
    public static final Creator<DbMessage> CREATOR = new Creator<DbMessage>() {
        @Override
        public DbMessage createFromParcel(Parcel in) {
            return new DbMessage(in);
        }

        @Override
        public DbMessage[] newArray(int size) {
            return new DbMessage[size];
        }
    };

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

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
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
