/*
 * Checks the chat message store and the sync flags kept by AuthRepository in a UserRepository
 * database named "test.db". Rows are read back with raw SQL, so the test confirms the exact column
 * values and not just what the repository returns.
 */
package app.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.valmera.app.data.model.chat.DbMessage;

@RunWith(RobolectricTestRunner.class)
public class AuthRepositoryTest {

    @Test
    public void keepsChatMessagesAndSyncFlags() {
        // The test keeps the UserRepository, as well as the repository built on it, so it can
        // query the messages table directly.
        UserRepository db = new UserRepository(RuntimeEnvironment.getApplication(), "test.db");
        AuthApi store = new AuthRepository(db);

        DbMessage message = new DbMessage();
        message.setId(7L);
        message.setMessageText("hello");
        message.setMessageStatus("SENDING");
        // The save attaches the message to conversation "conv-1", which is stored in
        // conversation_id rather than on the DbMessage.
        assertTrue(store.saveMessage(message, "conv-1"));
        assertTrue(store.updateMessage(7L, "NOT_DELIVERED"));
        try (Cursor c = db.getReadableDatabase().rawQuery(
                "SELECT conversation_id, message_text, message_status FROM messages WHERE id = ?", new String[]{"7"})) {
            assertTrue(c.moveToFirst());
            assertEquals("conv-1", c.getString(0));
            assertEquals("hello", c.getString(1));
            assertEquals("NOT_DELIVERED", c.getString(2));
        }
        assertTrue(store.deleteMessage(7L));
        // Deleting an id that is already gone returns false, so the boolean tells whether a row
        // was actually removed.
        assertFalse(store.deleteMessage(7L));

        assertFalse(store.isSynced("event-1"));
        assertTrue(store.saveFlag("event-1", true));
        assertTrue(store.isSynced("event-1"));
        // clearAuthCache also drops the sync flags, so a flag saved before it reads as not synced
        // afterwards.
        store.clearAuthCache();
        assertFalse(store.isSynced("event-1"));
    }
}
