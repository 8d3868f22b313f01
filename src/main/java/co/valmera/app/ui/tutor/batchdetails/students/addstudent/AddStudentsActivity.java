package co.valmera.app.ui.tutor.batchdetails.students.addstudent;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by tutor.students.addstudent.AddStudentsActivityMembersInjector.
public class AddStudentsActivity extends BaseActivity {
    public Object presenter;
}
