/*
 * Wraps the details of a create-conversation answer: an int isExisting flag and the conversation's
 * id.
 */
package co.valmera.app.data.model.chat;

/**
 * A conversation that was created (or found: isExisting 1), by its id (-1 where there is none).
 */
public class CreateConversationResponse {
    private ConversationDetail conversationDetail;

    public ConversationDetail getConversationDetail() {
        return conversationDetail;
    }

    public static class ConversationDetail {
        private int isExisting;
        /**
         * Starts at -1, so a response without an id reads as no conversation rather than id 0.
         */
        private int conversationId = -1;

        public int getIsExisting() {
            return isExisting;
        }

        public int getConversationId() {
            return conversationId;
        }
    }
}
