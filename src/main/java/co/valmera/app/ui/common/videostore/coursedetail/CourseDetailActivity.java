package co.valmera.app.ui.common.videostore.coursedetail;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.coursedetail.CourseDetailActivity_MembersInjector.
public class CourseDetailActivity extends BaseActivity {
    public Object presenter;
}
