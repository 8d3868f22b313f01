/*
 * Presenter contract for attendance screens: it loads months and per-month records in student and
 * tutor forms, submits feedback on a record, formats dates, builds day models from date strings
 * and reads the batch limit.
 */
package app.student.attendance.inject;

import co.valmera.app.data.model.attendance.StudentAttendance;
import co.valmera.app.data.model.calendarview.VerticalDayModel;

import app.ui.base.PresenterContract;

import java.util.ArrayList;

public interface StudentAttendanceMvp<V extends StudentAttendanceView> extends PresenterContract<V> {
    void loadAttendanceMonths(String batchCode);

    void loadAttendanceForMonth(String batchCode, String month);

    void loadAttendanceForMonthForTutor(String batchCode, String month);

    void loadMonthsForTutor(String batchCode, int id);

    String formatDate(String createdDate);

    void saveFeedback(String batchCode, StudentAttendance studentAttendance);

    ArrayList<VerticalDayModel> buildDays(ArrayList<String> dates);

    int getBatchLimit();

}
