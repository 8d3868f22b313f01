package co.valmera.app.ui.tutor.feemanagement.feerecord.studentlist;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.fees.studentlist.StudentListActivityInjector.
public class StudentListActivity extends BaseActivity {
    public Object presenter;
}
