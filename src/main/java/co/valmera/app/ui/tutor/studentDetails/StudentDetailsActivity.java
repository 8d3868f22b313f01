package co.valmera.app.ui.tutor.studentDetails;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.tutor.studentdetails.StudentDetailsActivityMembersInjector.
public class StudentDetailsActivity extends BaseActivity {
    public Object presenter;
}
