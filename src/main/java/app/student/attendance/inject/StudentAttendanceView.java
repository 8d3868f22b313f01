/*
 * View side of the attendance screens: it shows month lists with counts, a month's records and a
 * feedback confirmation, and supplies the current student and host activity that the presenter
 * reads from.
 */
package app.student.attendance.inject;

import co.valmera.app.data.model.attendance.StudentAttendance;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface StudentAttendanceView extends BaseView {
    void showAttendanceMonths(ArrayList<String> monthsList, int classesAttended, int totalClasses);

    void showAttendances(ArrayList<StudentAttendance> studentAttendances);

    StudentBaseModel getCurrentStudent();

    BaseActivity getBaseActivity ();

    void showFeedbackSaved(StudentAttendance studentAttendance);
}
