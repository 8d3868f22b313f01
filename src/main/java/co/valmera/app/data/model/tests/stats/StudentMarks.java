/*
 * Holds one student's marks for a test. It is parsed by Gson inside BatchStats or built by the
 * constructor, and it is passed between Android components as a Parcelable that nests its
 * TestSections.
 */
package co.valmera.app.data.model.tests.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import co.valmera.app.data.model.tests.TestSections;

/** A student's marks in a test (null when not marked yet), with the marks of each section. */
public class StudentMarks implements Parcelable {

    private int studentId;
    private String name;
    private Integer marks;
    private ArrayList<TestSections> sections;

    public StudentMarks(int studentId, String name, Integer marks, ArrayList<TestSections> sections) {
        this.studentId = studentId;
        this.name = name;
        this.marks = marks;
        this.sections = sections;
    }

    protected StudentMarks(Parcel in) {
        studentId = in.readInt();
        name = in.readString();
        // readValue matches writeValue, so a null total survives. The order studentId, name,
        // marks, sections must be kept the same on both sides.
        marks = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList and rebuilds each section through
        // TestSections.CREATOR. A null list is written as a length of -1 and comes back as null.
        sections = in.createTypedArrayList(TestSections.CREATOR);
    }

    public int getStudentId() {
        return studentId;
    }

    public String getName() {
        return name;
    }

    public Integer getMarks() {
        return marks;
    }

    /**
     * The getter's name differs from the field name, and the field name is the one Gson matches
     * against the JSON.
     */
    public ArrayList<TestSections> getSectionsList() {
        return sections;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(studentId);
        dest.writeString(name);
        dest.writeValue(marks);
        dest.writeTypedList(sections);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudentMarks> CREATOR = new Creator<StudentMarks>() {
        @Override
        public StudentMarks createFromParcel(Parcel in) {
            return new StudentMarks(in);
        }

        @Override
        public StudentMarks[] newArray(int size) {
            return new StudentMarks[size];
        }
    };
}
