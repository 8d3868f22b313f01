/*
 * A mutable pair of string id and name for one conversation, set and read through plain getters
 * and setters.
 */
package co.valmera.app.data.model.chat;

/**
 * A conversation as the conversation info screen knows it: its id and name.
 */
public class Conversation {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
