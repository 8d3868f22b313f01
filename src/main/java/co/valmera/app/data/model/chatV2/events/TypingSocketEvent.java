/*
 * An immutable event naming a conversation by its int id and the typing user's name, both set once
 * in the constructor and only read afterwards.
 */
package co.valmera.app.data.model.chatV2.events;

/**
 * Someone is typing in a conversation.
 */
public class TypingSocketEvent {
    private final int conversationId;
    private final String userName;

    public TypingSocketEvent(int conversationId, String userName) {
        this.conversationId = conversationId;
        this.userName = userName;
    }

    public int getConversationId() {
        return conversationId;
    }

    public String getUserName() {
        return userName;
    }
}
