/*
 * A mutable bean for one chat contact: an int user id, a name, an image url and a batchData
 * string, each read and written through plain getters and setters. The empty constructor lets it
 * be built first and filled afterwards; until then the id is 0 and the strings null.
 */
package co.valmera.app.data.model.chat;

/**
 * Someone the user can chat with, with the batches (or role) that connect them.
 */
public class ChatContact {
    private int userId;
    private String name;
    private String imageUrl;
    private String batchData;

    public ChatContact() {
    }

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

    public String getBatchData() {
        return batchData;
    }

    public void setBatchData(String batchData) {
        this.batchData = batchData;
    }
}
