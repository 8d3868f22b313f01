/*
 * Nests one page of messages and their conversation under a data object. Neither level has a
 * default, so any of them may be null.
 */
package co.valmera.app.data.model.chatV2;

import java.util.ArrayList;

/**
 * A page of a conversation's messages, newest first, with the conversation itself.
 */
public class ConversationMessagesResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ArrayList<MessageV2> messages;
        private Conversation conversation;

        public ArrayList<MessageV2> getMessages() {
            return messages;
        }

        public Conversation getConversation() {
            return conversation;
        }
    }
}
