package app.course.overview;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.course.overview.DetailMembersInjector.
public class CourseOverviewFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
