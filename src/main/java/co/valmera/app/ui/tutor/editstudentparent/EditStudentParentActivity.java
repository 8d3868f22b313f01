package co.valmera.app.ui.tutor.editstudentparent;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.tutor.editstudentparent.EditStudentParentMembersInjector.
public class EditStudentParentActivity extends BaseActivity {
    public Object presenter;
}
