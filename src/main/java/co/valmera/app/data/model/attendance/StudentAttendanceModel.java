/*
 * Wraps a month's response. attendanceData holds the class list, and at either level a getter
 * returns null, not an empty list, when that part was never filled.
 */
package co.valmera.app.data.model.attendance;

import java.util.ArrayList;

/** A student's classes of one month in a batch. */
public class StudentAttendanceModel {

    private AttendanceData attendanceData;

    public AttendanceData getAttendanceData() {
        return attendanceData;
    }

    public static class AttendanceData {
        private ArrayList<StudentAttendance> studentAttendances;

        public ArrayList<StudentAttendance> getStudentAttendances() {
            return studentAttendances;
        }
    }
}
