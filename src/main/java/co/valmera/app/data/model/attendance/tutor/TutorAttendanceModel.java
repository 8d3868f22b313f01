/*
 * Reuses the student-side StudentAttendance rows, so a tutor's list carries the same parcelable
 * fields, feedback and rating included, as the student's own list.
 */
package co.valmera.app.data.model.attendance.tutor;

import java.util.ArrayList;

import co.valmera.app.data.model.attendance.StudentAttendance;

/** One student's classes of a month in a batch, as a tutor reads them. */
public class TutorAttendanceModel {

    private ArrayList<StudentAttendance> studentAttendances;

    public ArrayList<StudentAttendance> getStudentAttendances() {
        return studentAttendances;
    }
}
