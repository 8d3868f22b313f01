package co.valmera.app.data.model.base;

import java.io.Serializable;

/** An option with its id and name (filters, categories, tutors), and whether it is selected. */
public class NameId implements Serializable {

    private int id;
    private String name;
    private boolean selected;

    public NameId() {
    }

    public NameId(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NameId && ((NameId) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
