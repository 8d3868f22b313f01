package co.valmera.app.ui.tutor.batchdetails.homework.studenthw;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.tutor.batchdetails.homework.studenthw.StudentHwActivity_MembersInjector.
public class StudentHwActivity extends BaseActivity {
    public Object presenter;
}
