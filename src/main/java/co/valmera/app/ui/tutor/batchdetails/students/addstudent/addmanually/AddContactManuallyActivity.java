package co.valmera.app.ui.tutor.batchdetails.students.addstudent.addmanually;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.batchdetails.students.addmanually.AddContactManuallyActivity_MembersInjector.
public class AddContactManuallyActivity extends BaseActivity {
    public Object presenter;
}
