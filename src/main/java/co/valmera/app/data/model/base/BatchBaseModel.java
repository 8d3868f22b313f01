/*
 * Base of the batch row classes. It stores the shared batch fields plus a selected flag, and
 * implements Selectable so a batch can be chosen by id and name. Parcelling writes the whole
 * object as one Gson JSON string and reads it back through creator. Each subclass calls creator
 * with its own class, so the right type is rebuilt with its extra fields. Because writing uses the
 * runtime object, a subclass needs only CREATOR = creator(Sub.class), not its own writeToParcel.
 */
package co.valmera.app.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import co.valmera.app.ui.base.Selectable;

/**
 * What every batch row has, whichever list it comes from (a tutor's BatchList, a student's
 * StudentBatchList). Parcelled as its JSON, so a subclass parcels with all its fields.
 */
public class BatchBaseModel implements Parcelable, Selectable {

    /**
     * Rebuilds a plain BatchBaseModel. A subclass instance is read with its own CREATOR, which
     * Android finds on the concrete class.
     */
    public static final Creator<BatchBaseModel> CREATOR = creator(BatchBaseModel.class);

    private int batchId;

    private String batchCode;

    private String name;

    private String imageUrl;

    private String courseName;

    private String subjectName;

    private int subjectId;

    private String createdDate;

    /**
     * Gson includes non-transient fields, so the selected flag goes into the parcel's JSON and a
     * selection survives being parcelled.
     */
    private boolean selected;

    public int getBatchId() {
        return batchId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** A batch in a picker (SelectMultiItemActivity) is known by its id and shows its name. */
    @Override
    public Integer getItemId() {
        // Autoboxes the primitive id, so the result is never null; a batch with no id gives 0.
        return batchId;
    }

    @Override
    public String getItemName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    /** A new or edited batch's subject. */
    public void setSubject(int subjectId, String subjectName, String courseName) {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.courseName = courseName;
    }

    /** A new or edited batch's start, in the app's GMT pattern (date_format_Z_gmt). */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Has the same effect as setSelected; both write the one selected field.
     */
    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson serializes the runtime class's fields, so a BatchList also writes its students and
        // counts. A new Gson is built on every call.
        dest.writeString(new Gson().toJson(this));
    }

    /** The Creator of a batch class: reads back the JSON that writeToParcel wrote. */
    protected static <T extends BatchBaseModel> Creator<T> creator(final Class<T> type) {
        // type must be the exact class that was written, because Gson fills only the fields that
        // type declares or inherits. Reading a BatchList parcel with the base creator would drop
        // its extra fields.
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                return new Gson().fromJson(source.readString(), type);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                // A generic array cannot be made with new T[], so reflection creates an array of
                // the real element type. The cast is unchecked but matches type.
                return (T[]) java.lang.reflect.Array.newInstance(type, size);
            }
        };
    }
}
