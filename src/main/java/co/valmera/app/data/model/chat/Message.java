/*
 * Carries one chat message in two roles: built from type, text and attachment url for sending, or
 * filled with the server's id and creation time. It is Parcelable, and writeToParcel and the
 * Parcel constructor move its five fields in one shared order.
 */
package co.valmera.app.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message as the server confirms it after a send: its id, time and stored attachment url; or
 * one to send (type, text, attachment url).
 */
public class Message implements Parcelable {
    private int messageId;
    private String messageCreatedAt;
    private String attachmentUrl;
    private String messageType;
    private String message;

    public Message() {
    }

    /**
     * Leaves messageId at 0 and messageCreatedAt null. No setter exists, so those get values only
     * through the Parcel constructor or from outside.
     */
    public Message(String messageType, String message, String attachmentUrl) {
        this.messageType = messageType;
        this.message = message;
        this.attachmentUrl = attachmentUrl;
    }

    /**
     * Reads messageId, messageCreatedAt, attachmentUrl, messageType and message in the order
     * writeToParcel writes them. A change on one side must be mirrored on the other, or later
     * fields get the wrong values.
     */
    protected Message(Parcel in) {
        messageId = in.readInt();
        messageCreatedAt = in.readString();
        attachmentUrl = in.readString();
        messageType = in.readString();
        message = in.readString();
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order identical to the Parcel constructor; the int is written with writeInt,
        // and null strings pass through writeString.
        dest.writeInt(messageId);
        dest.writeString(messageCreatedAt);
        dest.writeString(attachmentUrl);
        dest.writeString(messageType);
        dest.writeString(message);
    }

    /**
     * The Creator Android uses to rebuild a Message from a Parcel, through the protected
     * constructor.
     */
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
