package co.valmera.app.ui.parent.linkstudent;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.parent.linkstudent.SearchStudentActivity_MembersInjector.
public class SearchStudentActivity extends BaseActivity {
    public Object presenter;
}
