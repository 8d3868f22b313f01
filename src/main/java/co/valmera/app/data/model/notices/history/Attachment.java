/*
 * Holds one attachment's format, public id, url and file name, and moves it between Android
 * components as a Parcelable. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them: id, format, public_id, url, fileName.
 */
package co.valmera.app.data.model.notices.history;

import android.os.Parcel;
import android.os.Parcelable;

/** A file attached to a notice or a folder: its uploaded url and Cloudinary public id. */
public class Attachment implements Parcelable {

    /**
     * Set only by the parcel constructor or by reflection; the four-argument constructor leaves it
     * at 0.
     */
    private int id;

    private String format;

    private String public_id;

    private String url;

    private String fileName;

    public Attachment() {
    }

    public Attachment(String format, String public_id, String url, String fileName) {
        this.format = format;
        this.public_id = public_id;
        this.url = url;
        this.fileName = fileName;
    }

    /**
     * The read order must match writeToParcel; reordering either side shifts each later string
     * into the wrong field.
     */
    protected Attachment(Parcel in) {
        id = in.readInt();
        format = in.readString();
        public_id = in.readString();
        url = in.readString();
        fileName = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getFormat() {
        return format;
    }

    public String getPublic_id() {
        return public_id;
    }

    /**
     * url is the only field with a setter, so it is the one value that can change after
     * construction.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(format);
        dest.writeString(public_id);
        dest.writeString(url);
        dest.writeString(fileName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
}
