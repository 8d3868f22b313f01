/*
 * Shows one batch's attendance as a summary line, a row per month, the classes of the chosen month
 * and, for a student or parent, a feedback panel. initViews reads the arguments and asks the
 * presenter for the months. showAttendanceMonths builds the month rows and opens the first month;
 * openMonth asks for that month's classes; showAttendances rebuilds the class rows. Tapping a
 * class fills the panel, and the send button writes the text and rating into that same attendance
 * object before handing it to the presenter. selectedMonth and selectedClass carry the state
 * between these calls, and onRetry uses selectedMonth to reload.
 */
package co.valmera.app.ui.student.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.ArrayList;

import app.student.attendance.inject.StudentAttendanceMvp;
import app.student.attendance.inject.StudentAttendanceView;
import app.ui.base.BaseFragment;
import co.thor.nzuas.R;
import co.valmera.app.data.model.attendance.StudentAttendance;
import co.valmera.app.data.model.base.StudentBaseModel;

/**
 * A batch's attendance months with the classes attended of all, and a month's classes. A student
 * (or parent) picks a class to send feedback and a rating on it; a tutor viewing one student
 * (argument PARAM_STUDENT) sees that student's months and classes.
 */
public class StudentAttendanceFragment extends BaseFragment implements StudentAttendanceView {
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    public static final String PARAM_STUDENT = "PARAM_STUDENT";

    public StudentAttendanceMvp<StudentAttendanceView> presenter;

    public String batchCode;
    /** The student a tutor is viewing; null for a student or parent. */
    public StudentBaseModel student;
    /**
     * The month opened last; it is null until openMonth first runs, and onRetry reloads it.
     */
    public String selectedMonth;
    /**
     * The class whose feedback panel is open. Each redraw of the classes resets it to null, so the
     * send button does nothing until a row is tapped again.
     */
    public StudentAttendance selectedClass;
    /**
     * The classes shown last, cleared and refilled on every showAttendances call; the list object
     * itself never changes.
     */
    public final ArrayList<StudentAttendance> attendances = new ArrayList<>();

    public TextView summaryView;
    public LinearLayout monthsView;
    public LinearLayout classesView;
    public View feedbackView;
    public EditText feedbackInput;
    public RatingBar ratingBar;

    /**
     * A null student gives the student or parent mode, because initViews reads PARAM_STUDENT back
     * as null and branches on it.
     */
    public static StudentAttendanceFragment newInstance(String batchCode, StudentBaseModel student) {
        StudentAttendanceFragment fragment = new StudentAttendanceFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_BATCH_CODE, batchCode);
        args.putSerializable(PARAM_STUDENT, student);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_attendance, container, false);
    }

    @Override
    public void initViews(View view) {
        // Injection sets presenter, so it must run before attachView and before any load call
        // below.
        getComponent().inject(this);
        presenter.attachView(this);
        batchCode = getArguments().getString(PARAM_BATCH_CODE);
        student = (StudentBaseModel) getArguments().getSerializable(PARAM_STUDENT);
        summaryView = view.findViewById(R.id.tv_attendance_summary);
        monthsView = view.findViewById(R.id.ll_months);
        classesView = view.findViewById(R.id.ll_classes);
        feedbackView = view.findViewById(R.id.ll_feedback);
        feedbackInput = view.findViewById(R.id.et_feedback);
        ratingBar = view.findViewById(R.id.rb_rating);
        // The panel stays hidden until selectClass opens it for a tapped class.
        feedbackView.setVisibility(View.GONE);
        view.findViewById(R.id.b_send_feedback).setOnClickListener(v -> sendFeedback());
        // Without a student this is the student's own call; a tutor's call also passes the viewed
        // student's id.
        if (student == null) {
            presenter.loadAttendanceMonths(batchCode);
        } else {
            presenter.loadMonthsForTutor(batchCode, student.getStudentId());
        }
    }

    @Override
    public void showAttendanceMonths(ArrayList<String> monthsList, int classesAttended, int totalClasses) {
        // The summary formats attended over total, e.g. 12 and 15 fill the string's two
        // placeholders in that order.
        summaryView.setText(getString(R.string.attendance_classes_attended, classesAttended, totalClasses));
        // With zero total classes the summary is hidden, even though its text was already set.
        summaryView.setVisibility(totalClasses > 0 ? View.VISIBLE : View.GONE);
        // Old rows are removed first so that a repeated response replaces the months instead of
        // adding to them.
        monthsView.removeAllViews();
        // A null list leaves the months empty and opens no month.
        if (monthsList == null) return;
        for (String month : monthsList) {
            TextView row = new TextView(getContext());
            row.setText(month);
            row.setOnClickListener(v -> openMonth(month));
            monthsView.addView(row);
        }
        // The first month opens by itself; an empty list opens nothing and leaves the classes area
        // untouched.
        if (!monthsList.isEmpty()) openMonth(monthsList.get(0));
    }

    public void openMonth(String month) {
        selectedMonth = month;
        if (student == null) {
            presenter.loadAttendanceForMonth(batchCode, month);
        } else {
            // The tutor call passes no student id; the presenter can reach the viewed student
            // through getCurrentStudent.
            presenter.loadAttendanceForMonthForTutor(batchCode, month);
        }
    }

    @Override
    public void showAttendances(ArrayList<StudentAttendance> studentAttendances) {
        // Everything from the previous month is reset before the new classes are drawn, including
        // the open feedback panel.
        attendances.clear();
        classesView.removeAllViews();
        selectedClass = null;
        feedbackView.setVisibility(View.GONE);
        if (studentAttendances == null) return;
        for (StudentAttendance attendance : studentAttendances) {
            attendances.add(attendance);
            TextView row = new TextView(getContext());
            // Each row formats the date through the presenter, the topic (empty when null) and
            // Present when getIsPresent is 1, Absent for any other value.
            String text = getString(R.string.attendance_class_row, presenter.formatDate(attendance.getAttendanceDate()),
                    attendance.getTopicName() == null ? "" : attendance.getTopicName(),
                    getString(attendance.getIsPresent() == 1 ? R.string.attendance_present : R.string.attendance_absent));
            // The feedback line is added only when feedback is non-null; an empty string still
            // adds it.
            if (attendance.getFeedback() != null) {
                text += "\n" + getString(R.string.attendance_feedback_row, attendance.getFeedback(), attendance.getRating());
            }
            row.setText(text);
            // Only student or parent rows respond to taps, so a tutor's view is read-only.
            if (student == null) row.setOnClickListener(v -> selectClass(attendance));
            classesView.addView(row);
        }
    }

    /** Opens the feedback of a class, with what the student gave before. */
    public void selectClass(StudentAttendance attendance) {
        // This is the same object that is held in attendances, so sendFeedback changes the shown
        // data in place.
        selectedClass = attendance;
        // A class without feedback passes null, which the EditText shows as empty.
        feedbackInput.setText(attendance.getFeedback());
        ratingBar.setRating(attendance.getRating());
        feedbackView.setVisibility(View.VISIBLE);
    }

    public void sendFeedback() {
        // The button is ignored when no class has been chosen since the last redraw.
        if (selectedClass == null) return;
        // The feedback and rating are written into the local object before the save, so they stay
        // there even if the save fails.
        selectedClass.setFeedback(feedbackInput.getText().toString().trim());
        selectedClass.setRating(ratingBar.getRating());
        presenter.saveFeedback(batchCode, selectedClass);
    }

    @Override
    public void showFeedbackSaved(StudentAttendance studentAttendance) {
        showToastId(R.string.attendance_feedback_saved);
    }

    /** After feedback is saved, the month is read again. */
    @Override
    public void onRetry() {
        if (selectedMonth != null) openMonth(selectedMonth);
    }

    @Override
    public StudentBaseModel getCurrentStudent() {
        return student;
    }

    @Override
    public void onDestroy() {
        // The presenter is null when the fragment is destroyed before initViews has injected it.
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
