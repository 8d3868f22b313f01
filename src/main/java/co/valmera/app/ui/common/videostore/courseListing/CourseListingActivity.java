package co.valmera.app.ui.common.videostore.courseListing;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.videostore.courseListing.di.CourseListingActivityMembersInjector.
public class CourseListingActivity extends BaseActivity {
    public Object presenter;
}
