package co.valmera.app.ui.student.home;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.home.di.StudentHomeActivity_MembersInjector.
public class StudentHomeActivity extends BaseActivity {
    public Object presenter;
}
