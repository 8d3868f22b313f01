package co.valmera.app.ui.tutor.studentDetails.studentattendance;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in: a student's attendance history in a batch (extras
// PARAM_BATCH_CODE, PARAM_STUDENT), opened from a profile's batches tab. No injector sets anything on it.
public class StudentAttendanceActivity extends BaseActivity {
}
