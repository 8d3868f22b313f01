/*
 * Holds only the month strings for the tutor's view. The list is null, not empty, when it is never
 * filled, so check it before iterating.
 */
package co.valmera.app.data.model.attendance.tutor;

import java.util.ArrayList;

/** The months (yyyy-MM) of one student's attendance in a batch, as a tutor reads them. */
public class TutorAttendanceForStudentMonthsModel {

    private ArrayList<String> studentAttendanceMonths;

    public ArrayList<String> getStudentAttendanceMonths() {
        return studentAttendanceMonths;
    }
}
