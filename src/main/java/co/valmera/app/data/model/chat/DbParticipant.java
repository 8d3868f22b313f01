/*
 * A mutable bean for one chat participant, holding an int user id, a name and an image url, each
 * set and read through plain accessors. The user id defaults to 0 and the strings to null until
 * set.
 */
package co.valmera.app.data.model.chat;

/**
 * The other user of a one-to-one chat (or a participant shown in a conversation's info).
 */
public class DbParticipant {
    private int userId;
    private String name;
    private String imageUrl;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
