package co.valmera.app.ui.student.testdetails;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.testperformance.StudentTestPerformanceActivityMembersInjector.
public class StudentTestPerformanceActivity extends BaseActivity {
    public Object presenter;
}
