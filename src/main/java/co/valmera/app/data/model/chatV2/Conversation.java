/*
 * Models one entry of the chat list. It combines read-only fields (name, image, permissions, last
 * message) with fields that have setters and can change after loading: unread count, typing state,
 * typist name and online flag. The class and both nested classes are Serializable, so a
 * Conversation can be serialized whole; a nested class without Serializable would make that fail.
 */
package co.valmera.app.data.model.chatV2;

import java.io.Serializable;

/**
 * One conversation of the chat list: a one-to-one chat, a group or a broadcast, with its last
 * message, unread count and the current user's permissions in it.
 */
public class Conversation implements Serializable {
    private int conversationId;
    private String conversationName;
    private String conversationImage;
    private int conversationType;
    private Permissions permissions;
    private int unreadMessageCount;
    /**
     * Boxed Boolean starting at false, so a new Conversation is not typing. setIsTyping(null)
     * makes getIsTyping() return null, and unboxing that null throws.
     */
    private Boolean isTyping = false;
    /**
     * Set independently of isTyping; nothing here clears it when typing stops.
     */
    private String whoIsTyping;
    /**
     * An int flag rather than a boolean; nothing here checks its range.
     */
    private int isOnline;
    /**
     * It has no setter and no default, so it stays null unless filled from outside; check it
     * before reading the last message.
     */
    private LastMessageDetails lastMessageDetails;

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationName() {
        return conversationName;
    }

    public void setConversationName(String conversationName) {
        this.conversationName = conversationName;
    }

    public String getConversationImage() {
        return conversationImage;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public Permissions getPermissions() {
        return permissions;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public Boolean getIsTyping() {
        return isTyping;
    }

    public void setIsTyping(Boolean isTyping) {
        this.isTyping = isTyping;
    }

    public String getWhoIsTyping() {
        return whoIsTyping;
    }

    public void setWhoIsTyping(String whoIsTyping) {
        this.whoIsTyping = whoIsTyping;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public LastMessageDetails getLastMessageDetails() {
        return lastMessageDetails;
    }

    /** The current user's permissions in the conversation (0/1 flags). */
    public static class Permissions implements Serializable {
        private int isMute;
        private int isAdmin;
        private int canReply;

        public int getIsMute() {
            return isMute;
        }

        /**
         * Named like a boolean test but returns the int flag, so compare it with 1 instead of
         * treating it as true or false.
         */
        public int isAdmin() {
            return isAdmin;
        }

        public int getCanReply() {
            return canReply;
        }
    }

    /**
     * Holds the last message's text, a pre-text and its time, all as plain strings that nothing
     * here parses.
     */
    public static class LastMessageDetails implements Serializable {
        private String lastMessageText;
        private String lastMessagePreText;
        private String lastMessageTime;

        public String getLastMessageText() {
            return lastMessageText;
        }

        public String getLastMessagePreText() {
            return lastMessagePreText;
        }

        public String getLastMessageTime() {
            return lastMessageTime;
        }
    }
}
