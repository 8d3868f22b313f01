/*
 * Top-level wrapper whose only getter returns null when studentDashboard is absent from the JSON.
 */
package co.valmera.app.data.model.student.dashboard;

/** The student dashboard: {studentDashboard: {...}}. */
public class StudentDashboardModel {

    private StudentDashboard studentDashboard;

    public StudentDashboard getStudentDashboard() {
        return studentDashboard;
    }
}
