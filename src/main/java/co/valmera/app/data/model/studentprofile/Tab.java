/*
 * Describes one profile tab. It is built by Gson from the tabs list or by the two-argument
 * constructor, and it is passed between components as a Parcelable whose write and read orders
 * match.
 */
package co.valmera.app.data.model.studentprofile;

import android.os.Parcel;
import android.os.Parcelable;

/** One tab of a user's profile: its name and the category the backend serves its data by. */
public class Tab implements Parcelable {

    /** The backend's tab categories of a profile's batches, assignments and courses (people area). */
    public static final int CATEGORY_BATCHES = 2;
    public static final int CATEGORY_ASSIGNMENTS = 3;
    public static final int CATEGORY_COURSES = 4;

    /** The backend's tab category of a profile's payments. */
    public static final int CATEGORY_PAYMENTS = 5;

    private String name;
    /**
     * Boxed, so a tab without a category is null. Comparing it with the int CATEGORY_ constants
     * unboxes it, which throws on null.
     */
    private Integer tabCategory;

    public Tab(String name, Integer tabCategory) {
        this.name = name;
        this.tabCategory = tabCategory;
    }

    protected Tab(Parcel in) {
        name = in.readString();
        // Read with readValue because writeToParcel writes it with writeValue. name must be read
        // first to match the write order.
        tabCategory = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public Integer getTabCategory() {
        return tabCategory;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeValue(tabCategory);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Tab> CREATOR = new Creator<Tab>() {
        @Override
        public Tab createFromParcel(Parcel in) {
            return new Tab(in);
        }

        @Override
        public Tab[] newArray(int size) {
            return new Tab[size];
        }
    };
}
