/*
 * Serves both as the definition of a test section and as a student's score in that section. It is
 * parsed by Gson or built by the four-argument constructor, and it is passed as a Parcelable
 * nested inside StudentMarks.
 */
package co.valmera.app.data.model.tests;

import android.os.Parcel;
import android.os.Parcelable;

/** A section of a test (its name and maximum marks), or a student's marks in it (scoredMarks). */
public class TestSections implements Parcelable {

    private int id;
    private String sectionName;
    private int maxMarks;
    /**
     * Boxed so that it can be null. For example, new TestSections(1, "Physics", 40, null) carries
     * no score, while a student's row might carry 32 out of 40.
     */
    private Integer scoredMarks;

    public TestSections(int id, String sectionName, int maxMarks, Integer scoredMarks) {
        this.id = id;
        this.sectionName = sectionName;
        this.maxMarks = maxMarks;
        this.scoredMarks = scoredMarks;
    }

    protected TestSections(Parcel in) {
        // Reads in the write order: id, sectionName, maxMarks, then scoredMarks. scoredMarks uses
        // readValue to match writeValue, so null survives, while the ints use readInt.
        id = in.readInt();
        sectionName = in.readString();
        maxMarks = in.readInt();
        scoredMarks = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getMaxMarks() {
        return maxMarks;
    }

    public Integer getScoredMarks() {
        return scoredMarks;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(sectionName);
        dest.writeInt(maxMarks);
        dest.writeValue(scoredMarks);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TestSections> CREATOR = new Creator<TestSections>() {
        @Override
        public TestSections createFromParcel(Parcel in) {
            return new TestSections(in);
        }

        @Override
        public TestSections[] newArray(int size) {
            return new TestSections[size];
        }
    };
}
