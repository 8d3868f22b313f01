/*
 * Carries a profile's owner between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the four fields in the same order, and CREATOR rebuilds the object.
 * Gson also fills it inside TabsResponseModel.
 */
package co.valmera.app.data.model.studentprofile;

import android.os.Parcel;
import android.os.Parcelable;

/** Whose profile a profile tab shows: the user's id, and for a student their student id, name and mobile. */
public class MetaData implements Parcelable {

    private Integer userId;
    private Integer studentId;
    private String name;
    private String mobile;

    /**
     * Sets only userId; studentId, name and mobile stay null.
     */
    public MetaData(Integer userId) {
        this.userId = userId;
    }

    protected MetaData(Parcel in) {
        // readValue and writeValue are used for the Integers so that a null id survives the round
        // trip. The read order must match the write order exactly, or the fields get swapped.
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        mobile = in.readString();
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userId);
        dest.writeValue(studentId);
        dest.writeString(name);
        dest.writeString(mobile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MetaData> CREATOR = new Creator<MetaData>() {
        @Override
        public MetaData createFromParcel(Parcel in) {
            return new MetaData(in);
        }

        @Override
        public MetaData[] newArray(int size) {
            return new MetaData[size];
        }
    };
}
