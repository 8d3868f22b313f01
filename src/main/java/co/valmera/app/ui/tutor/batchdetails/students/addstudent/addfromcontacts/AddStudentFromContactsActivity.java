package co.valmera.app.ui.tutor.batchdetails.students.addstudent.addfromcontacts;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.batchdetails.students.AddStudentFromContactsActivityMembersInjector.
public class AddStudentFromContactsActivity extends BaseActivity {
    public Object presenter;
}
