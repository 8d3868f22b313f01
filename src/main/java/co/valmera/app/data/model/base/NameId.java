package co.valmera.app.data.model.base;

import java.io.Serializable;

/** An option with its id and name (filters, categories). */
public class NameId implements Serializable {

    private int id;
    private String name;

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

    public NameId() {
    }

    public NameId(int id, String name) {
        this.id = id;
        this.name = name;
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
