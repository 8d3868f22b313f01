/*
 * Wraps the conversation list in a conversationResponse object. Neither level has a default, so
 * callers must be ready for a null response or a null list.
 */
package co.valmera.app.data.model.chatV2;

import java.util.ArrayList;

/**
 * A page of the conversation list (or the one conversation asked for by id).
 */
public class ConversationModelV2 {
    private ConversationResponse conversationResponse;

    public ConversationResponse getConversationResponse() {
        return conversationResponse;
    }

    public static class ConversationResponse {
        private ArrayList<Conversation> conversationList;

        public ArrayList<Conversation> getConversationList() {
            return conversationList;
        }
    }
}
