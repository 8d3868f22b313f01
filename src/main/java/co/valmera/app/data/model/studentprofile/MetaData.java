package co.valmera.app.data.model.studentprofile;

import android.os.Parcel;
import android.os.Parcelable;

/** Whose profile a profile tab shows: the user's id. */
public class MetaData implements Parcelable {

    private Integer userId;

    public MetaData(Integer userId) {
        this.userId = userId;
    }

    protected MetaData(Parcel in) {
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getUserId() {
        return userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userId);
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
