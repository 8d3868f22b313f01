/*
 * Describes one chat user: id, name, subName, image url, an int userType and a nested Permissions
 * holder. Both classes are Serializable, so a ChatUser can go through Java serialization whole. If
 * Permissions stopped being Serializable, serializing a ChatUser that holds one would fail.
 */
package co.valmera.app.data.model.chatV2;

import java.io.Serializable;

/**
 * A chat user: a participant of a conversation or a recipient to pick (userType 1 student,
 * 2 parent, 3 tutor), with the user's permissions in the conversation.
 */
public class ChatUser implements Serializable {
    private int userId;
    private String name;
    private String subName;
    private String imageUrl;
    private int userType;
    /**
     * Nothing here assigns it, so it is null unless filled from outside; check it before reading
     * the flags.
     */
    private Permissions permissions;

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getSubName() {
        return subName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getUserType() {
        return userType;
    }

    public Permissions getPermissions() {
        return permissions;
    }

    /** 0/1 flags (-1 where the flag does not apply). */
    public static class Permissions implements Serializable {
        // Public: Kotlin callers read it both as permissions.isAdmin and as isAdmin().
        public int isAdmin;
        private int canReply;

        /**
         * isAdmin() and getIsAdmin() both return the same public field, so all three ways of
         * reading it always agree.
         */
        public int isAdmin() {
            return isAdmin;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public int getCanReply() {
            return canReply;
        }
    }
}
