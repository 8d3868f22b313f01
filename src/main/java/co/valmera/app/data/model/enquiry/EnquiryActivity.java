/*
 * Models one follow-up of an enquiry and parcels it so it can be passed between components. When
 * the JSON is deserialized, endTime is filled from the key time, as the SerializedName marks.
 */
package co.valmera.app.data.model.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A follow-up of an enquiry: its type (a call, a visit), when it is due and its status. */
public class EnquiryActivity implements Parcelable {

    public static final Creator<EnquiryActivity> CREATOR = new Creator<EnquiryActivity>() {
        @Override
        public EnquiryActivity createFromParcel(Parcel in) {
            // Java evaluates arguments from left to right, so the first string read becomes type
            // and the second becomes endTime, matching writeToParcel; id and status come after
            // them.
            EnquiryActivity activity = new EnquiryActivity(in.readString(), in.readString());
            activity.id = in.readInt();
            activity.status = in.readString();
            return activity;
        }

        @Override
        public EnquiryActivity[] newArray(int size) {
            return new EnquiryActivity[size];
        }
    };

    /**
     * Has no setter, so it stays 0 on objects built with the public constructor until a parcel or
     * deserialization fills it.
     */
    private int id;
    private String type;
    @SerializedName("time")
    private String endTime;
    private String status;

    public EnquiryActivity(String type, String endTime) {
        this.type = type;
        this.endTime = endTime;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(endTime);
        dest.writeInt(id);
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
