/*
 * A Selectable item whose identity is its id alone. equals and hashCode both use only id, so sets
 * and list lookups match items even when their names or selection differ. It can travel as a
 * Parcelable, field by field, or through Java serialization, and both keep the selected flag.
 */
package co.valmera.app.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import co.valmera.app.ui.base.Selectable;

/** A named item with an id, such as a tag; two with the same id are the same item. */
public class NameId implements Parcelable, Selectable, Serializable {

    /**
     * A fixed version id, so serialized instances still read back after changes that keep the
     * fields compatible.
     */
    private static final long serialVersionUID = 1L;

    private int id;

    private String name;

    private boolean selected;

    public NameId(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads in writeToParcel's order: id, name, then the selection byte. Any non-zero byte means
     * selected.
     */
    protected NameId(Parcel in) {
        id = in.readInt();
        name = in.readString();
        selected = in.readByte() != 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public Integer getItemId() {
        return id;
    }

    @Override
    public String getItemName() {
        return name;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        // Uses instanceof, so an instance of a subclass with the same id also counts as equal.
        return o instanceof NameId && ((NameId) o).id == id;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which is consistent with equals: for example, id 7 hashes to
        // 7.
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        // The flag is written as a byte, 1 or 0, which the constructor turns back into a boolean.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NameId> CREATOR = new Creator<NameId>() {
        @Override
        public NameId createFromParcel(Parcel in) {
            return new NameId(in);
        }

        @Override
        public NameId[] newArray(int size) {
            return new NameId[size];
        }
    };
}
