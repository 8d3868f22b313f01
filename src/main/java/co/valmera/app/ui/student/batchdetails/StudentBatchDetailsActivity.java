package co.valmera.app.ui.student.batchdetails;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.student.batchdetails.BatchDetailsActivity_MembersInjector.
public class StudentBatchDetailsActivity extends BaseActivity {
    public Object presenter;
}
