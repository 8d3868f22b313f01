/*
 * A two-level wrapper. The response's data object maps onto the nested AttendanceItemModel, which
 * holds the per-student rows next to the date's topic and rating.
 */
package co.valmera.app.data.model.attendance;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A batch date's attendance: each student's mark, the class topic and its average rating. */
public class GetAttendanceModel {

    /**
     * The JSON key is data while the Java field has its own name. Renaming the field does not
     * affect parsing, but changing the annotation's value does.
     */
    @SerializedName("data")
    private AttendanceItemModel attendanceItemModel;

    public AttendanceItemModel getAttendanceItemModel() {
        return attendanceItemModel;
    }

    public static class AttendanceItemModel {
        private ArrayList<AttendanceItem> attendanceItems;
        private String topicName;
        /**
         * A boxed Float, so a missing rating stays null rather than 0. Callers must check it
         * before unboxing.
         */
        private Float averageRating;

        public ArrayList<AttendanceItem> getAttendanceItems() {
            return attendanceItems;
        }

        public String getTopicName() {
            return topicName;
        }

        public Float getAverageRating() {
            return averageRating;
        }
    }
}
