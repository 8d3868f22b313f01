/*
 * Wraps one object that holds the months list and two counters. Together the counters give the
 * student's attendance share: for example, 18 attended of 24 total is 75%.
 */
package co.valmera.app.data.model.attendance;

import java.util.ArrayList;

/** A student's attendance months in a batch (yyyy-MM), with the classes attended of all classes. */
public class StudentAttendanceMonthsModel {

    private StudentAttendanceMonths studentAttendanceMonths;

    public StudentAttendanceMonths getStudentAttendanceMonths() {
        return studentAttendanceMonths;
    }

    public static class StudentAttendanceMonths {
        private ArrayList<String> attendanceMonths;
        private int classesAttended;
        /**
         * Reads 0 when the field is absent, so any percentage computed from these counters must
         * guard against dividing by zero.
         */
        private int totalClasses;

        public ArrayList<String> getAttendanceMonths() {
            return attendanceMonths;
        }

        public int getClassesAttended() {
            return classesAttended;
        }

        public int getTotalClasses() {
            return totalClasses;
        }
    }
}
