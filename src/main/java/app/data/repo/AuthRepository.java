/*
 * Implements the local message and flag store on the two tables that UserRepository creates, and
 * opens the database through it on every call instead of holding a handle. Flags and message
 * identifiers share the flags table, keyed by text with an integer value. Messages are keyed by
 * the local id and also carry the server message id. Writes use insert-or-replace, so saving an
 * existing key or id overwrites that row.
 */
package app.data.repo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import co.valmera.app.data.model.chat.DbMessage;

import static app.data.repo.UserRepository.*;

/**
 * AuthApi on the UserRepository database.
 */
public class AuthRepository implements AuthApi {
    public final UserRepository userRepository;

    public AuthRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public void clearAuthCache() {
        // Deletes every row of both tables but keeps the tables. The two deletes run as separate
        // statements.
        SQLiteDatabase db = userRepository.getWritableDatabase();
        db.delete(TABLE_MESSAGES, null, null);
        db.delete(TABLE_FLAGS, null, null);
    }

    @Override
    public Boolean isSynced(String eventId) {
        try (Cursor cursor = userRepository.getReadableDatabase().query(TABLE_FLAGS, new String[]{COL_VALUE},
                COL_KEY + " = ?", new String[]{eventId}, null, null, null)) {
            // A missing row makes moveToFirst false, so an unknown event id reads as not synced;
            // any stored non-zero value counts as synced.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        }
    }

    @Override
    public Boolean deleteAllMessages() {
        userRepository.getWritableDatabase().delete(TABLE_MESSAGES, null, null);
        // Reports true whatever number of rows was removed, including none.
        return true;
    }

    @Override
    public Boolean saveFlag(String key, boolean value) {
        ContentValues values = new ContentValues();
        values.put(COL_KEY, key);
        values.put(COL_VALUE, value ? 1 : 0);
        // CONFLICT_REPLACE on the flag_key primary key means a second save of the same key
        // overwrites the first; -1 from insertWithOnConflict means the insert failed and gives
        // false.
        return userRepository.getWritableDatabase().insertWithOnConflict(TABLE_FLAGS, null, values,
                SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    @Override
    public Boolean saveMessage(DbMessage message, String conversationId) {
        ContentValues values = new ContentValues();
        // The local id is written explicitly, so an existing row with that id is replaced rather
        // than duplicated.
        values.put(COL_ID, message.getId());
        values.put(COL_MESSAGE_ID, message.getMessageId());
        values.put(COL_CONVERSATION_ID, conversationId);
        values.put(COL_MESSAGE_TEXT, message.getMessageText());
        values.put(COL_MESSAGE_TYPE, message.getMessageType());
        values.put(COL_MESSAGE_STATUS, message.getMessageStatus());
        values.put(COL_SENDER_USER_ID, message.getSenderUserId());
        values.put(COL_ATTACHMENT_URL, message.getAttachmentUrl());
        values.put(COL_LOCAL_ATTACHMENT_URL, message.getLocalAttachmentUrl());
        values.put(COL_MESSAGE_CREATED_AT, message.getMessageCreatedAt());
        return userRepository.getWritableDatabase().insertWithOnConflict(TABLE_MESSAGES, null, values,
                SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    @Override
    public Boolean deleteMessage(Long id) {
        // True only when at least one row matched; a null id becomes the text "null" and matches
        // nothing.
        return userRepository.getWritableDatabase().delete(TABLE_MESSAGES, COL_ID + " = ?",
                new String[]{String.valueOf(id)}) > 0;
    }

    @Override
    public boolean hasMessages(String conversationId) {
        // The limit of "1" stops the query at the first match, since only existence matters.
        try (Cursor cursor = userRepository.getReadableDatabase().query(TABLE_MESSAGES, new String[]{COL_ID},
                COL_CONVERSATION_ID + " = ?", new String[]{conversationId}, null, null, null, "1")) {
            return cursor.moveToFirst();
        }
    }

    @Override
    public String getMessageAttachmentPath(int messageId) {
        // Looks up by server message id, not by local id; if several rows share it, the row the
        // query yields first wins.
        try (Cursor cursor = userRepository.getReadableDatabase().query(TABLE_MESSAGES, new String[]{COL_LOCAL_ATTACHMENT_URL},
                COL_MESSAGE_ID + " = ?", new String[]{String.valueOf(messageId)}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public Boolean saveMessageIdentifier(int messageId, String identifierKey) {
        ContentValues values = new ContentValues();
        // The prefix sets these entries apart from plain flag keys in the same table: identifier
        // "abc" with id 42 is stored as the row ("message_identifier_abc", 42).
        values.put(COL_KEY, "message_identifier_" + identifierKey);
        values.put(COL_VALUE, messageId);
        return userRepository.getWritableDatabase().insertWithOnConflict(TABLE_FLAGS, null, values,
                SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    @Override
    public Boolean updateMessage(Long id, String status) {
        ContentValues values = new ContentValues();
        // Only the status column changes; every other column of the row keeps its value.
        values.put(COL_MESSAGE_STATUS, status);
        return userRepository.getWritableDatabase().update(TABLE_MESSAGES, values, COL_ID + " = ?",
                new String[]{String.valueOf(id)}) > 0;
    }
}
