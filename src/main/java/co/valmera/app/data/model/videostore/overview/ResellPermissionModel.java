/*
 * Carries a key and a 0/1 status that can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the same two fields in the same order.
 */
package co.valmera.app.data.model.videostore.overview;

import android.os.Parcel;
import android.os.Parcelable;

/** One permission a course is shared with: its key and its 0/1 status (sent as {key: status}). */
public class ResellPermissionModel implements Parcelable {

    private String key;
    private int status;

    public ResellPermissionModel(String key, int status) {
        this.key = key;
        this.status = status;
    }

    protected ResellPermissionModel(Parcel in) {
        key = in.readString();
        status = in.readInt();
    }

    public String getKey() {
        return key;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: the string first, then the int. Swapping
        // either side makes the reads get the wrong types.
        dest.writeString(key);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public static final Creator<ResellPermissionModel> CREATOR = new Creator<ResellPermissionModel>() {
        @Override
        public ResellPermissionModel createFromParcel(Parcel in) {
            return new ResellPermissionModel(in);
        }

        @Override
        public ResellPermissionModel[] newArray(int size) {
            return new ResellPermissionModel[size];
        }
    };
}
