package co.valmera.app.ui.common.videostore.recommendCourse;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.recommendcourse.RecommendCourseActivity_MembersInjector.
public class RecommendCourseActivity extends BaseActivity {
    public Object presenter;
}
