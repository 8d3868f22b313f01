/*
 * Declares the device-local store behind chat history and boolean event flags. It covers saving,
 * updating and deleting messages by local id, looking them up by conversation or by server id, and
 * writing or reading flags by string key.
 */
package app.data.repo;

import co.valmera.app.data.model.chat.DbMessage;

/**
 * Local store for the auth cache, the synced-event flags and the chat messages kept on the device.
 */
public interface AuthApi {

    /** Empties the local store: chat messages and flags. */
    void clearAuthCache();

    /**
     * Answers for a single flag key and returns a boxed Boolean, like most results here.
     */
    Boolean isSynced(String eventId);

    Boolean deleteAllMessages();

    Boolean saveFlag(String key, boolean value);

    /** Stores the message under the given conversation id, replacing a row with the same local id. */
    Boolean saveMessage(DbMessage message, String conversationId);

    Boolean deleteMessage(Long id);

    /** Whether messages of this conversation are kept here. */
    boolean hasMessages(String conversationId);

    /** Sets the status of the message with this local id. */
    Boolean updateMessage(Long id, String status);

    /** The local path of the attachment of the stored message with this server id, or null. */
    String getMessageAttachmentPath(int messageId);

    /** Keeps the identifier key that a sent message had while it was local. */
    Boolean saveMessageIdentifier(int messageId, String identifierKey);
}
