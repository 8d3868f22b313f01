/*
 * Holds one status filter option and implements both Serializable and Parcelable, so either
 * mechanism can carry it. The parcel form writes name, then value, then selected as 1 or 0.
 * CREATOR reads them back in that same order through the two-argument constructor.
 */
package co.valmera.app.data.model.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** An enquiry status the list can be filtered by: its name, the value sent to the server, and whether it is selected. */
public class EnquiryStatus implements Serializable, Parcelable {

    public static final Creator<EnquiryStatus> CREATOR = new Creator<EnquiryStatus>() {
        @Override
        public EnquiryStatus createFromParcel(Parcel in) {
            // Arguments are evaluated from left to right, so the first string read is name and the
            // second is value.
            EnquiryStatus status = new EnquiryStatus(in.readString(), in.readString());
            status.selected = in.readInt() == 1;
            return status;
        }

        @Override
        public EnquiryStatus[] newArray(int size) {
            return new EnquiryStatus[size];
        }
    };

    private String name;
    private String value;
    private boolean selected;

    /**
     * Leaves name and value null and selected false.
     */
    public EnquiryStatus() {
    }

    public EnquiryStatus(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeInt(selected ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
