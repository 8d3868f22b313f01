/*
 * A Parcelable value object. writeToParcel and the Parcel constructor must list the five fields in
 * the same order and with the same types, because a Parcel is read back by position. CREATOR
 * rebuilds an instance through that constructor. Only feedback and rating can change after
 * creation, which lets a submitted feedback be recorded on the object that is carried.
 */
package co.valmera.app.data.model.attendance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One class of a student's attendance: its date (GMT timestamp), topic, whether the student was
 * present, and the student's feedback and rating of it. Parcelable so a feedback retry carries it.
 */
public class StudentAttendance implements Parcelable {

    private String attendanceDate;
    private String topicName;
    private int isPresent;
    private String feedback;
    /**
     * A primitive float, so a missing rating reads as 0.
     */
    private float rating;

    public StudentAttendance() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: date, topic, presence, feedback, rating. A
     * new field must go at the same position in both methods, or every later value shifts.
     */
    protected StudentAttendance(Parcel in) {
        attendanceDate = in.readString();
        topicName = in.readString();
        isPresent = in.readInt();
        feedback = in.readString();
        rating = in.readFloat();
    }

    /**
     * Android looks this static field up by name when it unparcels the class, so it must stay
     * public, static, final and named CREATOR.
     */
    public static final Creator<StudentAttendance> CREATOR = new Creator<StudentAttendance>() {
        @Override
        public StudentAttendance createFromParcel(Parcel in) {
            return new StudentAttendance(in);
        }

        @Override
        public StudentAttendance[] newArray(int size) {
            return new StudentAttendance[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attendanceDate);
        dest.writeString(topicName);
        dest.writeInt(isPresent);
        dest.writeString(feedback);
        dest.writeFloat(rating);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public String getTopicName() {
        return topicName;
    }

    public int getIsPresent() {
        return isPresent;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }
}
