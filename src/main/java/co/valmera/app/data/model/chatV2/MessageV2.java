/*
 * Holds a chat message that can either be built locally, field by field through setters, or arrive
 * already filled in. It moves between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor move all thirteen fields in one fixed order, and both must keep it.
 * messageStatus is stored as text rather than as a MessageStatus constant.
 */
package co.valmera.app.data.model.chatV2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat message: text (type 1) or an attachment (type 2), from the server or a local one not sent
 * yet (status NOT_SENT, with the attachment's local path and an identifier key to match it later).
 */
public class MessageV2 implements Parcelable {
    /**
     * Has no setter, so a message built locally keeps 0 here; only a filled-in or unparceled
     * message carries a server id.
     */
    private int messageId;
    private int conversationId;
    private String messageText;
    private String messageTime;
    /**
     * A plain int rather than an enum, so any value passes through unchecked.
     */
    private int messageType;
    /**
     * Stored as text, so compare it with MessageStatus.getStatus() strings, not with the enum
     * constants.
     */
    private String messageStatus;
    private String messageAttachmentUrl;
    private String messageAttachmentType;
    /**
     * A path on the device, kept apart from messageAttachmentUrl so the two can differ; both are
     * parceled and either may be null.
     */
    private String messageAttachmentLocalPath;
    private int userId;
    private String userName;
    private String userImageUrl;
    /**
     * A string key separate from messageId, which a message built here cannot set, so it is the
     * only identifier a locally built message can be given.
     */
    private String messageIdentifierKey;

    public MessageV2() {
    }

    /**
     * Reads the thirteen fields in the order writeToParcel writes them, ints through readInt and
     * strings through readString. A new field must go at the same position on both sides, or every
     * later field shifts.
     */
    protected MessageV2(Parcel in) {
        messageId = in.readInt();
        conversationId = in.readInt();
        messageText = in.readString();
        messageTime = in.readString();
        messageType = in.readInt();
        messageStatus = in.readString();
        messageAttachmentUrl = in.readString();
        messageAttachmentType = in.readString();
        messageAttachmentLocalPath = in.readString();
        userId = in.readInt();
        userName = in.readString();
        userImageUrl = in.readString();
        messageIdentifierKey = in.readString();
    }

    /**
     * Same order as the Parcel constructor. The ints are primitives and never null, while any of
     * the strings may be.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(messageId);
        dest.writeInt(conversationId);
        dest.writeString(messageText);
        dest.writeString(messageTime);
        dest.writeInt(messageType);
        dest.writeString(messageStatus);
        dest.writeString(messageAttachmentUrl);
        dest.writeString(messageAttachmentType);
        dest.writeString(messageAttachmentLocalPath);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(userImageUrl);
        dest.writeString(messageIdentifierKey);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this public static CREATOR to rebuild MessageV2 objects from a Parcel through
     * the protected constructor.
     */
    public static final Creator<MessageV2> CREATOR = new Creator<MessageV2>() {
        @Override
        public MessageV2 createFromParcel(Parcel in) {
            return new MessageV2(in);
        }

        @Override
        public MessageV2[] newArray(int size) {
            return new MessageV2[size];
        }
    };

    public int getMessageId() {
        return messageId;
    }

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getMessageAttachmentUrl() {
        return messageAttachmentUrl;
    }

    public void setMessageAttachmentUrl(String messageAttachmentUrl) {
        this.messageAttachmentUrl = messageAttachmentUrl;
    }

    public String getMessageAttachmentType() {
        return messageAttachmentType;
    }

    public void setMessageAttachmentType(String messageAttachmentType) {
        this.messageAttachmentType = messageAttachmentType;
    }

    public String getMessageAttachmentLocalPath() {
        return messageAttachmentLocalPath;
    }

    public void setMessageAttachmentLocalPath(String messageAttachmentLocalPath) {
        this.messageAttachmentLocalPath = messageAttachmentLocalPath;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public String getMessageIdentifierKey() {
        return messageIdentifierKey;
    }

    public void setMessageIdentifierKey(String messageIdentifierKey) {
        this.messageIdentifierKey = messageIdentifierKey;
    }
}
