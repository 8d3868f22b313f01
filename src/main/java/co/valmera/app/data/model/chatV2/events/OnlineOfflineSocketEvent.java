/*
 * An immutable event pairing a conversation id with an int online flag, both set once in the
 * constructor. The flag is not checked here, so any int passes.
 */
package co.valmera.app.data.model.chatV2.events;

/**
 * The other user of a one-to-one conversation came online (YesNoFlag YES) or went offline.
 */
public class OnlineOfflineSocketEvent {
    private final int conversationId;
    private final int isOnline;

    public OnlineOfflineSocketEvent(int conversationId, int isOnline) {
        this.conversationId = conversationId;
        this.isOnline = isOnline;
    }

    public int getConversationId() {
        return conversationId;
    }

    public int getIsOnline() {
        return isOnline;
    }
}
