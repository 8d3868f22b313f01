/*
 * An immutable name and mobile pair for a picked phone contact, made Parcelable so it can move
 * between Android components. Both fields are final and set only in the constructor.
 */
package co.valmera.app.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

/** A phone contact picked to be added: its name and mobile number as the phone holds them. */
public class ContactModel implements Parcelable {

    public static final Creator<ContactModel> CREATOR = new Creator<ContactModel>() {
        @Override
        public ContactModel createFromParcel(Parcel in) {
            // Java evaluates the two readString calls left to right, matching writeToParcel's
            // name-then-mobile order; swapping the order on either side would swap the fields.
            return new ContactModel(in.readString(), in.readString());
        }

        @Override
        public ContactModel[] newArray(int size) {
            return new ContactModel[size];
        }
    };

    private final String name;
    private final String mobile;

    /**
     * Nothing is checked: either value may be null, and readString and writeString carry null
     * through the parcel.
     */
    public ContactModel(String name, String mobile) {
        this.name = name;
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mobile);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
