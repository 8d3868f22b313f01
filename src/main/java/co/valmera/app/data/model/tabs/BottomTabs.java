/*
 * Holds one bottom tab from the tabs response: its numeric id, its name and a type string.
 */
package co.valmera.app.data.model.tabs;

public class BottomTabs {

    private int id;

    private String name;

    private String type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
