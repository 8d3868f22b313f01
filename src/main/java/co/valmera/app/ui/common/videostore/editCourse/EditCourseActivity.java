package co.valmera.app.ui.common.videostore.editCourse;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.editcourse.EditCourseActivity_MembersInjector.
public class EditCourseActivity extends BaseActivity {
    public Object presenter;
}
