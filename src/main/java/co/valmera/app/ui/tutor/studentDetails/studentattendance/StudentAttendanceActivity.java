/*
 * Hosts StudentAttendanceFragment for one student of one batch, built from the extras that
 * StudentDetailsActivity sends, with the keys written out as literals that match its constants.
 */
package co.valmera.app.ui.tutor.studentDetails.studentattendance;

import android.os.Bundle;

import co.thor.nzuas.R;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.student.attendance.StudentAttendanceFragment;

/**
 * A tutor's view of one student's attendance in a batch (extras PARAM_BATCH_CODE and PARAM_STUDENT,
 * a StudentBaseModel): the student attendance screen for that student.
 */
public class StudentAttendanceActivity extends BaseActivity {
    public StudentAttendanceFragment attendanceFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_attendance);
        // On recreation the fragment manager restores the fragment already added, so a new one is
        // built only on first creation; attendanceFragment is set only in that case.
        if (savedInstanceState == null) {
            attendanceFragment = StudentAttendanceFragment.newInstance(getIntent().getStringExtra("PARAM_BATCH_CODE"),
                    (StudentBaseModel) getIntent().getSerializableExtra("PARAM_STUDENT"));
            // commitNow adds the fragment before onCreate returns, rather than on a later pass of
            // the main thread.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_student_attendance, attendanceFragment).commitNow();
        }
    }
}
