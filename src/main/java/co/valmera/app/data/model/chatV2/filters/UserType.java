/*
 * A Serializable pair of id and name. Equality and hash use only the id, so lookups in lists, sets
 * and maps match by id alone.
 */
package co.valmera.app.data.model.chatV2.filters;

import java.io.Serializable;
import java.util.Objects;

/**
 * One choice of the recipient filters: a user type, a batch or a course (id and name). Two are
 * the same choice when their ids are.
 */
public class UserType implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // Names are ignored: id 3 named A equals id 3 named B. A subclass instance also passes the
        // instanceof test.
        return o instanceof UserType && ((UserType) o).id == id;
    }

    @Override
    public int hashCode() {
        // Hashing the id alone keeps equal objects on equal hashes, as equals requires.
        return Objects.hash(id);
    }
}
