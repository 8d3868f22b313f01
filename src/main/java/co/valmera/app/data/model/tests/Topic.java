/*
 * Holds a topic's numeric id and name as parsed by Gson.
 */
package co.valmera.app.data.model.tests;

/** A chapter's topic. */
public class Topic {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
