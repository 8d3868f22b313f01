package app.di.coursedetail.setup;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.coursedetail.setup.CourseSetupActivity_MembersInjector.
public class CourseSetupActivity extends BaseActivity {
    public Object presenter;
}
